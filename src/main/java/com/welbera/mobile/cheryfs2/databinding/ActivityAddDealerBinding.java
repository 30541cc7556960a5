/*
 * Holds the views of the activity_add_dealer layout as public final fields: an edit text, a
 * toolbar and two text views. It also holds the bindable handler. Static factories inflate that
 * layout or bind an already inflated view through DataBindingUtil. setHandler is left to the
 * binding subclass, and getHandler returns the last value stored.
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
import android.widget.EditText;
import android.widget.TextView;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.handler.account.AddDealerHandler;

public abstract class ActivityAddDealerBinding extends ViewDataBinding {
  @NonNull
  public final EditText etDealerCode;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvRight;

  /**
   * Marked bindable so changes can be announced; it is null until a handler is set.
   */
  @Bindable
  protected AddDealerHandler mHandler;

  /**
   * Stores the views found by the subclass; the field count is the number of observable objects it
   * tracks.
   */
  protected ActivityAddDealerBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText etDealerCode, Toolbar toolbar, TextView tvCancel,
      TextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDealerCode = etDealerCode;
    this.toolbar = toolbar;
    this.tvCancel = tvCancel;
    this.tvRight = tvRight;
  }

  public abstract void setHandler(@Nullable AddDealerHandler handler);

  @Nullable
  public AddDealerHandler getHandler() {
    return mHandler;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityAddDealerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddDealerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityAddDealerBinding>inflate(inflater, R.layout.activity_add_dealer, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and without attaching, leaving the root view detached.
   */
  @NonNull
  public static ActivityAddDealerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddDealerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityAddDealerBinding>inflate(inflater, R.layout.activity_add_dealer, null, false, bindingComponent);
  }

  public static ActivityAddDealerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Assumes the view is the root of an activity_add_dealer layout; the result is cast to this
   * type.
   */
  public static ActivityAddDealerBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityAddDealerBinding)bind(bindingComponent, view, R.layout.activity_add_dealer);
  }
}
