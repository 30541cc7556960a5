/*
 * Reports connectivity from the active NetworkInfo, taken from the application singleton's
 * ConnectivityManager, and the operator name from TelephonyManager. getNetworkType maps the active
 * network to NetworkType. Wi-Fi maps directly, mobile goes by its subtype constant and then by the
 * subtype name, and any other transport becomes NETWORK_UNKNOWN.
 */
package com.welbera.mobile.cheryfs2.common.utilcode;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.welbera.mobile.cheryfs2.core.CheryApplication;

/**
 * 网络相关工具类
 */
public final class NetworkUtils {

    public enum NetworkType {
        NETWORK_WIFI,
        NETWORK_4G,
        NETWORK_3G,
        NETWORK_2G,
        NETWORK_UNKNOWN,
        NETWORK_NO
    }

    private NetworkUtils() {
    }

    /**
     * 判断网络是否连接
     */
    public static boolean isConnected() {
        NetworkInfo info = getActiveNetworkInfo();
        // Null info, meaning no active network or no connectivity service, counts as disconnected.
        return info != null && info.isConnected();
    }

    /**
     * 获取网络运营商名称（如 中国移动、中国联通、中国电信）
     */
    public static String getNetworkOperatorName() {
        TelephonyManager tm = (TelephonyManager) CheryApplication.getInstance().getSystemService(Context.TELEPHONY_SERVICE);
        // Null when the telephony service is missing.
        return tm != null ? tm.getNetworkOperatorName() : null;
    }

    /**
     * 获取当前网络类型
     */
    public static NetworkType getNetworkType() {
        // Stays NETWORK_NO when there is no active network or it is not available.
        NetworkType netType = NetworkType.NETWORK_NO;
        NetworkInfo info = getActiveNetworkInfo();
        // Tests isAvailable rather than isConnected, so a type can be reported while isConnected()
        // returns false.
        if (info != null && info.isAvailable()) {
            if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                netType = NetworkType.NETWORK_WIFI;
            } else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                // Each subtype constant falls into a generation; EDGE gives NETWORK_2G, HSPAP
                // gives NETWORK_3G and LTE gives NETWORK_4G.
                switch (info.getSubtype()) {
                    case TelephonyManager.NETWORK_TYPE_GSM:
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                    case TelephonyManager.NETWORK_TYPE_IDEN:
                        netType = NetworkType.NETWORK_2G;
                        break;
                    case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                    case TelephonyManager.NETWORK_TYPE_EVDO_B:
                    case TelephonyManager.NETWORK_TYPE_EHRPD:
                    case TelephonyManager.NETWORK_TYPE_HSPAP:
                        netType = NetworkType.NETWORK_3G;
                        break;
                    // IWLAN is grouped with LTE as 4G.
                    case TelephonyManager.NETWORK_TYPE_IWLAN:
                    case TelephonyManager.NETWORK_TYPE_LTE:
                        netType = NetworkType.NETWORK_4G;
                        break;
                    default:
                        // Subtypes not listed fall back to their name, compared ignoring case:
                        // wcdma gives NETWORK_3G, any other name NETWORK_UNKNOWN.
                        String subtypeName = info.getSubtypeName();
                        if (subtypeName.equalsIgnoreCase("TD-SCDMA")
                                || subtypeName.equalsIgnoreCase("WCDMA")
                                || subtypeName.equalsIgnoreCase("CDMA2000")) {
                            netType = NetworkType.NETWORK_3G;
                        } else {
                            netType = NetworkType.NETWORK_UNKNOWN;
                        }
                        break;
                }
            } else {
                // Active networks that are neither Wi-Fi nor mobile end up here.
                netType = NetworkType.NETWORK_UNKNOWN;
            }
        }
        return netType;
    }

    private static NetworkInfo getActiveNetworkInfo() {
        ConnectivityManager cm = (ConnectivityManager) CheryApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null when the connectivity service is missing.
        return cm != null ? cm.getActiveNetworkInfo() : null;
    }
}
