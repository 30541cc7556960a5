/*
 * Hosts a web page in an X5WebView for a URL given to start, with a toolbar whose title follows
 * the page title. The activity registers itself as the view's PageListener, so load and title
 * callbacks update the close icon and the title text. Back, from either the icon or the key, goes
 * through releaseOrientation, which steps back through the web history and finishes only when none
 * is left.
 */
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

public class CommonWebviewActivity extends BaseActivity implements X5WebView.PageListener {

  /**
   * Read from the "url" extra in onCreate; it is null when the activity was not started through
   * start.
   */
  private String url;

  private WebViewBaseBinding binding;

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
    // isTranslucent attaches the page listener, and it has to run before load so that the first
    // page callbacks reach this activity.
    isTranslucent();
    WebViewCacheCleaner.clearWebViewCache(this);
    binding.webView.setHardwareAccelerated(true);
    binding.webView.load(url);

    // Back and close differ only when webView.canNavigateBack() is true. Back then calls navigateBack() and stays open,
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
    // Registers this activity for the PageListener callbacks implemented below.
    binding.webView.setPageListener((X5WebView.PageListener) this);
    // Enables the view's file chooser, with this activity passed as its host.
    binding.webView.enableFileChooser(true, this);
  }

  /**
   * Progress is ignored; only page completion and the received title change the UI.
   */
  @Override
  public void onLoadStatusChanged(int progress) {
  }

  @Override
  public void onPageLoaded() {
    // The close icon is shown only while webView.canNavigateBack() is true, because only then would back keep
    // the screen open.
    if (binding.webView.canNavigateBack()) {
      binding.closeIcon.setVisibility(View.VISIBLE);
    } else {
      binding.closeIcon.setVisibility(View.GONE);
    }
  }

  @Override
  public void onTitleReceived(String title) {
    binding.titleText.setText(title);
  }

  /**
   * Returning false leaves every URL to load inside this view.
   */
  @Override
  public boolean shouldOverrideUrl(WebView webView, String url) {
    return false;
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Key code 4 is consumed here and takes the same path as the back icon; all other keys keep
    // the default handling.
    if (keyCode == 4) {
      releaseOrientation();
      return true;
    } else {
      return super.onKeyDown(keyCode, event);
    }
  }

  /**
   * Steps back while the view has history and finishes otherwise; for example, after opening A and
   * following links to B and C, the first two calls go back to B and then A, and the third closes
   * the screen.
   */
  void releaseOrientation() {
    if (binding.webView.canNavigateBack()) {
      binding.webView.navigateBack();
    } else {
      finish();
    }
  }
}
