/*
 * Builds the list of month entries that a calendar screen shows in a vertically scrolling
 * XRecyclerView. init reads an optional start date from the launching intent, fills dateList
 * through loadDates, and then hands that same list to a CalendarAdapter. Every later refill of the
 * list therefore shows up once the adapter is notified. Without a start date, the list covers the
 * months up to the current one and grows five months further back on each pull-to-refresh. With a
 * start date, it holds that month and the next, but never a month after the current one.
 */
package com.welbera.mobile.cheryfs2.apply;

import android.text.TextUtils;
import android.util.Log;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.RecyclerBaseBinding;
import com.welbera.mobile.cheryfs2.core.ActivityPresenter;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.model.http.pojo.DateInfo;
import com.welbera.mobile.cheryfs2.view.adapter.CalendarAdapter;

import java.util.ArrayList;
import java.util.Calendar;

public class DateListPresenter extends ActivityPresenter {


    private RecyclerBaseBinding dateBinding;
    /**
     * Shared by reference with the CalendarAdapter created in init; loadDates clears and refills
     * it in place rather than replacing it, which is what lets notifyDataSetChanged show the new
     * content.
     */
    private ArrayList<DateInfo> dateList;
    /**
     * Read from the "arg_start" intent extra; when non-empty it must be year-month-day with
     * numeric parts joined by "-", since loadDates splits on "-" and parses the first three
     * pieces.
     */
    private String startDate;//从外面传进来
    /**
     * Page count for the no-start-date mode: loadDates(i) produces 5 * i months, so it starts at 1
     * and only grows.
     */
    private int pageIndex;

    public DateListPresenter(ViewDataBinding binding, BaseActivity activity) {
        super(binding, activity);
    }

    @Override
    protected void init() {
        super.init();

        dateList = new ArrayList<>();
        dateBinding = (RecyclerBaseBinding) binding;

        final XRecyclerView recycler = dateBinding.recyclerView;
        LinearLayoutManager llm = new LinearLayoutManager(activity);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(llm);
        recycler.setRefreshProgressStyle(22);
        recycler.setLoadingMoreProgressStyle(7);
        recycler.setArrowImageView(R.drawable.iconfont_downgrey);

        //取出传递的值
        startDate = activity.getIntent().getStringExtra("arg_start");
        pageIndex = 1;
        // The list is filled before the adapter is created, so the adapter starts with the first
        // page without a separate notify.
        loadDates(pageIndex);

        //日期适配器
        final CalendarAdapter adapter = new CalendarAdapter(dateList, activity);
        recycler.setAdapter(adapter);

        recycler.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh grows the history instead of reloading it: page 2 rebuilds the list with
                // ten months, the five older ones placed before the five already shown; loadDates
                // runs synchronously, so the adapter can be notified right after.
                pageIndex++;
                loadDates(pageIndex);
                adapter.notifyDataSetChanged();

                recycler.refreshComplete();
                // The new older months go to the top, so scrolling to position 5 moves the view
                // down toward the rows that were shown before the refresh.
                recycler.scrollToPosition(5);
            }

            @Override
            public void onLoadMore() {

            }
        });

        recycler.scrollToPosition(5);

    }

    /**
     * 加载日历数据
     *
     * @param i 页码
     */
    private void loadDates(int i) {
        // Each call rebuilds the whole list rather than appending, so page i always contains every
        // month from page 1 onward.
        dateList.clear();//先清空数据再添加
        if (TextUtils.isEmpty(startDate)) {
            Log.e("---", "11");
            //Calendar.MONTH,从0-11
            Calendar calendar = Calendar.getInstance();
            int this_year = calendar.get(Calendar.YEAR);
            int this_moth = calendar.get(Calendar.MONTH) + 1;//月份从0开始
            int this_day = calendar.get(Calendar.DAY_OF_MONTH);

            // Produces 5 * i entries, oldest first, ending with the current month: entry x is
            // month (current + 1) - 5i + x. With current month 3 and i = 1, x = 0 gives -1, which
            // the loop turns into month 11 of last year, then 12 of last year, then 1, 2 and 3.
            for (int x = 0; x < 5 * i; x++) {
                DateInfo dateInfo = new DateInfo();
                int month;
                //月份跳到上一年时,月份加12,年份减一,直到月份为正
                while ((month = (this_moth + 1) - (5 * i) + x) <= 0) {
                    this_moth += 12;
                    this_year--;
                }
                dateInfo.setYear(this_year);
                dateInfo.setMonth(month);
                // Every entry carries today's day of month, whatever its month.
                dateInfo.setDays(this_day);
                dateList.add(dateInfo);
                // Restores the month and year that the while loop may have shifted, so each entry
                // is computed from the current date again.
                this_moth = calendar.get(Calendar.MONTH) + 1;//月份从0开始
                this_year = calendar.get(Calendar.YEAR);
            }
        } else {
            String[] data = startDate.split("-");

            int this_year = Integer.parseInt(data[0]);
            int this_moth = Integer.parseInt(data[1]);
            int this_day = Integer.parseInt(data[2]);

            // At most two entries: the start month and the month after it.
            for (int y = 0; y < 2; y++) {
                DateInfo dateInfo = new DateInfo();
                Calendar calendar = Calendar.getInstance();

                //不能超过当前时间
                int this_moth1 = calendar.get(Calendar.MONTH);//月份从0开始加一操作
                int this_year1 = calendar.get(Calendar.YEAR);

                //月份和年份都比现在大的时候,明显不符合逻辑不允许.
                if (this_year1 <= this_year) {
                    if (this_moth + y > this_moth1 + 1) {
                        //同一个年份比较的时候
                        Log.e("month + i", "" + (this_moth + y));
                        Log.e("this_month+1", "" + (this_moth1 + 1));
                        Log.e("year", "" + this_year);
                        Log.e("this_year", "" + this_year1);
                        return;
                    }
                }

                int month;
                int year;
                // Month 13 rolls over to month 1 of the next year, so start month 12 gives months
                // 12 and 1, the latter with the year plus one.
                if ((this_moth + y) > 12) {
                    month = (this_moth + y) - 12;
                    year = ++this_year;

                    dateInfo.setMonth(month);
                    dateInfo.setYear(year);
                } else {

                    dateInfo.setMonth(this_moth + y);
                    dateInfo.setYear(this_year);
                }
                dateInfo.setDays(this_day);
                dateList.add(dateInfo);

                // Undoes the ++this_year above, so the next pass starts from the parsed values
                // again.
                this_moth = Integer.parseInt(data[1]);
                this_year = Integer.parseInt(data[0]);
            }
        }
    }
}
