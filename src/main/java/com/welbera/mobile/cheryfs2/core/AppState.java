package com.welbera.mobile.cheryfs2.core;

/**
 * @Description: app 的状态
 *
 */
public class AppState {

    /**
     * Process-wide mutable flag; false until some code sets it.
     */
    public static boolean enabled = false;
}
