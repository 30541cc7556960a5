package com.welbera.mobile.cheryfs2.view.activity.other;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ahcj.tbswrap.x5webview.X5WebView;
import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.WebViewBaseBinding;
import com.welbera.mobile.cheryfs2.common.click.WebViewCacheCleaner;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.tencent.smtt.sdk.WebView;

/**
 * H5 页面: 报表 (12 新车 / 13 二手车 / 14 年度)、隐私协议 (15)、全息信息 (11)。
 * The title follows the page. Leaving the page reports RESULT_OK, so a caller that started it for
 * a result reloads its data.
 */
public class WebViewActivity extends BaseActivity implements X5WebView.PageListener {

    private WebViewBaseBinding binding;
    private int type;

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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_common_webview);
        bindToolbar(binding.toolbar, binding.backIcon);

        String url = getIntent().getStringExtra("url");
        type = getIntent().getIntExtra("type", 0);

        binding.webView.setPageListener(this);
        binding.webView.enableFileChooser(true, this);
        WebViewCacheCleaner.clearWebViewCache(this);
        binding.webView.setHardwareAccelerated(true);
        binding.webView.load(url);

        binding.backIcon.setOnClickListener(v -> goBack());
        binding.closeIcon.setOnClickListener(v -> close());
    }

    private void goBack() {
        if (binding.webView.canNavigateBack()) {
            binding.webView.navigateBack();
        } else {
            close();
        }
    }

    private void close() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onLoadStatusChanged(int progress) {
    }

    @Override
    public void onPageLoaded() {
        binding.closeIcon.setVisibility(binding.webView.canNavigateBack() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onTitleReceived(String title) {
        binding.titleText.setText(title);
    }

    @Override
    public boolean shouldOverrideUrl(WebView webView, String url) {
        return false;
    }
}
