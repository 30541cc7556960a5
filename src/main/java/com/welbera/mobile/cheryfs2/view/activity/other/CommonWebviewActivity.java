package com.welbera.mobile.cheryfs2.view.activity.other;

import android.content.Context;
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

public class CommonWebviewActivity extends BaseActivity implements X5WebView.b_2 {

  private String url;

  private WebViewBaseBinding binding;

  /**
   * A null or missing url still opens the page, and getStringExtra then returns null.
   */
  public static void start(Context context, String url) {
    Intent intent = new Intent(context, CommonWebviewActivity.class);
    intent.putExtra("url", url);
    context.startActivity(intent);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, R.layout.activity_common_webview);
    bindToolbar(binding.toolbar, binding.backIcon);

    url = getIntent().getStringExtra("url");
    isTranslucent();
    // The cache is cleared before the page is loaded below.
    WebViewCacheCleaner.clearWebViewCache(this);
    binding.webView.b(true);
    binding.webView.a(url);

    // Back and close differ only when webView.b() is true. Back then calls c() and stays open,
    // while close always finishes.
    binding.backIcon.setOnClickListener(this::onBackClicked);
    binding.closeIcon.setOnClickListener(this::onCloseClicked);
  }

  private void onBackClicked(View v) {
    releaseOrientation();
  }

  private void onCloseClicked(View v) {
    finish();
  }

  private void isTranslucent() {
    // Registers this activity for the b_2 callbacks (b, d, a) implemented below.
    binding.webView.a((X5WebView.b_2) this);
    binding.webView.a(true, this);
  }

  @Override
  public void b(int progress) {
  }

  @Override
  public void d() {
    // The close icon is shown only while webView.b() is true, because only then would back keep
    // the screen open.
    if (binding.webView.b()) {
      binding.closeIcon.setVisibility(View.VISIBLE);
    } else {
      binding.closeIcon.setVisibility(View.GONE);
    }
  }

  @Override
  public void a(String title) {
    binding.titleText.setText(title);
  }

  @Override
  public boolean a(WebView webView, String url) {
    return false;
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // 4 is KeyEvent.KEYCODE_BACK. The hardware back key takes the same path as the back icon and
    // is always consumed.
    if (keyCode == 4) {
      releaseOrientation();
      return true;
    } else {
      return super.onKeyDown(keyCode, event);
    }
  }

  void releaseOrientation() {
    if (binding.webView.b()) {
      binding.webView.c();
    } else {
      finish();
    }
  }
}
