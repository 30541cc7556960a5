package com.welbera.mobile.cheryfs2.common.click;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * 按键读写应用默认的 SharedPreferences（如每个账号的协议同意标记）
 */
public class PreferenceHelper {

    /**
     * @return the stored flag, or false when the key is absent
     */
    public static boolean getBoolean2(Context context, String key) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, false);
    }

    public static void putBoolean2(Context context, String key, boolean value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, value).apply();
    }
}
