/*
 * Builds an order search request from a customer-name keyword and a start and end date. Depending
 * on the SearchActivity's type, it then either opens the order query screen or hands the request
 * back to the caller. Dates come from CalendarActivity, launched with request code 1 for the start
 * and 2 for the end. They return through onActivityResult, which writes them into req, the date
 * text views and the Calendar fields. Choosing a new start date clears an end date that no longer
 * fits it.
 */
package com.welbera.mobile.cheryfs2.handler.other;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.DatePicker;
import android.widget.TextView;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.common.utilcode.ToastUtils;
import com.welbera.mobile.cheryfs2.common.utils.ClickableUtils;
import com.welbera.mobile.cheryfs2.common.utils.DateFormatUtils;
import com.welbera.mobile.cheryfs2.core.ActivityHandler;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.databinding.ActivitySearchBinding;
import com.welbera.mobile.cheryfs2.model.http.reqbean.OrderBean;
import com.welbera.mobile.cheryfs2.view.activity.apply.OrderQueryActivity;
import com.welbera.mobile.cheryfs2.view.activity.other.CalendarActivity;
import com.welbera.mobile.cheryfs2.view.activity.other.SearchActivity;

import java.util.Calendar;

public class SearchHandler extends ActivityHandler {
    private ActivitySearchBinding mBinding;

    /**
     * One request object reused across searches: its dates persist between clicks, and only
     * custName is reread on each search.
     */
    private OrderBean.ReqSearch req;

    /**
     * Calendars returned with the start and end picks; they are compared when a new start is
     * chosen, and c2 is cleared together with the end date.
     */
    private Calendar c1, c2;

    public SearchHandler(ViewDataBinding binding, BaseActivity activity) {
        super(binding, activity);
    }

    @Override
    protected void init() {
        super.init();

        if (!(binding instanceof ActivitySearchBinding)) {
            return;
        }

        mBinding = (ActivitySearchBinding) binding;
        req = new OrderBean.ReqSearch();

        mBinding.etKeyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's search key runs the same search without the double-click guard;
                // returning false leaves the event unconsumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    onSearchClick(null);
                }
                return false;
            }
        });
    }

    public void onSearchClick(View view) {
        if (view != null && ClickableUtils.isFastClick()) {
            return;
        }

        req.custName = mBinding.etKeyword.getText().toString().trim();
        // A search needs either a name or both dates, so a start date alone with no name is
        // refused.
        if (TextUtils.isEmpty(req.custName) &&
                (TextUtils.isEmpty(req.beginDate) || TextUtils.isEmpty(req.endDate))) {
            ToastUtils.showShort(R.string.alert_search_condition_no_empty);
            return;
        }

        // Types other than these two do nothing.
        switch (((SearchActivity) activity).getType()) {
            case "type_order":
                OrderQueryActivity.actionStart(activity, req);
                break;
            case "type_apply":
                Intent intent = new Intent();
                // For type_apply the request goes back to the caller as an extra and this screen
                // closes.
                intent.putExtra("search_arg", req);
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
                break;
        }
    }

    public void onStartDateClick(View view) {
        if (view != null && ClickableUtils.isFastClick()) {
            return;
        }

        startDateClick();
    }

    public void onEndDateClick(View view) {
        if (view != null && ClickableUtils.isFastClick()) {
            return;
        }

        endDateClick();
    }

    public void startDateClick() {
        // Request code 1 routes the picked date to the start branch of onActivityResult.
        CalendarActivity.actionStart(activity, "", "选择起始日期", 1);
    }

    public void endDateClick() {
        // An end date needs a start date first; the start is passed on to the calendar, and
        // request code 2 routes the pick to the end branch.
        if (TextUtils.isEmpty(req.beginDate)) {
            ToastUtils.showShort("请先选择开始日期");
            return;
        }
        CalendarActivity.actionStart(activity, req.beginDate, "选择截止日期", 2);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick leaves the current dates untouched.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 1:
                req.beginDate = data.getStringExtra("date");
                mBinding.tvStartDate.setText(req.beginDate);
                c1 = (Calendar) data.getSerializableExtra("calendar");
                // Keeps the shown end date only if it falls after the start in the same month, or
                // in the next month on a day not past the start's day. With start 3-10, end 3-20,
                // 4-05 or 4-10 is kept. End 4-15, end 3-10 or an unset end clears the end date.
                if (c1 != null && c2 != null) {
                    int month1 = c1.get(Calendar.YEAR) * 12 + c1.get(Calendar.MONTH);
                    int day1 = c1.get(Calendar.DAY_OF_MONTH);
                    int month2 = c2.get(Calendar.YEAR) * 12 + c2.get(Calendar.MONTH);
                    int day2 = c2.get(Calendar.DAY_OF_MONTH);
                    if ((month1 == month2 && day1 < day2) ||
                            (month1 - month2 == -1 && day1 >= day2)) {
                        break;
                    }
                }
                mBinding.tvEndDate.setText("");
                req.endDate = null;
                c2 = null;
                break;
            case 2:
                req.endDate = data.getStringExtra("date");
                mBinding.tvEndDate.setText(req.endDate);
                // c2 is only stored here and is checked the next time a start date is chosen.
                c2 = (Calendar) data.getSerializableExtra("calendar");
                break;
        }
    }

    private void showStartDateDialog() {
        // Seeds the picker with the current start date when it parses to a positive time, and with
        // today otherwise.
        long start_time = DateFormatUtils.parse(req.beginDate, "yyyy-MM-dd");
        int year;
        int month;
        int day;
        Calendar c = Calendar.getInstance();
        if (start_time > 0) {
            c.setTimeInMillis(start_time);
        }
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH);
        day = c.get(Calendar.DAY_OF_MONTH);
        new DatePickerDialog(
                activity,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // DatePicker months count from zero, hence month + 1. The text goes
                        // through DateFormatUtils parse and format with the same pattern before it
                        // is stored.
                        String start = DateFormatUtils.format(
                                DateFormatUtils.parse(year + "-" + (month + 1) + "-" + dayOfMonth, "yyyy-MM-dd"),
                                "yyyy-MM-dd");
                        mBinding.tvStartDate.setText(start);
                        req.beginDate = start;
                    }
                },
                year,
                month,
                day)
                .show();
    }

    private void showEndDateDialog() {
        // Works like the start dialog, but reads from and writes to the end date.
        long end_time = DateFormatUtils.parse(req.endDate, "yyyy-MM-dd");
        int year;
        int month;
        int day;
        Calendar c = Calendar.getInstance();
        if (end_time > 0) {
            c.setTimeInMillis(end_time);
        }
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH);
        day = c.get(Calendar.DAY_OF_MONTH);
        new DatePickerDialog(
                activity,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        String end = DateFormatUtils.format(
                                DateFormatUtils.parse(year + "-" + (month + 1) + "-" + dayOfMonth, "yyyy-MM-dd"),
                                "yyyy-MM-dd");
                        mBinding.tvEndDate.setText(end);
                        req.endDate = end;
                    }
                },
                year,
                month,
                day)
                .show();
    }
}
