/*
 * Wraps android.util.Base64 with NO_WRAP, so encoded strings carry no line breaks.
 */
package com.welbera.mobile.cheryfs2.common.utilcode;

import android.util.Base64;

/**
 * 编码解码相关工具类
 */
public final class EncodeUtils {

    private EncodeUtils() {
    }

    /**
     * Base64 解码
     */
    public static byte[] base64Decode(String input) {
        // Malformed input makes Base64.decode throw IllegalArgumentException.
        return Base64.decode(input, Base64.NO_WRAP);
    }

    /**
     * Base64 编码
     */
    public static String base64Encode2String(byte[] input) {
        return Base64.encodeToString(input, Base64.NO_WRAP);
    }
}
