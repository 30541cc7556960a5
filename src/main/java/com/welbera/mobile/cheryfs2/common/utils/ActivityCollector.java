package com.welbera.mobile.cheryfs2.common.utils;

import android.app.Activity;

import com.welbera.mobile.cheryfs2.common.click.ActivityStack;

/**
 * 关闭界面（界面栈由 BaseActivity 维护在 ActivityStack 中）
 */
public class ActivityCollector {

    public static void finishActivity(Class<? extends Activity> activityClass) {
        ActivityStack.finishAllOf(activityClass);
    }

    public static void finishAll() {
        ActivityStack.finishAll();
    }
}
