package com.welbera.mobile.cheryfs2.common.utilcode;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.welbera.mobile.cheryfs2.core.CheryApplication;

/**
 * SharedPreferences 工具类（应用默认的 SharedPreferences 文件）
 */
public final class SPUtils {

    private final SharedPreferences sp;

    private SPUtils(SharedPreferences sp) {
        this.sp = sp;
    }

    /**
     * The SharedPreferences are looked up on each call (the framework caches them per file), so
     * the instance always belongs to the current application.
     */
    public static SPUtils getInstance() {
        return new SPUtils(PreferenceManager.getDefaultSharedPreferences(CheryApplication.getInstance()));
    }

    public void put(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public void put(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    /**
     * @return the stored value, or "" when the key is absent
     */
    public String getString(String key) {
        return sp.getString(key, "");
    }

    /**
     * @return the stored value, or false when the key is absent
     */
    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return sp.getBoolean(key, defaultValue);
    }
}
