/*
 * Formats and parses times with SimpleDateFormat in the default locale. Each method builds a new
 * formatter per call, so no formatter instance is shared between calls.
 */
package com.welbera.mobile.cheryfs2.common.click;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期格式化与解析
 */
public class DateUtils {

    /**
     * 毫秒时间戳按 pattern 格式化
     */
    public static String format(long millis, String pattern) {
        // format and the long overload of formatDate behave the same: both wrap the millis in a
        // Date and delegate to formatDate(Date, String).
        return formatDate(new Date(millis), pattern);
    }

    public static String formatDate(long millis, String pattern) {
        return formatDate(new Date(millis), pattern);
    }

    public static String formatDate(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /**
     * 按 pattern 解析为毫秒时间戳；解析失败返回 -1
     */
    public static long parseDate(String text, String pattern) {
        try {
            // The text is read in the default time zone, so "yyyy-MM-dd" text yields the millis of
            // that day's local midnight.
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(text).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Reached only after a ParseException is caught and its stack trace printed.
        return -1;
    }

    /**
     * 当天日期 yyyy-MM-dd
     */
    public static String getCurrentDate() {
        // Uses the device's default time zone, so the day returned depends on the device's zone
        // setting.
        return formatDate(System.currentTimeMillis(), "yyyy-MM-dd");
    }

    /**
     * 寄件时间 yyyy-MM-dd HH:mm:ss（当前时刻）
     */
    public static String getExpressDate() {
        return formatDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
    }
}
