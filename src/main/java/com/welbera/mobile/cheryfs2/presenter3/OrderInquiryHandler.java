/*
 * Gathers order search conditions (a keyword and a begin/end date range) in one ReqSearch object
 * and opens OrderQueryActivity with it. Dates are chosen in CalendarActivity, started with request
 * code 11 for the begin date and 12 for the end date. The result only reaches onDatePicked if the
 * host forwards it. An end date can only be picked once a begin date exists. A later begin date
 * that puts the range outside 0 to 30 days clears the end date. A search needs either a keyword or
 * both dates.
 */
package com.welbera.mobile.cheryfs2.presenter3;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.SearchFilterBindingBase;
import com.welbera.mobile.cheryfs2.common.click.ClickFilter;
import com.welbera.mobile.cheryfs2.common.utilcode.ToastUtils;
import com.welbera.mobile.cheryfs2.core.BaseFragment;
import com.welbera.mobile.cheryfs2.core.FragmentPresenter;
import com.welbera.mobile.cheryfs2.model.http.reqbean.OrderBean;
import com.welbera.mobile.cheryfs2.view.activity.apply.OrderQueryActivity;
import com.welbera.mobile.cheryfs2.view.activity.other.CalendarActivity;

import java.util.Calendar;

public class OrderInquiryHandler extends FragmentPresenter {
    private SearchFilterBindingBase searchFilterBinding;
    private OrderBean.ReqSearch searchParams;
    private Calendar beginCalendar;
    private Calendar endCalendar;

    public OrderInquiryHandler(ViewDataBinding binding, BaseFragment fragment) {
        super(binding, fragment);
        this.fragment = fragment;
    }

    @Override
    protected void init() {
        super.init();
        // Other binding types leave searchFilterBinding and searchParams unset, and every handler
        // below uses them.
        if (!(binding instanceof SearchFilterBindingBase)) return;
        this.searchFilterBinding = (SearchFilterBindingBase) binding;
        searchParams = new OrderBean.ReqSearch();

        searchFilterBinding.keywordInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's search action runs the same path as the button. It passes a null
                // view so the fast-click filter is skipped. Returning false leaves the key event
                // to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    onSearchClick(null);
                }
                return false;
            }
        });
    }

    public void onSearchClick(View view) {
        // A null view marks a call from code rather than a tap, so only real taps are throttled by
        // ClickFilter.
        if (null != view && ClickFilter.isFastClick()) return;
        // The keyword is read fresh from the input on every search, while the dates were already
        // stored by onDatePicked.
        searchParams.custName = searchFilterBinding.keywordInput.getText().toString().trim();

        // A keyword alone is enough, or both dates with no keyword. For example, an empty keyword
        // with only beginDate set shows the toast and stops.
        if (TextUtils.isEmpty(searchParams.custName)
                && (TextUtils.isEmpty(searchParams.beginDate) || TextUtils.isEmpty(searchParams.endDate))) {
            ToastUtils.showShort(R.string.alert_search_condition_no_empty);
            return;
        }

        OrderQueryActivity.start(fragment.getContext(), searchParams);
    }

    public void onBeginDateClick(View view) {
        if (view != null && ClickFilter.isFastClick()) return;
        openBeginDatePicker();
    }

    public void onEndDateClick(View view) {
        if (view != null && ClickFilter.isFastClick()) return;
        openEndDatePicker();
    }

    public void openBeginDatePicker() {
        // Request code 11 is matched by case 11 in onDatePicked. The end picker passes the begin
        // date as its second argument, while this call passes an empty string.
        CalendarActivity.start(fragment.getActivity(), "", "选择起始日期", 11);
    }

    public void openEndDatePicker() {
        // Without a begin date, the end picker is not opened and a toast asks for the begin date
        // first.
        if (TextUtils.isEmpty(searchParams.beginDate)) {
            ToastUtils.showShort("请先选择开始日期");
            return;
        }
        CalendarActivity.start(fragment.getActivity(), searchParams.beginDate, "选择截止日期", 12);
    }

    /**
     * 选择开始或结束日期返回结果
     */
    public void onDatePicked(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed pick changes nothing, and data is not read.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        Log.d("9527", "OrderInquiryHandler" + requestCode);
        switch (requestCode) {
            case 11:
                // The begin date string is shown in titleText. Case 12 shows the end date in
                // startDateText.
                searchParams.beginDate = data.getStringExtra("date");
                searchFilterBinding.titleText.setText(searchParams.beginDate);
                beginCalendar = (Calendar) data.getSerializableExtra("calendar");
                // The range is only checked when both calendars exist, which means an end date was
                // picked earlier.
                if (null != beginCalendar && null != endCalendar) {
                    long beginDate = beginCalendar.getTimeInMillis();
                    long endDate = endCalendar.getTimeInMillis();
                    // 2592000000 ms is 30 × 86,400,000, i.e. 30 days. An end 31 days after the
                    // begin exceeds it, an end before the begin gives a negative span, and equal
                    // days give 0 and are kept.
                    long span = endDate - beginDate;
                    // A range outside 0..30 days clears the end date
                    if (span < 0 || span > 2592000000L) {
                        searchFilterBinding.startDateText.setText("");
                        searchParams.endDate = null;
                        endCalendar = null;
                    }
                }
                break;
            case 12:
                // The end calendar is stored so that a later begin pick can compare against it in
                // case 11.
                endCalendar = (Calendar) data.getSerializableExtra("calendar");
                searchParams.endDate = data.getStringExtra("date");
                searchFilterBinding.startDateText.setText(searchParams.endDate);
                break;
        }
    }
}
