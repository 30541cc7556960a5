/*
 * Compresses a bitmap at quality 100 into an in-memory byte array in the format the caller asks
 * for.
 */
package com.welbera.mobile.cheryfs2.common.utilcode;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * 图片相关工具类
 */
public final class ImageUtils {

    private ImageUtils() {
    }

    /**
     * bitmap 转 byte[]
     */
    public static byte[] bitmap2Bytes(Bitmap bitmap, Bitmap.CompressFormat format) {
        // A null bitmap gives null, not an empty array.
        if (bitmap == null) return null;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(format, 100, baos);
        return baos.toByteArray();
    }
}
