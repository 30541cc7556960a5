/*
 * Typed binding for the phone-number confirmation layout. It exposes the submit button, phone and
 * SMS-code inputs, validation checkbox, back image, toolbar, get-code text and privacy text, plus
 * a bindable ConfirmPhoneNumHandler. inflate creates R.layout.activity_confirm_phone_num through
 * DataBindingUtil, and bind wraps an existing view. Either way the result is the runtime's
 * concrete subclass, which implements setHandler and does the actual listener wiring. Overloads
 * that take no component use DataBindingUtil's default.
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
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.handler.applyflow.ConfirmPhoneNumHandler;

public abstract class ActivityConfirmPhoneNumBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etSmscode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CheckBox rbValidate;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvGetSmscode;

  @NonNull
  public final TextView tvPrivacy;

  /**
   * Holds the handler last given to the subclass's setHandler; getHandler returns it, or null if
   * none was set.
   */
  @Bindable
  protected ConfirmPhoneNumHandler mHandler;

  /**
   * The subclass looks up each view and passes it in, so every public field is assigned exactly
   * once here and never changes.
   */
  protected ActivityConfirmPhoneNumBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnSubmit, EditText etPhone, EditText etSmscode,
      ImageView ivBack, CheckBox rbValidate, Toolbar toolbar, TextView tvGetSmscode,
      TextView tvPrivacy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etPhone = etPhone;
    this.etSmscode = etSmscode;
    this.ivBack = ivBack;
    this.rbValidate = rbValidate;
    this.toolbar = toolbar;
    this.tvGetSmscode = tvGetSmscode;
    this.tvPrivacy = tvPrivacy;
  }

  /**
   * Abstract so the layout-specific subclass can store the handler and schedule a rebind.
   */
  public abstract void setHandler(@Nullable ConfirmPhoneNumHandler handler);

  @Nullable
  public ConfirmPhoneNumHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ActivityConfirmPhoneNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the overload that takes an explicit component, passing DataBindingUtil's default
    // one.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityConfirmPhoneNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // attachToRoot decides whether the inflated view is added to root or only takes root's layout
    // params.
    return android.databinding.DataBindingUtil.<ActivityConfirmPhoneNumBinding>inflate(inflater, R.layout.activity_confirm_phone_num, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityConfirmPhoneNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityConfirmPhoneNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and no attach, so the caller must add the root view to a hierarchy
    // itself.
    return android.databinding.DataBindingUtil.<ActivityConfirmPhoneNumBinding>inflate(inflater, R.layout.activity_confirm_phone_num, null, false, bindingComponent);
  }

  public static ActivityConfirmPhoneNumBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ActivityConfirmPhoneNumBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Returns the binding tied to view; the cast fails unless view came from
    // activity_confirm_phone_num.
    return (ActivityConfirmPhoneNumBinding)bind(bindingComponent, view, R.layout.activity_confirm_phone_num);
  }
}
