/*
 * Exposes the views of the activity_register layout as fields and holds two bound variables, a
 * registration request and a click handler, which an implementing subclass pushes into those
 * views. Callers get an instance from the inflate overloads, which inflate activity_register, or
 * from bind, which wraps a view that is already inflated. Each overload without a
 * DataBindingComponent falls back to the default component from DataBindingUtil. After that,
 * setReq and setHandler supply the data, and getReq and getHandler return the last values stored.
 */
package com.welbera.mobile.cheryfs2.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.welbera.mobile.cheryfs2.handler.account.RegisterHandler;
import com.welbera.mobile.cheryfs2.model.http.reqbean.UserBean;

/**
 * The constructor is protected and setReq and setHandler are abstract, so an instance always comes
 * from a concrete subclass reached through inflate or bind, never from this type directly.
 */
public abstract class ActivityRegisterBinding extends android.databinding.ViewDataBinding {

  /**
   * Every view field is final and assigned once in the constructor, so it refers to the same
   * widget for the whole life of the binding.
   */
  @NonNull
  public final android.widget.Button btnNext;
  @NonNull
  public final android.widget.EditText etAddress;
  @NonNull
  public final android.widget.EditText etDealerCode;
  @NonNull
  public final android.widget.EditText etDealerName;
  @NonNull
  public final android.widget.EditText etIdcard;
  @NonNull
  public final android.widget.EditText etName;
  @NonNull
  public final android.widget.EditText etPhone;
  @NonNull
  public final android.widget.EditText etPwd;
  @NonNull
  public final android.widget.EditText etPwdAgain;
  @NonNull
  public final android.widget.EditText etSmscode;
  @NonNull
  public final android.widget.ImageView ivBack;
  @NonNull
  public final android.widget.ImageView ivCamera;
  @NonNull
  public final android.widget.LinearLayout llLocation;
  @NonNull
  public final android.view.View myDivider;
  @NonNull
  public final android.support.v7.widget.Toolbar toolbar;
  @NonNull
  public final android.widget.TextView tvGetSmscode;
  @NonNull
  public final android.widget.TextView tvLocation;
  /**
   * getReq returns this field directly, so any setReq implementation must assign it for the getter
   * to see the new value.
   */
  @Bindable
  protected UserBean.ReqRegister mReq;
  /**
   * Same rule as mReq: getHandler returns this field, so setHandler implementations must store the
   * handler here.
   */
  @Bindable
  protected RegisterHandler mHandler;

  /**
   * _localFieldCount goes to the base class unchanged; the views follow in the same order as the
   * field declarations above.
   */
  protected ActivityRegisterBinding(android.databinding.DataBindingComponent _bindingComponent,
      android.view.View _root, int _localFieldCount, android.widget.Button btnNext,
      android.widget.EditText etAddress, android.widget.EditText etDealerCode,
      android.widget.EditText etDealerName, android.widget.EditText etIdcard,
      android.widget.EditText etName, android.widget.EditText etPhone, android.widget.EditText etPwd,
      android.widget.EditText etPwdAgain, android.widget.EditText etSmscode,
      android.widget.ImageView ivBack, android.widget.ImageView ivCamera,
      android.widget.LinearLayout llLocation, android.view.View myDivider,
      android.support.v7.widget.Toolbar toolbar, android.widget.TextView tvGetSmscode,
      android.widget.TextView tvLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.etAddress = etAddress;
    this.etDealerCode = etDealerCode;
    this.etDealerName = etDealerName;
    this.etIdcard = etIdcard;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.etPwdAgain = etPwdAgain;
    this.etSmscode = etSmscode;
    this.ivBack = ivBack;
    this.ivCamera = ivCamera;
    this.llLocation = llLocation;
    this.myDivider = myDivider;
    this.toolbar = toolbar;
    this.tvGetSmscode = tvGetSmscode;
    this.tvLocation = tvLocation;
  }

  /**
   * A null request is allowed by the annotation; what it does to the views is decided by the
   * implementing subclass.
   */
  public abstract void setReq(@Nullable UserBean.ReqRegister Req);
  @Nullable
  public UserBean.ReqRegister getReq() {
    return mReq;
  }

  public abstract void setHandler(@Nullable RegisterHandler Handler);
  @Nullable
  public RegisterHandler getHandler() {
    return mHandler;
  }

  /**
   * Delegates to the four-argument form with the default component; attachToRoot decides whether
   * the inflated root is added to root.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the binding produced for activity_register is this type; any other type
    // fails here with ClassCastException.
    return (ActivityRegisterBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.welbera.mobile.cheryfs2.R.layout.activity_register, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, so the layout is inflated with no parent and is not
    // attached.
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and attachToRoot false, the caller must add the returned root view to a
    // hierarchy itself.
    return (ActivityRegisterBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.welbera.mobile.cheryfs2.R.layout.activity_register, null, false, bindingComponent);
  }
  /**
   * Wraps an existing view inflated from activity_register instead of inflating a new one, using
   * the default component.
   */
  public static ActivityRegisterBinding bind(@NonNull android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static ActivityRegisterBinding bind(@NonNull android.view.View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityRegisterBinding)bind(bindingComponent, view, com.welbera.mobile.cheryfs2.R.layout.activity_register);
  }
}
