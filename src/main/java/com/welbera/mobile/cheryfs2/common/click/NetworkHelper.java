/*
 * Turns the device's carrier name and connection type into small numeric codes, and reads the
 * app's own version code from the package manager.
 */
package com.welbera.mobile.cheryfs2.common.click;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.welbera.mobile.cheryfs2.common.utilcode.NetworkUtils;

public class NetworkHelper {
    /**
     * 获取运营商代码
     */
    public static int getOperatorCode() {
        // The code stays 99 for any other or missing name; three specific operator names map to 0,
        // 1 and 2 in the order they are tested.
        int operator = 99;
        String operatorName = NetworkUtils.getNetworkOperatorName();
        if ("中国移动".equals(operatorName)) {
            operator = 0;
        } else if ("中国电信".equals(operatorName)) {
            operator = 1;
        } else if ("中国联通".equals(operatorName)) {
            operator = 2;
        }
        return operator;
    }

    /**
     * 获取网络类型代码
     */
    public static int getNetworkTypeCode() {
        NetworkUtils.NetworkType netType = NetworkUtils.getNetworkType();
        int networkClass = 99;
        // 2G and 3G share code 0, 4G gives 1, Wi-Fi gives 2, and every other NetworkType leaves
        // the code at 99.
        if (netType.equals(NetworkUtils.NetworkType.NETWORK_2G) || netType.equals(NetworkUtils.NetworkType.NETWORK_3G)) {
            networkClass = 0;
        } else if (netType.equals(NetworkUtils.NetworkType.NETWORK_4G)) {
            networkClass = 1;
        } else if (netType.equals(NetworkUtils.NetworkType.NETWORK_WIFI)) {
            networkClass = 2;
        }
        return networkClass;
    }

    /**
     * 获取当前APP版本号
     */
    public static int getVersionCode(Context context) {
        PackageManager packageManager = context.getPackageManager();
        try {
            // A flags value of 0 asks for basic package info, which is enough to read versionCode.
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // -1 means the app's own package name could not be found.
        return -1;
    }
}
