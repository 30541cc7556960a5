/*
 * Typed binding for the customer-detail layout. It holds the back image, toolbar, mail-status text
 * and overdue text, plus a bindable CustMailInfo. The inflate overloads create
 * R.layout.activity_customer_detail through DataBindingUtil, and the bind overloads wrap a view
 * that is already inflated. Both give back the runtime's concrete subclass, which implements
 * setInfo. The default component stands in wherever a caller passes none.
 */
package com.welbera.mobile.cheryfs2.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.model.http.pojo.CustMailInfo;

public abstract class ActivityCustomerDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvMailStatus;

  @NonNull
  public final TextView tvOverDue;

  /**
   * Holds the CustMailInfo last given to setInfo; getInfo returns it, or null before any call.
   */
  @Bindable
  protected CustMailInfo mInfo;

  /**
   * Stores the four view references found by the subclass; they are final and never reassigned.
   */
  protected ActivityCustomerDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, Toolbar toolbar, TextView tvMailStatus,
      TextView tvOverDue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.toolbar = toolbar;
    this.tvMailStatus = tvMailStatus;
    this.tvOverDue = tvOverDue;
  }

  /**
   * The concrete subclass supplies the body, storing the info and scheduling a rebind of the text
   * views.
   */
  public abstract void setInfo(@Nullable CustMailInfo info);

  @Nullable
  public CustMailInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static ActivityCustomerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCustomerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is false, root is used only for layout params and the view is returned
    // without a parent.
    return android.databinding.DataBindingUtil.<ActivityCustomerDetailBinding>inflate(inflater, R.layout.activity_customer_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityCustomerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCustomerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Creates the view with no parent, leaving the caller to attach binding.getRoot().
    return android.databinding.DataBindingUtil.<ActivityCustomerDetailBinding>inflate(inflater, R.layout.activity_customer_detail, null, false, bindingComponent);
  }

  public static ActivityCustomerDetailBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCustomerDetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Works only on a view inflated from activity_customer_detail; any other layout makes the cast
    // fail.
    return (ActivityCustomerDetailBinding)bind(bindingComponent, view, R.layout.activity_customer_detail);
  }
}
