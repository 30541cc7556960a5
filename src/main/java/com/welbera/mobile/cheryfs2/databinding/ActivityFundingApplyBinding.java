/*
 * Typed binding for the activity_funding_apply layout. It exposes the toolbar, back icon, title,
 * action menu, search view and XRecyclerView as final fields, plus a bindable FundingApplyHandler
 * variable. Static inflate and bind methods produce instances through DataBindingUtil, and a
 * concrete subclass implements setHandler.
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
import com.welbera.mobile.cheryfs2.handler.funding.FundingApplyHandler;

public abstract class ActivityFundingApplyBinding extends ViewDataBinding {
  @NonNull
  public final ActionMenuView actionMenuView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final XRecyclerView rvFundingApply;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected FundingApplyHandler mHandler;

  /**
   * Receives the views already resolved from the layout, so these fields are set once and never
   * change for the life of the binding.
   */
  protected ActivityFundingApplyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ActionMenuView actionMenuView, ImageView ivBack, XRecyclerView rvFundingApply,
      SearchView searchView, Toolbar toolbar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionMenuView = actionMenuView;
    this.ivBack = ivBack;
    this.rvFundingApply = rvFundingApply;
    this.searchView = searchView;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by the concrete binding, which stores the handler in mHandler and schedules a
   * rebind.
   */
  public abstract void setHandler(@Nullable FundingApplyHandler handler);

  @Nullable
  public FundingApplyHandler getHandler() {
    // Returns whatever was last set, or null if setHandler has not been called yet.
    return mHandler;
  }

  @NonNull
  public static ActivityFundingApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, so this overload cannot pass custom
    // adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFundingApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityFundingApplyBinding)DataBindingUtil.inflate(inflater, R.layout.activity_funding_apply, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFundingApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFundingApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root to
    // a hierarchy itself.
    return (ActivityFundingApplyBinding)DataBindingUtil.inflate(inflater, R.layout.activity_funding_apply, null, false, component);
  }

  public static ActivityFundingApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityFundingApplyBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds an already inflated view, checking it against the activity_funding_apply layout ID
    // before returning the typed binding.
    return (ActivityFundingApplyBinding)bind(component, view, R.layout.activity_funding_apply);
  }
}
