/*
 * Forwards camera, storage, location and call-phone permission checks to PermissionUtils
 * unchanged, and opens this app's system details screen so a user who refused a permission can
 * grant it by hand.
 */
package com.welbera.mobile.cheryfs2.common.click;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.welbera.mobile.cheryfs2.common.utils.PermissionUtils;

/**
 * 权限申请
 * true 表示已有权限，可直接继续；false 表示已发起申请，结果在 onRequestPermissionsResult 中按 requestCode 返回
 */
public class PermissionHelper {

    /**
     * Use a different requestCode for each permission so the result callback can tell the requests
     * apart.
     */
    public static boolean requestCameraPermission(Activity activity, int requestCode) {
        return PermissionUtils.requestCameraPerm(activity, requestCode);
    }

    public static boolean requestStoragePermission(Activity activity, int requestCode) {
        return PermissionUtils.requestWriteStoragePerm(activity, requestCode);
    }

    public static boolean requestLocationPermission(Activity activity, int requestCode) {
        return PermissionUtils.requestLocationPerm(activity, requestCode);
    }

    /**
     * The context must be an Activity when the permission is not yet granted.
     */
    public static boolean requestCallPhonePermission(Context context, int requestCode) {
        return PermissionUtils.requestCallPhonePerm(context, requestCode);
    }

    /**
     * 打开本应用的系统权限设置页
     */
    public static void openPermissionSettings(Activity activity) {
        // The details screen needs a package URI naming this app; for package name p the data
        // becomes package:p.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        // Started from the activity itself, so no new-task flag is needed.
        activity.startActivity(intent);
    }
}
