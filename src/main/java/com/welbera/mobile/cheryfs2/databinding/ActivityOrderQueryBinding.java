/*
 * Typed view holder for the activity_order_query layout. It gives direct access to the back icon,
 * the condition row with its date and keyword text views, the toolbar and the order XRecyclerView.
 * The static inflate and bind overloads all resolve R.layout.activity_order_query through
 * DataBindingUtil or ViewDataBinding.bind and cast to this type. The OrderQueryHandler lives in
 * mHandler, and a subclass such as ActivityOrderQueryBindingImpl implements setHandler to store it
 * and wire the click listeners.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.handler.apply.OrderQueryHandler;

public abstract class ActivityOrderQueryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llCondition;

  @NonNull
  public final XRecyclerView rvOrder;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvConditionDate;

  @NonNull
  public final TextView tvConditionKeyword;

  /**
   * Read by getHandler and by the subclass when it rebinds listeners; it is null until setHandler
   * runs.
   */
  @Bindable
  protected OrderQueryHandler mHandler;

  /**
   * The views arrive already resolved by the subclass from its bindings array, so this constructor
   * only stores them.
   */
  protected ActivityOrderQueryBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, LinearLayout llCondition, XRecyclerView rvOrder,
      Toolbar toolbar, TextView tvConditionDate, TextView tvConditionKeyword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llCondition = llCondition;
    this.rvOrder = rvOrder;
    this.toolbar = toolbar;
    this.tvConditionDate = tvConditionDate;
    this.tvConditionKeyword = tvConditionKeyword;
  }

  public abstract void setHandler(@Nullable OrderQueryHandler handler);

  @Nullable
  public OrderQueryHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ActivityOrderQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent, so callers without a custom component need
    // not fetch one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOrderQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityOrderQueryBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_order_query, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityOrderQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOrderQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent, so the root is left unattached and gets no layout params from a
    // container.
    return (ActivityOrderQueryBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_order_query, null, false, bindingComponent);
  }

  public static ActivityOrderQueryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityOrderQueryBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Expects view to be the root of an activity_order_query layout, because the result is cast to
    // this type.
    return (ActivityOrderQueryBinding)bind(bindingComponent, view, R.layout.activity_order_query);
  }
}
