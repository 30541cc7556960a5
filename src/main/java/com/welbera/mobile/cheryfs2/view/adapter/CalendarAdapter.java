/*
 * Lets the user pick one day from one or more month grids and hands it back to the calling
 * activity as its result. Each DateInfo becomes a row with a "year年month月" title and a calendar
 * view set from its year, month and day. Tapping a day runs checks against today's date, which is
 * captured once in the constructor. A failed check shows a toast. A passing tap puts the date into
 * the result intent and finishes the activity. Which checks apply depends on whether the list
 * holds two months, one, or some other count.
 */
package com.welbera.mobile.cheryfs2.view.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.CalenderItemBinding;
import com.welbera.mobile.cheryfs2.common.click.DateUtils;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.model.http.pojo.DateInfo;

import java.util.ArrayList;
import java.util.Calendar;

public class CalendarAdapter extends RecyclerView.Adapter<BindingViewHolder> {
    private ArrayList<DateInfo> dates;
    /**
     * These hold today's year, month and day. The month is stored 1-based (January is 1) so it can
     * be compared directly with DateInfo months.
     */
    private int currentYear;
    private int currentMonth;
    private int currentDay;
    private StringBuffer dateBuffer;
    private BaseActivity activity;
    private int selectMode = 1;



    public CalendarAdapter(ArrayList<DateInfo> dates, BaseActivity activity) {
        this.dates = dates;
        this.activity = activity;
        Calendar today = Calendar.getInstance();
        this.currentYear = today.get(Calendar.YEAR);
        this.currentMonth = today.get(Calendar.MONTH) + 1;
        this.currentDay = today.get(Calendar.DAY_OF_MONTH);
    }

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CalenderItemBinding itemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),R.layout.calender_item,parent,false
        );
        return new BindingViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull final BindingViewHolder holder, final int position) {
        final CalenderItemBinding binding = (CalenderItemBinding)holder.getBinding();
        dateBuffer = new StringBuffer();
        dateBuffer.append(dates.get(position).getYear());
        dateBuffer.append("年");
        dateBuffer.append(dates.get(position).getMonth());
        dateBuffer.append("月");
        binding.monthTitle.setText(dateBuffer.toString());
        binding.calendarView.setDate(dates.get(position).getYear(),dates.get(position).getMonth(),dates.get(position).getDays());
        binding.calendarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int selectedDay = binding.calendarView.getDays();
                // A day value of zero is treated as no day chosen, and the click is ignored.
                if (selectedDay == 0) {
                    return;
                }

                // With two months, the first row is the starting month and the second runs toward
                // today. For example, if today is day 10 of the second month, tapping day 12 there
                // fails the third check below, while any day of a later month fails the first or
                // second.
                if (dates.size() == 2) {
                    //两个月份时，分别校验起始月和截止月
                    if (position == 0) {
                        // In the first month, a day earlier than the DateInfo's day is refused. If
                        // that month is also the current month, a day after today is refused too.
                        if (selectedDay < dates.get(position).getDays()){
                            Toast.makeText(activity,"不能选择申请起始日期之前的时间",Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (currentYear == dates.get(position).getYear()
                                && currentMonth == dates.get(position).getMonth()
                                && selectedDay > currentDay) {
                            Toast.makeText(activity,"截止日期不能超过今日",Toast.LENGTH_SHORT).show();
                            return;
                        }
                    } else if (position == 1) {
                        //处理时间选择超过当前时间的情况
                        if (currentYear < dates.get(position).getYear()) {
                            Toast.makeText(activity,"截止日期不能超过今日",Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Together these three checks refuse any day after today: a later year, a
                        // later month of the same year, or a later day of the same month.
                        if (currentYear == dates.get(position).getYear()
                                && currentMonth < dates.get(position).getMonth()) {
                            Toast.makeText(activity,"截止日期不能超过今日",Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (currentYear == dates.get(position).getYear()
                                && currentMonth == dates.get(position).getMonth()
                                && selectedDay > currentDay) {
                            Toast.makeText(activity,"截止日期不能超过今日",Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                } else if (dates.size() == 1) {
                    // With one month, the day may not be earlier than the DateInfo's day, nor
                    // later than today when the month number matches the current month.
                    if (selectedDay < dates.get(position).getDays()){
                        Toast.makeText(activity,"不能选择申请起始日期之前的时间",Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (currentMonth == dates.get(position).getMonth()
                            && selectedDay > currentDay) {
                        Toast.makeText(activity,"截止日期不能超过今日",Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else {
                    // Any other count keeps only the not-after-today check, and only for the
                    // current month of the current year.
                    if (currentYear == dates.get(position).getYear()
                            && currentMonth == dates.get(position).getMonth()
                            && currentDay < selectedDay) {
                        Toast.makeText(activity,"不能选择今天之后的日期",Toast.LENGTH_SHORT).show();
                        return;
                    }
                }

                Intent intent = new Intent();
                int year = dates.get(position).getYear();
                int month = dates.get(position).getMonth();
                Calendar calendar = Calendar.getInstance();
                // Calendar months are zero-based, so the stored month is reduced by one. For
                // example, month 3 and day 15 become month index 2, day 15, with the time of day
                // left as returned by getInstance().
                calendar.set(year,month-1,selectedDay);
                // The result carries the day twice: as a "yyyy-MM-dd" string under "date" and as
                // the Serializable Calendar under "calendar".
                intent.putExtra("date", DateUtils.format(calendar.getTimeInMillis(),"yyyy-MM-dd"));
                intent.putExtra("calendar",calendar);
                activity.setResult(Activity.RESULT_OK,intent);
                activity.finish();
            }
        });
    }

    @Override
    public int getItemCount() {
        return dates.size();
    }
}
