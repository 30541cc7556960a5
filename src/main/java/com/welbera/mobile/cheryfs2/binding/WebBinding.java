/*
 * Exposes a web screen's divider, back image, toolbar, right-hand text, title and X5WebView as
 * fixed public fields. It also declares a SaveListPresenter variable whose setter each subclass
 * must supply.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ahcj.tbswrap.x5webview.X5WebView;
import com.welbera.mobile.cheryfs2.presenter.mail.SaveListPresenter;

public abstract class WebBinding extends ViewDataBinding {
  public final View MyDivider;

  public final ImageView ivBack;

  public final Toolbar toolbar;

  public final TextView tvRight;

  public final TextView tvTitle;

  public final X5WebView webView;

  /**
   * Starts null and is assigned through the subclass's setPresenter.
   */
  protected SaveListPresenter mPresenter;

  /**
   * The view arguments are stored in the order given, so the subclass's slot casts decide which
   * view each field holds.
   */
  protected WebBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, View MyDivider,
      ImageView ivBack, Toolbar toolbar, TextView tvRight, TextView tvTitle, X5WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.MyDivider = MyDivider;
    this.ivBack = ivBack;
    this.toolbar = toolbar;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  public abstract void setPresenter(SaveListPresenter presenter);
}
