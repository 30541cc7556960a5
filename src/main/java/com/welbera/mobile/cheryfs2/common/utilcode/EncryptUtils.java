/*
 * Hashes a string with MD5 and renders the 16-byte digest as 32 uppercase hex characters through
 * the HEX_DIGITS table.
 */
package com.welbera.mobile.cheryfs2.common.utilcode;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 加密工具类
 */
public final class EncryptUtils {

    private static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

    private EncryptUtils() {
    }

    /**
     * MD5 加密
     *
     * @param data 明文字符串
     * @return 32 位大写十六进制密文；data 为 null 或空时返回 ""
     */
    public static String encryptMD5ToString(String data) {
        if (data == null || data.length() == 0) {
            return "";
        }
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, so the digest of non-ASCII text depends
            // on it.
            return bytes2HexString(md.digest(data.getBytes()));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        }
    }

    private static String bytes2HexString(byte[] bytes) {
        char[] ret = new char[bytes.length << 1];
        for (int i = 0, j = 0; i < bytes.length; i++) {
            // The mask drops sign extension: byte 0xA7 widens to 0xFFFFFFA7, >>> 4 and & 0x0f give
            // 0xA, so the output is 'A' and then '7'.
            ret[j++] = HEX_DIGITS[bytes[i] >>> 4 & 0x0f];
            ret[j++] = HEX_DIGITS[bytes[i] & 0x0f];
        }
        return new String(ret);
    }
}
