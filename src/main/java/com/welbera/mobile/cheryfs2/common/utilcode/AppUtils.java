/*
 * Reads the debuggable flag from the ApplicationInfo of the application singleton.
 */
package com.welbera.mobile.cheryfs2.common.utilcode;

import android.content.pm.ApplicationInfo;

import com.welbera.mobile.cheryfs2.core.CheryApplication;

/**
 * App 相关工具类
 */
public final class AppUtils {

    private AppUtils() {
    }

    /**
     * 判断 App 是否是 Debug 版本
     */
    public static boolean isAppDebug() {
        ApplicationInfo ai = CheryApplication.getInstance().getApplicationInfo();
        // Null info counts as not debug; otherwise the result is true only when the
        // FLAG_DEBUGGABLE bit is set.
        return ai != null && (ai.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
