/*
 * Holds app-wide settings read statically: a mutable environment flag and a fixed app id.
 */
package com.welbera.mobile.cheryfs2.core;

/**
 * 配置类
 */

public class Config {

    /**
     * true 测试环境，false 生产环境
     */
    public static boolean isDebug = false;

    public static final String appId = "YOUR_APP_ID";
}
