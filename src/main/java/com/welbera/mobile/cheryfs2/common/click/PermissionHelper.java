package com.welbera.mobile.cheryfs2.common.click;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * 权限申请
 * true 表示已有权限，可直接继续；false 表示已发起申请，结果在 onRequestPermissionsResult 中按 requestCode 返回
 */
public class PermissionHelper {

    public static boolean requestCameraPermission(Activity activity, int requestCode) {
        return requestPermission(activity, Manifest.permission.CAMERA, requestCode);
    }

    public static boolean requestStoragePermission(Activity activity, int requestCode) {
        return requestPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE, requestCode);
    }

    public static boolean requestLocationPermission(Activity activity, int requestCode) {
        return requestPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION, requestCode);
    }

    /**
     * The context must be an Activity when the permission is not yet granted.
     */
    public static boolean requestCallPhonePermission(Context context, int requestCode) {
        return requestPermission(context, Manifest.permission.CALL_PHONE, requestCode);
    }

    /**
     * 打开本应用的系统权限设置页
     */
    public static void openPermissionSettings(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }

    private static boolean requestPermission(Context context, String permission, int requestCode) {
        if (Build.VERSION.SDK_INT < 23) {
            return true;
        }
        if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        ActivityCompat.requestPermissions((Activity) context, new String[]{permission}, requestCode);
        return false;
    }
}
