/*
 * Holds the views of a search form: an XEditText input, an icon, two side LinearLayouts, a toolbar
 * and four labels. It also declares a SearchPresenter variable. The views arrive through the
 * constructor and never change. The presenter is protected and set through the abstract
 * setPresenter, which each subclass must implement.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welbera.mobile.cheryfs2.apply.SearchPresenter;
import com.xw.repo.XEditText;

public abstract class FormBinding extends ViewDataBinding {
  public final XEditText etInput;

  public final ImageView ivIcon;

  public final LinearLayout llLeft;

  public final LinearLayout llRight;

  public final Toolbar toolbar;

  public final TextView tvLabel1;

  public final TextView tvLabel2;

  public final TextView tvLabel3;

  public final TextView tvLabel4;

  /**
   * Starts null and is assigned through a subclass's setPresenter.
   */
  protected SearchPresenter mPresenter;

  protected FormBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      XEditText etInput, ImageView ivIcon, LinearLayout llLeft, LinearLayout llRight,
      Toolbar toolbar, TextView tvLabel1, TextView tvLabel2, TextView tvLabel3, TextView tvLabel4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.ivIcon = ivIcon;
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.toolbar = toolbar;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvLabel3 = tvLabel3;
    this.tvLabel4 = tvLabel4;
  }

  /**
   * A subclass decides how a new presenter is stored and whether it schedules a rebind.
   */
  public abstract void setPresenter(SearchPresenter presenter);
}
