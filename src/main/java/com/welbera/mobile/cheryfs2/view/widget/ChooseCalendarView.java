/*
 * A custom View that draws one month as a grid of square cells, seven columns wide, with Sunday
 * first and no header row. setDate works out which column day 1 falls in and how many days the
 * month has. onMeasure, onDraw and onTouchEvent all use those two values to map between day
 * numbers and grid cells. A tap on a day cell stores that day, redraws the grid and calls
 * performClick, so the click listener runs after getDays already returns the new day.
 */
package com.welbera.mobile.cheryfs2.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.Calendar;

/**
 * 日期选择: one month's day grid (Sunday first). setDate gives the month (1-12) and the earliest
 * day that may be picked; days before it are drawn grey. A tap selects a day, which getDays then
 * returns (0 when none), and calls the click listener.
 */
public class ChooseCalendarView extends View {

    private int year;
    private int month;
    /**
     * Days below this value are drawn light grey. A value of 0, which the constructor uses, greys
     * no days. Only onDraw reads this field; the touch handler selects any day of the month.
     */
    private int minDay;
    /**
     * 0 means no day is selected. Each call to setDate resets it to 0.
     */
    private int selectedDay;

    /**
     * Both values are derived by setDate and shared by rows, onDraw and onTouchEvent.
     */
    private int firstWeekday;   // 0 = Sunday
    private int daysInMonth;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ChooseCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        selectPaint.setColor(Color.RED);
        Calendar calendar = Calendar.getInstance();
        // Starts on the current month with no lower bound. Calendar.MONTH is zero-based, hence the
        // +1.
        setDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, 0);
    }

    /**
     * @param month 1-12
     * @param days  the earliest day that may be picked
     */
    public void setDate(int year, int month, int days) {
        this.year = year;
        this.month = month;
        this.minDay = days;
        this.selectedDay = 0;
        Calendar calendar = Calendar.getInstance();
        // clear removes the current time from getInstance, so only the year, the month and day 1
        // stay set.
        calendar.clear();
        calendar.set(year, month - 1, 1);
        // DAY_OF_WEEK is 1 for Sunday, so subtracting 1 gives the grid column of day 1, from 0 to
        // 6.
        firstWeekday = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        daysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        // The number of rows can differ from one month to the next, so the view must be measured
        // again, not just redrawn.
        requestLayout();
        invalidate();
    }

    /**
     * The selected day of the month, 0 when none.
     */
    public int getDays() {
        return selectedDay;
    }

    private int rows() {
        // Rounds up (blank leading cells + days) / 7. For example, a 31-day month starting on
        // Saturday (6) needs (6+31+6)/7 = 6 rows, and a 28-day month starting on Sunday needs
        // (0+28+6)/7 = 4.
        return (firstWeekday + daysInMonth + 6) / 7;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Cells are square, so the height is the cell width times the number of rows, and the
        // height spec is ignored.
        int cell = width / 7;
        setMeasuredDimension(width, cell * rows());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = getWidth() / 7f;
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // ascent is negative, so half of descent plus ascent is the distance from the baseline to
        // the middle of the text. Subtracting it centres each number on cy.
        float textOffset = (metrics.descent + metrics.ascent) / 2;
        for (int day = 1; day <= daysInMonth; day++) {
            // The grid index counts blank leading cells. With firstWeekday 3, day 1 has index 3
            // (row 0, column 3) and day 5 has index 7 (row 1, column 0).
            int index = firstWeekday + day - 1;
            float cx = (index % 7) * cell + cell / 2;
            float cy = (index / 7) * cell + cell / 2;
            // The selection is checked first, so a selected day below minDay is still drawn white
            // on the red circle.
            if (day == selectedDay) {
                canvas.drawCircle(cx, cy, cell * 0.4f, selectPaint);
                textPaint.setColor(Color.WHITE);
            } else if (day < minDay) {
                textPaint.setColor(Color.LTGRAY);
            } else {
                textPaint.setColor(Color.DKGRAY);
            }
            canvas.drawText(String.valueOf(day), cx, cy - textOffset, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Returning true on the down event is what makes the view receive the up event that
            // follows.
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            float cell = getWidth() / 7f;
            // Before layout the width is 0, and dividing by it would give meaningless cells, so
            // the tap is ignored.
            if (cell <= 0) return true;
            int column = (int) (event.getX() / cell);
            int row = (int) (event.getY() / cell);
            // Reverses the drawing layout. With firstWeekday 3, a tap in row 1, column 2 gives
            // 1*7+2-3+1 = 6. Blank leading cells give 0 or less and cells after the last day give
            // more than daysInMonth, so the check below rejects both.
            int day = row * 7 + column - firstWeekday + 1;
            if (column >= 0 && column < 7 && day >= 1 && day <= daysInMonth) {
                selectedDay = day;
                invalidate();
                // performClick runs the listener set with setOnClickListener.
                performClick();
            }
            return true;
        }
        return super.onTouchEvent(event);
    }
}
