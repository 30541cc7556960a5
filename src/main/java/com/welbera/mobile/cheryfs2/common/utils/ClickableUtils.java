package com.welbera.mobile.cheryfs2.common.utils;

/**
 * 防止重复点击
 */
public class ClickableUtils {
    private static long lastClickTime;

    /**
     * @return true 距上次有效点击不足 500ms（本次点击应忽略）
     */
    public static boolean isFastClick() {
        long time = System.currentTimeMillis();
        if (time - lastClickTime >= 500) {
            lastClickTime = time;
            return false;
        }
        return true;
    }
}
