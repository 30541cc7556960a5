/*
 * Holds the views of the activity_account_manage layout as public final fields: an action menu
 * view, an image view, an XRecyclerView, a search view, a toolbar and a title text. It also holds
 * the bindable handler. Static factories either inflate that layout or bind an already inflated
 * view through DataBindingUtil, returning the binding subclass for the layout. setHandler is
 * abstract and left to that subclass, while getHandler returns the last value stored.
 */
package com.welbera.mobile.cheryfs2.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.ActionMenuView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.handler.account.AccountManageHandler;

public abstract class ActivityAccountManageBinding extends ViewDataBinding {
  @NonNull
  public final ActionMenuView actionMenuView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final XRecyclerView rvAccount;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Marked bindable so changes can be announced to observers of this binding; it stays null until
   * a handler is set.
   */
  @Bindable
  protected AccountManageHandler mHandler;

  /**
   * Keeps each view the subclass located; _localFieldCount is the number of observable objects the
   * subclass tracks.
   */
  protected ActivityAccountManageBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ActionMenuView actionMenuView, ImageView ivBack,
      XRecyclerView rvAccount, SearchView searchView, Toolbar toolbar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionMenuView = actionMenuView;
    this.ivBack = ivBack;
    this.rvAccount = rvAccount;
    this.searchView = searchView;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the handler; null is allowed by the annotation.
   */
  public abstract void setHandler(@Nullable AccountManageHandler handler);

  @Nullable
  public AccountManageHandler getHandler() {
    return mHandler;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view stays
   * detached.
   */
  @NonNull
  public static ActivityAccountManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAccountManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityAccountManageBinding>inflate(inflater, R.layout.activity_account_manage, root, attachToRoot, bindingComponent);
  }

  /**
   * Passes a null parent and false, so the returned binding's root view starts detached.
   */
  @NonNull
  public static ActivityAccountManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAccountManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityAccountManageBinding>inflate(inflater, R.layout.activity_account_manage, null, false, bindingComponent);
  }

  public static ActivityAccountManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Assumes the view is the root of an activity_account_manage layout; the result is cast to this
   * type.
   */
  public static ActivityAccountManageBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityAccountManageBinding)bind(bindingComponent, view, R.layout.activity_account_manage);
  }
}
