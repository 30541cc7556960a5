package com.welbera.mobile.cheryfs2.view.activity.other;

import android.app.Activity;
import android.content.Intent;

/**
 * H5 页面: 报表 (12 新车 / 13 二手车 / 14 年度)、隐私协议 (15)、全息信息 (11)。
 * CommonWebviewActivity's screen (the title follows the page). Leaving it reports RESULT_OK, so a
 * caller that started it for a result reloads its data.
 */
public class WebViewActivity extends CommonWebviewActivity {

    public static void start(Activity activity, String url, int type) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    public static void startForResult(Activity activity, String url, int requestCode, int type) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("type", type);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void finish() {
        setResult(RESULT_OK);
        super.finish();
    }
}
