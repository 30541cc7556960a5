/*
 * Gives typed, fixed access to the eight views of a result screen: two buttons, two images, a
 * toolbar and three text views. A subclass finds the views and passes them to the constructor. No
 * variables or listeners are declared, so the binding only holds references.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityResultBinding extends ViewDataBinding {
  public final Button btnPreviewContract;

  public final Button btnSubmit;

  public final ImageView ivBack;

  public final ImageView ivResult;

  public final Toolbar toolbar;

  public final TextView tvDesc;

  public final TextView tvResult;

  public final TextView tvTitle;

  /**
   * Each view argument is stored as given, so the calling subclass decides which view lands in
   * which field; the first three arguments go straight to ViewDataBinding.
   */
  protected ActivityResultBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button btnPreviewContract, Button btnSubmit, ImageView ivBack, ImageView ivResult,
      Toolbar toolbar, TextView tvDesc, TextView tvResult, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPreviewContract = btnPreviewContract;
    this.btnSubmit = btnSubmit;
    this.ivBack = ivBack;
    this.ivResult = ivResult;
    this.toolbar = toolbar;
    this.tvDesc = tvDesc;
    this.tvResult = tvResult;
    this.tvTitle = tvTitle;
  }
}
