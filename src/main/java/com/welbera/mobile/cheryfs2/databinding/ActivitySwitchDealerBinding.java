/*
 * Gives typed access to the back icon, dealer list, toolbar and right-hand text view of the
 * activity_switch_dealer layout, and holds one bindable SwitchDealerHandler. The inflate overloads
 * build a new view tree from that layout through DataBindingUtil. The bind overloads attach to a
 * tree that was already inflated from it. setHandler is abstract, so the concrete binding that the
 * data binding runtime picks for this layout decides how the handler reaches the views.
 */
package com.welbera.mobile.cheryfs2.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.handler.account.SwitchDealerHandler;

public abstract class ActivitySwitchDealerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvDealer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvRight;

  @Bindable
  protected SwitchDealerHandler mHandler;

  /**
   * The concrete binding passes in views it has already found in the inflated tree.
   * _localFieldCount is handed unchanged to ViewDataBinding, where it sizes the table of watched
   * observable fields.
   */
  protected ActivitySwitchDealerBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, RecyclerView rvDealer, Toolbar toolbar,
      TextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rvDealer = rvDealer;
    this.toolbar = toolbar;
    this.tvRight = tvRight;
  }

  /**
   * getHandler only reads mHandler, so it returns whatever the implementation of this method
   * stores there. The annotation allows null.
   */
  public abstract void setHandler(@Nullable SwitchDealerHandler handler);

  @Nullable
  public SwitchDealerHandler getHandler() {
    return mHandler;
  }

  /**
   * Uses the app-wide default DataBindingComponent, which is null unless one has been set.
   */
  @NonNull
  public static ActivitySwitchDealerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySwitchDealerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds because DataBindingUtil returns the binding class registered for
    // R.layout.activity_switch_dealer. When attachToRoot is false, root only supplies layout
    // parameters.
    return (ActivitySwitchDealerBinding)DataBindingUtil.inflate(inflater, R.layout.activity_switch_dealer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySwitchDealerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySwitchDealerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller must add the binding's root
    // view to a container.
    return (ActivitySwitchDealerBinding)DataBindingUtil.inflate(inflater, R.layout.activity_switch_dealer, null, false, component);
  }

  public static ActivitySwitchDealerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySwitchDealerBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Uses the inherited ViewDataBinding.bind, which returns the binding for a view inflated from
    // activity_switch_dealer.
    return (ActivitySwitchDealerBinding)bind(component, view, R.layout.activity_switch_dealer);
  }
}
