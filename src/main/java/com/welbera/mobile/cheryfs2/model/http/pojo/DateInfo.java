/*
 * Holds one calendar month as plain mutable values: the year, the month and the number of days,
 * each with a getter and a setter and no range checks.
 */
package com.welbera.mobile.cheryfs2.model.http.pojo;

/**
 * 日历中的一个月
 */
public class DateInfo {
    private int year;
    private int month;
    /**
     * 当月天数
     */
    private int days;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }
}
