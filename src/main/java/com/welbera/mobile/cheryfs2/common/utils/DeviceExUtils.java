package com.welbera.mobile.cheryfs2.common.utils;

import com.welbera.mobile.cheryfs2.common.click.NetworkHelper;

/**
 * 设备网络信息（上报用代码）
 */
public class DeviceExUtils {

    /**
     * 网络类型：0 2G/3G，1 4G，2 WIFI，99 其他
     */
    public static int getNetWorkStatus() {
        return NetworkHelper.getNetworkTypeCode();
    }

    /**
     * 运营商：0 移动，1 电信，2 联通，99 其他
     */
    public static int getOperatorType() {
        return NetworkHelper.getOperatorCode();
    }
}
