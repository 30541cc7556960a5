/*
 * Filters out repeated taps using one shared timestamp: a call returns false and records the time
 * only when at least 500 ms, or the given duration, has passed since the last accepted tap. For
 * example, taps at 1000 and 1300 ms return false and then true.
 */
package com.welbera.mobile.cheryfs2.common.click;

public class ClickFilter {
    private static long lastClickTime;

    public static boolean isFastClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (timeD >= 500) {
            lastClickTime = time;
            return false;
        }
        return true;
    }

    public static boolean isFastClick(int duration) {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (timeD >= duration) {
            lastClickTime = time;
            return false;
        }
        return true;
    }
}
