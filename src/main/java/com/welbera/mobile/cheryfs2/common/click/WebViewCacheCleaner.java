/*
 * Deletes two WebView cache databases from the app's database storage, but only while external
 * storage is reported as mounted.
 */
package com.welbera.mobile.cheryfs2.common.click;

import android.content.Context;
import android.os.Environment;

public class WebViewCacheCleaner {
    public static void clearWebViewCache(Context ctx) {
        //清理Webview缓存数据库
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            ctx.deleteDatabase("webview.db");
            ctx.deleteDatabase("webviewCache.db");
        }
    }
}
