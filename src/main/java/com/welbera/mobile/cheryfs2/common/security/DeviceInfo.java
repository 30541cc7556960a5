/*
 * Returns the device model string reported by Build.MODEL.
 */
package com.welbera.mobile.cheryfs2.common.security;

import android.os.Build;

public class DeviceInfo {
    public static String getModel(){
        return Build.MODEL;
    }
}
