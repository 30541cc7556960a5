/*
 * Returns a content Uri through FileProvider from Android 7.0 on, and a file Uri before that.
 */
package com.welbera.mobile.cheryfs2.common.click;

import android.app.Activity;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * 文件 Uri：Android 7.0 起经 FileProvider 提供
 */
public class FileUriHelper {

    public static Uri getFileUri(Activity activity, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority must match a provider declared in the manifest, or getUriForFile
            // throws.
            return FileProvider.getUriForFile(activity, "com.welbera.mobile.cheryfs2.provider", file);
        }
        return Uri.fromFile(file);
    }
}
