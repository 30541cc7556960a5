package cn.jiguang.share.android.api;

import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for JShare (a WeChat share SDK, not served): hands the title, text and link on to
 * Android's share sheet, since the WeChat app can't be had here.
 */
public class JShareInterface {

    private static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext() == null ? context : context.getApplicationContext();
    }

    public static void share(String platform, ShareParams params, PlatActionListener listener) {
        if (appContext == null) {
            return;
        }
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, params.getTitle())
                .putExtra(Intent.EXTRA_TEXT, params.getUrl() == null ? params.getText() : params.getText() + " " + params.getUrl());
        appContext.startActivity(Intent.createChooser(send, platform).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
