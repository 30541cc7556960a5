/*
 * Declares the binding type for the activity_advice layout. It holds final references to the
 * submit button, the advice text field, the back icon, the toolbar and the tips text, plus one
 * bindable AdviceHandler. The static inflate and bind factories either inflate
 * R.layout.activity_advice through DataBindingUtil or attach to a view that already exists. Each
 * overload without a component falls back to DataBindingUtil's default component. Storing the
 * handler is left to a subclass through the abstract setHandler.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.handler.funding.AdviceHandler;

public abstract class ActivityAdviceBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etAdvice;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAdviceTips;

  /**
   * Only a subclass's setHandler writes this field, so getHandler returns null until a handler has
   * been set.
   */
  @Bindable
  protected AdviceHandler mHandler;

  protected ActivityAdviceBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnSubmit, EditText etAdvice, ImageView ivBack, Toolbar toolbar,
      TextView tvAdviceTips) {
    // _localFieldCount is the number of observable objects the base class tracks;
    // ActivityAdviceBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etAdvice = etAdvice;
    this.ivBack = ivBack;
    this.toolbar = toolbar;
    this.tvAdviceTips = tvAdviceTips;
  }

  public abstract void setHandler(@Nullable AdviceHandler handler);

  @Nullable
  public AdviceHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ActivityAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths inflate
    // the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds only if this layout resource is bound to an ActivityAdviceBinding; when
    // attachToRoot is true, the inflated view is also added to root.
    return (ActivityAdviceBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_advice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAdviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflating with a null parent means the root view's layout_* attributes get no LayoutParams
    // until the caller adds the view to a parent.
    return (ActivityAdviceBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_advice, null, false, component);
  }

  public static ActivityAdviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAdviceBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Attaches to a view already inflated from activity_advice instead of inflating a new one.
    return (ActivityAdviceBinding)bind(component, view, R.layout.activity_advice);
  }
}
