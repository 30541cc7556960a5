/*
 * Search form that collects a customer name and a date range into an OrderBean.ReqSearch and
 * routes it by the host SearchActivity's search type. The date fields open CalendarActivity with
 * request codes 1 (start) and 2 (end). onActivityResult writes the picked dates into criteria and
 * the labels, and keeps the returned Calendars to decide whether a new start date invalidates the
 * end date. onSearchClick runs from the search button or the keyboard search action and either
 * opens OrderQueryActivity or returns the criteria to the caller as a result.
 */
package com.welbera.mobile.cheryfs2.apply;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.FormBinding;
import com.welbera.mobile.cheryfs2.common.click.ClickFilter;
import com.welbera.mobile.cheryfs2.common.utilcode.ToastUtils;
import com.welbera.mobile.cheryfs2.core.ActivityPresenter;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.model.http.reqbean.OrderBean;
import com.welbera.mobile.cheryfs2.view.activity.apply.OrderQueryActivity;
import com.welbera.mobile.cheryfs2.view.activity.other.CalendarActivity;
import com.welbera.mobile.cheryfs2.view.activity.other.SearchActivity;

import java.util.Calendar;

public class SearchPresenter extends ActivityPresenter {

    private FormBinding formBinding;
    /**
     * One criteria object is reused for the presenter's lifetime, so dates chosen earlier stay set
     * across searches.
     */
    private OrderBean.ReqSearch criteria;
    /**
     * Calendars returned with the picked dates, kept only to compare start and end when the start
     * changes.
     */
    private Calendar beginCalendar;
    private Calendar endCalendar;

    public SearchPresenter(ViewDataBinding binding, BaseActivity activity) {
        super(binding, activity);
    }

    @Override
    protected void init() {
        super.init();
        // For other binding types formBinding and criteria stay null, and the click handlers
        // dereference both.
        if (!(binding instanceof FormBinding)) {
            return;
        }

        formBinding = (FormBinding) binding;
        criteria = new OrderBean.ReqSearch();

        formBinding.etInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    onSearchClick(null);
                }
                // Returning false leaves the key event to the default IME handling after the
                // search has run.
                return false;
            }
        });
    }

    /**
     * 搜索按钮回调
     */
    public void onSearchClick(View v) {
        // A null view means the keyboard action, which skips the double-click filter.
        if (v != null && ClickFilter.isFastClick()) {
            return;
        }
        criteria.custName = formBinding.etInput.getText().toString().trim();
        // A search needs a customer name or both dates; either alone is enough, but an empty name
        // with only a start date is rejected.
        if (TextUtils.isEmpty(criteria.custName) && (TextUtils.isEmpty(criteria.beginDate) || TextUtils.isEmpty(criteria.endDate))) {
            ToastUtils.showShort(R.string.alert_search_condition_no_empty);
            return;
        }
        // The host must be a SearchActivity; a search type matching neither case does nothing.
        final String searchType = ((SearchActivity) activity).getSearchType();
        switch (searchType) {
            case "type_order":  // 订单查询单独处理
                // Order searches open the result screen and leave this page open.
                OrderQueryActivity.start(activity, criteria);
                break;

            case "type_apply": // 进件查询将查询条件返回给上一页面
                Intent intent = new Intent();
                intent.putExtra("search_arg", criteria);
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
                break;
        }
    }

    /**
     * 开始日期点击
     */
    public void onBeginDateClick(View v) {
        if (v != null && ClickFilter.isFastClick()) {
            return;
        }
        openBeginCalendar();
    }

    /**
     * 结束日期点击
     */
    public void onEndDateClick(View v) {
        if (v != null && ClickFilter.isFastClick()) {
            return;
        }
        openEndCalendar();
    }

    /**
     * 弹出开始日期选择面板
     */
    public void openBeginCalendar() {
        // Empty start argument and request code 1; the picked date returns in onActivityResult
        // case 1.
        CalendarActivity.start(activity, "", "选择起始日期", 1);
    }

    /**
     * 弹出结束日期选择面板
     */
    public void openEndCalendar() {
        // The end picker receives the start date as its start argument, with request code 2, so a
        // start must exist first.
        if (TextUtils.isEmpty(criteria.beginDate)) {
            ToastUtils.showShort("请先选择开始日期");
            return;
        }
        CalendarActivity.start(activity, criteria.beginDate, "选择截止日期", 2);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled pickers leave criteria and labels unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 1:
                criteria.beginDate = data.getStringExtra("date");
                formBinding.tvLabel3.setText(criteria.beginDate);

                beginCalendar = (Calendar) data.getSerializableExtra("calendar");
                // With no end date chosen yet, the clearing below still runs but has nothing to
                // clear.
                if (beginCalendar != null && endCalendar != null) {
                    int beginMonth = beginCalendar.get(Calendar.YEAR) * 12 + beginCalendar.get(Calendar.MONTH);
                    int beginDay = beginCalendar.get(Calendar.DAY_OF_MONTH);
                    int endMonth = endCalendar.get(Calendar.YEAR) * 12 + endCalendar.get(Calendar.MONTH);
                    int endDay = endCalendar.get(Calendar.DAY_OF_MONTH);
                    // The end label is kept only when the new start is in the same month on an
                    // earlier day, or in the previous month on the same or a later day. For
                    // example, 2/25 to 3/20 stays and 2/10 to 3/20 is cleared. Months are counted
                    // with the year, so 12/25 to 1/20 stays.
                    if ((beginMonth == endMonth && beginDay < endDay) || ((beginMonth - endMonth) == -1 && beginDay >= endDay)) {
                        break;
                    }
                }
                // 清空结束日期
                formBinding.tvLabel1.setText("");
                criteria.endDate = null;
                endCalendar = null;
                break;

            case 2:
                criteria.endDate = data.getStringExtra("date");
                formBinding.tvLabel1.setText(criteria.endDate);
                // Setting the end date never clears the start; only a new start is checked against
                // the end.
                endCalendar = (Calendar) data.getSerializableExtra("calendar");
                break;
        }
    }

}
