package com.yalantis.ucrop.util;

import android.content.Context;
import android.net.Uri;

/** Stand-in for uCrop's FileUtils: the path of a file URI (the crop screen's output is one), else null. */
public class FileUtils {

    public static String getPath(Context context, Uri uri) {
        return "file".equals(uri.getScheme()) ? uri.getPath() : null;
    }
}
