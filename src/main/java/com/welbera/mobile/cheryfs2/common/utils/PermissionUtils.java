/*
 * Checks and requests single runtime permissions, one method per permission, and all four methods
 * follow the same pattern. From API 23 on, a permission not yet granted is requested from the
 * activity with the caller's request code and the method returns false. The answer arrives later
 * in that activity's permission-result callback, tagged with the same code. A granted permission,
 * or any device below API 23, returns true at once. The constants are the request codes callers
 * pass in so that results can be told apart.
 */
package com.welbera.mobile.cheryfs2.common.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * 权限工具类
 */

public class PermissionUtils {
    //位置权限的返回码
    public static final int PERM_LOCATION_CODE = 36;
    // 相机权限返回码
    public static final int PERM_CAMERA_IDCARDSCAN = 33;
    /**
     * The camera flows use separate codes (30, 33, 34, 35) so the result callback knows which
     * camera feature asked.
     */
    public static final int PERM_CAMERA_CODE = 30;
    public static final int PERM_CAMERA_LIVENESS = 34;
    public static final int PERM_CAMERA_BANKCARD = 35;
    // 写入文件的权限的返回码
    public static final int PERM_WRITE_CODE = 31;
    // 打电话的权限的返回码
    public static final int PERM_PHONE_CODE_CODE = 32;

    // 申请位置权限
    // 调用该工具类用getActivity(),因为要申请权限一定是在activity中
    public static boolean requestLocationPerm(Context context, int permCode) {
        // Below API 23 permissions are granted at install time, so nothing is checked or
        // requested.
        if (Build.VERSION.SDK_INT >= 23) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                // The context is cast to Activity when a request is needed, so callers must pass
                // an Activity or the cast throws.
                ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, permCode);
                // False means a request is pending, and the caller should continue only once the
                // result callback reports a grant.
                return false;
            } else {
                return true;
            }
        } else {
            return true;
        }
    }

    public static boolean requestCameraPerm(Context context, int permCode) {
        if (Build.VERSION.SDK_INT >= 23) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.CAMERA}, permCode);
                return false;
            } else {
                return true;
            }
        } else {
            return true;
        }
    }

    public static boolean requestWriteStoragePerm(Context context, int permCode) {
        if (Build.VERSION.SDK_INT >= 23) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                // Same pattern as the location and camera checks, applied to external storage
                // writes.
                ActivityCompat.requestPermissions((Activity) context, new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE}, permCode);
                return false;
            } else {
                return true;
            }
        } else {
            return true;
        }
    }

    public static boolean requestCallPhonePerm(Context context, int permCode) {
        if (Build.VERSION.SDK_INT >= 23) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                // Same pattern again for placing phone calls.
                ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.CALL_PHONE}, permCode);
                return false;
            } else {
                return true;
            }
        } else {
            return true;
        }
    }
}
