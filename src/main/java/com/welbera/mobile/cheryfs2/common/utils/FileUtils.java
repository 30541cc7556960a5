package com.welbera.mobile.cheryfs2.common.utils;

import android.os.Environment;

/**
 * 文件路径
 */
public class FileUtils {

    /**
     * 外部存储根目录
     */
    public static final String PATH_SDROOT = Environment.getExternalStorageDirectory().getAbsolutePath();

    /**
     * url 最后一个 "/" 之后的文件名
     */
    public static String getFileNameFromUrl(String url) {
        return url.substring(url.lastIndexOf("/") + 1);
    }
}
