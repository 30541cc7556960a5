/*
 * Shows a vertical pull-to-refresh list of months for picking a date, backed by dateInfos. init
 * reads an optional start date from the launching intent, fills the list once and gives it to a
 * CalendarAdapter. Each pull-down refresh raises item_tag, refills the same list in place and
 * notifies the adapter. Without a start date the list covers the 5 × item_tag months ending at the
 * current month; with one it holds the start month and the next, cut off at the current month.
 */
package com.welbera.mobile.cheryfs2.handler.other;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.core.ActivityHandler;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.databinding.ActivityCalendarBinding;
import com.welbera.mobile.cheryfs2.model.http.pojo.DateInfo;
import com.welbera.mobile.cheryfs2.view.adapter.CalendarAdapter;

import java.util.ArrayList;
import java.util.Calendar;

public class CalendarHandler extends ActivityHandler {

    private ActivityCalendarBinding activityCalendarBinding;

    /**
     * getDateList clears and refills this list rather than replacing it, so it stays the same list
     * that was passed to the adapter's constructor.
     */
    private ArrayList<DateInfo> dateInfos;
    /**
     * Page counter that starts at 1 and rises by one per refresh; only the branch without a start
     * date reads it.
     */
    private int item_tag;
    /**
     * Split on dashes into year, month and day numbers; an empty or absent value selects the
     * branch that counts back from today.
     */
    private String start;

    public CalendarHandler(ViewDataBinding binding, BaseActivity activity) {
        super(binding, activity);
    }

    @Override
    protected void init() {
        super.init();

        dateInfos = new ArrayList<>();
        activityCalendarBinding = (ActivityCalendarBinding) binding;

        XRecyclerView recyclerview = activityCalendarBinding.recyclerview;
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setRefreshProgressStyle(22);
        recyclerview.setLoadingMoreProgressStyle(7);
        recyclerview.setArrowImageView(R.drawable.iconfont_downgrey);

        start = activity.getIntent().getStringExtra("arg_start");

        item_tag = 1;
        getDateList(item_tag);

        CalendarAdapter calendarAdapter = new CalendarAdapter(dateInfos, activity);
        recyclerview.setAdapter(calendarAdapter);

        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Each refresh adds five older months: tag 2 gives ten months, tag 3 fifteen. When
                // a start date is set, the list comes back unchanged.
                item_tag ++;
                getDateList(item_tag);
                calendarAdapter.notifyDataSetChanged();
                recyclerview.refreshComplete();
                recyclerview.scrollToPosition(5);

            }

            @Override
            public void onLoadMore() {
            }
        });
        recyclerview.scrollToPosition(5);
    }

    public void cancel(View view) {
        Intent cancel = new Intent();
        activity.setResult(Activity.RESULT_CANCELED, cancel);
        activity.finish();
    }

    private void getDateList(int tag) {
        dateInfos.clear();
        if (TextUtils.isEmpty(start)) {
            Log.e("---","11");
            Calendar now = Calendar.getInstance();
            int begin_year  = now.get(Calendar.YEAR);
            int begin_month = now.get(Calendar.MONTH)+1;
            int days        = now.get(Calendar.DATE);

            for (int i = 0; i < tag*5; i++) {
                DateInfo dateInfo = new DateInfo();
                // Borrows a year while the month would be zero or less. With March as the current
                // month and tag 1, i = 0 gives 3+1-5 = -1, so begin_month becomes 15 and the year
                // drops, giving month 11 of last year; i = 2 gives January and i = 4 gives March.
                while(begin_month+1-tag*5+i <= 0){
                    begin_month = begin_month+12;
                    begin_year--;
                }
                dateInfo.setYear(begin_year);
                dateInfo.setMonth(begin_month+1-tag*5+i);
                dateInfo.setDays(days);
                dateInfos.add(dateInfo);

                // Undoes any borrow so each iteration starts again from today's month and year.
                begin_month = now.get(Calendar.MONTH)+1;
                begin_year  = now.get(Calendar.YEAR);
            }
        } else {
            String time_split[] = start.split("-");
            int begin_year  = Integer.parseInt(time_split[0]);
            int begin_month = Integer.parseInt(time_split[1]);
            int days        = Integer.parseInt(time_split[2]);

            Calendar calendar = Calendar.getInstance();
            int this_month = calendar.get(Calendar.MONTH);
            int this_year = calendar.get(Calendar.YEAR);
            for (int i = 0; i < 2; i ++) {
                DateInfo dateInfo = new DateInfo();

                // this_month counts from 0, hence the + 1. Adding stops once a month would lie
                // after the current one, unless the start year is earlier than this year, so a
                // start in the current month yields a single entry.
                if (this_year <= begin_year && begin_month + i > this_month + 1) {
                    Log.e("month + i",""+(begin_month+i));
                    Log.e("this_month+1",""+(this_month+1));
                    Log.e("year",""+begin_year);
                    Log.e("this_year",""+this_year);
                    return;
                }

                // Month 13 rolls over to January of the next year, so a December start gets
                // January as its second entry.
                if (begin_month + i > 12) {
                    dateInfo.setYear(begin_year + 1);
                    dateInfo.setMonth(begin_month + i -12);
                } else {
                    dateInfo.setMonth(begin_month + i);
                    dateInfo.setYear(begin_year);
                }

                dateInfo.setDays(days);
                dateInfos.add(dateInfo);

                begin_month = Integer.parseInt(time_split[1]);
                begin_year  = Integer.parseInt(time_split[0]);
            }
        }

    }
}
