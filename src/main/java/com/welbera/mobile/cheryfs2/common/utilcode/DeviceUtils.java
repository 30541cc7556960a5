/*
 * Reads device identifiers: the Android ID from secure settings, a MAC address, and the model name
 * with whitespace removed. getMacAddress asks WifiManager first and falls back to scanning network
 * interfaces only when that gives DEFAULT_MAC. DEFAULT_MAC is also the placeholder returned when
 * both routes fail.
 */
package com.welbera.mobile.cheryfs2.common.utilcode;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;

import com.welbera.mobile.cheryfs2.core.CheryApplication;

import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;

/**
 * 设备相关工具类
 */
public final class DeviceUtils {

    /** Android 6.0 起系统对应用隐藏真实 MAC 时返回的值 */
    private static final String DEFAULT_MAC = "02:00:00:00:00:00";

    private DeviceUtils() {
    }

    /**
     * 获取设备 AndroidID
     */
    @SuppressLint("HardwareIds")
    public static String getAndroidID() {
        return Settings.Secure.getString(CheryApplication.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * 获取设备 MAC 地址：先取 WifiInfo，再取网卡 wlan0；都取不到时返回 02:00:00:00:00:00
     */
    public static String getMacAddress() {
        String macAddress = getMacAddressByWifiInfo();
        // Any value other than the placeholder is returned as it is.
        if (!DEFAULT_MAC.equals(macAddress)) {
            return macAddress;
        }
        return getMacAddressByNetworkInterface();
    }

    @SuppressLint({"HardwareIds", "MissingPermission"})
    private static String getMacAddressByWifiInfo() {
        try {
            // Fetches the Wi-Fi service through the application context; any exception is printed
            // and the placeholder is returned.
            WifiManager wifi = (WifiManager) CheryApplication.getInstance().getApplicationContext()
                    .getSystemService(Context.WIFI_SERVICE);
            if (wifi != null) {
                WifiInfo info = wifi.getConnectionInfo();
                if (info != null && info.getMacAddress() != null) {
                    return info.getMacAddress();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return DEFAULT_MAC;
    }

    private static String getMacAddressByNetworkInterface() {
        try {
            List<NetworkInterface> nis = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface ni : nis) {
                // Only the interface named wlan0, compared ignoring case, is read.
                if (!ni.getName().equalsIgnoreCase("wlan0")) continue;
                byte[] macBytes = ni.getHardwareAddress();
                if (macBytes != null && macBytes.length > 0) {
                    StringBuilder res1 = new StringBuilder();
                    for (byte b : macBytes) {
                        // Each byte becomes two lowercase hex digits and a colon; bytes 0x0a, 0xff
                        // give 0a:ff:, and dropping the trailing colon below yields 0a:ff.
                        res1.append(String.format("%02x:", b));
                    }
                    return res1.deleteCharAt(res1.length() - 1).toString();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return DEFAULT_MAC;
    }

    /**
     * 获取设备型号（去掉空白）
     */
    public static String getModel() {
        String model = Build.MODEL;
        if (model != null) {
            // \s* also matches empty spans, which are replaced with nothing, so every whitespace
            // run disappears; "A B  C" becomes "ABC".
            model = model.trim().replaceAll("\\s*", "");
        } else {
            // A null model yields an empty string, never null.
            model = "";
        }
        return model;
    }
}
