/*
 * Typed view holder for the activity_option layout, built on the data binding library's
 * ViewDataBinding. It exposes the toolbar, back icon, search view, title and XRecyclerView as
 * final fields. Every static inflate and bind overload ends in DataBindingUtil or
 * ViewDataBinding.bind with R.layout.activity_option and casts the result to this type. A concrete
 * subclass implements setHandler, and getHandler reads the OptionHandler back from mHandler.
 */
package com.welbera.mobile.cheryfs2.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.handler.other.OptionHandler;

public abstract class ActivityOptionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final XRecyclerView rvOption;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds whatever the subclass's setHandler stored; it is null until then, so getHandler can
   * return null.
   */
  @Bindable
  protected OptionHandler mHandler;

  /**
   * Each view reference is assigned once here and never changes, while _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected ActivityOptionBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, XRecyclerView rvOption, SearchView searchView,
      Toolbar toolbar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rvOption = rvOption;
    this.searchView = searchView;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  public abstract void setHandler(@Nullable OptionHandler handler);

  @Nullable
  public OptionHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ActivityOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless the app installed
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityOptionBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_option, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent and attachToRoot false leave the returned root detached, so the caller must
    // add it to a hierarchy.
    return (ActivityOptionBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_option, null, false, bindingComponent);
  }

  public static ActivityOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityOptionBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast requires that view is the root of an inflated activity_option layout.
    return (ActivityOptionBinding)bind(bindingComponent, view, R.layout.activity_option);
  }
}
