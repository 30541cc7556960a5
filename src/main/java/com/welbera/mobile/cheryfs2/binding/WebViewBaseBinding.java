/*
 * Holds final references to a web page screen's toolbar, back and close icons, title text and
 * X5WebView, set once by a subclass constructor; it declares no bindable data.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ahcj.tbswrap.x5webview.X5WebView;

public abstract class WebViewBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final X5WebView webView;

  /**
   * Subclasses pass the views in this order: back icon, close icon, toolbar, title text, web view.
   */
  protected WebViewBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      ImageView backIcon, ImageView closeIcon, Toolbar toolbar, TextView titleText,
      X5WebView webView) {
    super(bindingComponent, root, localFieldCount);
    this.backIcon = backIcon;
    this.closeIcon = closeIcon;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.webView = webView;
  }
}
