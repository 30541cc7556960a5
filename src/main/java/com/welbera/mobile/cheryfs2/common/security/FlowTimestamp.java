/*
 * Builds an id from the current epoch milliseconds as a decimal string.
 */
package com.welbera.mobile.cheryfs2.common.security;

/**
 * 流程记录 id：当前时刻的毫秒时间戳字符串
 */
public class FlowTimestamp {

    public static String now() {
        return String.valueOf(System.currentTimeMillis());
    }
}
