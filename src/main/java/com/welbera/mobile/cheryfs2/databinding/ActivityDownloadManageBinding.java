/*
 * Declares the abstract binding for the activity_download_manage layout. It holds four views
 * (ivBack, myDivider, toolbar, tvNext) and two bindable variables, a ContractInfo and a
 * DownloadManageHandler. Each inflate and bind overload goes through DataBindingUtil with
 * R.layout.activity_download_manage and casts the result to this type. The setters are abstract,
 * so a subclass must both apply the values to the views and write the protected fields that the
 * getters return.
 */
package com.welbera.mobile.cheryfs2.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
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
import com.welbera.mobile.cheryfs2.handler.datum.DownloadManageHandler;
import com.welbera.mobile.cheryfs2.model.http.pojo.ContractInfo;

public abstract class ActivityDownloadManageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final View myDivider;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNext;

  /**
   * Returned by getInfo; it stays null until a subclass's setInfo assigns it.
   */
  @Bindable
  protected ContractInfo mInfo;

  /**
   * Returned by getHandler; it stays null until a subclass's setHandler assigns it.
   */
  @Bindable
  protected DownloadManageHandler mHandler;

  /**
   * Stores the views the subclass passes in. _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected ActivityDownloadManageBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, View myDivider, Toolbar toolbar, TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.myDivider = myDivider;
    this.toolbar = toolbar;
    this.tvNext = tvNext;
  }

  public abstract void setInfo(@Nullable ContractInfo Info);

  @Nullable
  public ContractInfo getInfo() {
    return mInfo;
  }

  public abstract void setHandler(@Nullable DownloadManageHandler Handler);

  @Nullable
  public DownloadManageHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ActivityDownloadManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDownloadManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityDownloadManageBinding>inflate(inflater, R.layout.activity_download_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDownloadManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDownloadManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityDownloadManageBinding>inflate(inflater, R.layout.activity_download_manage, null, false, component);
  }

  public static ActivityDownloadManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDownloadManageBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast holds only for a view inflated from activity_download_manage.
    return (ActivityDownloadManageBinding)bind(component, view, R.layout.activity_download_manage);
  }
}
