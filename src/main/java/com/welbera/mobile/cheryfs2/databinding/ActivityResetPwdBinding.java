/*
 * Exposes the back icon, tab layout, toolbar and view pager of the activity_reset_pwd layout as
 * fields and holds one bound UserInfo variable. Instances come from the inflate overloads, which
 * inflate activity_reset_pwd, or from bind on a view already inflated from it; overloads without a
 * component use the default one. setUser is left to a subclass, and getUser returns whatever that
 * subclass stored in mUser.
 */
package com.welbera.mobile.cheryfs2.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.welbera.mobile.cheryfs2.model.dao.entity.UserInfo;

/**
 * The constructor is protected and setUser is abstract, so an instance always comes from a
 * concrete subclass reached through inflate or bind.
 */
public abstract class ActivityResetPwdBinding extends android.databinding.ViewDataBinding {

  @NonNull
  public final android.widget.ImageView ivBack;
  @NonNull
  public final android.support.design.widget.TabLayout tabLayout;
  @NonNull
  public final android.support.v7.widget.Toolbar toolbar;
  @NonNull
  public final android.support.v4.view.ViewPager viewPager;
  /**
   * getUser returns this field directly, so any setUser implementation must assign it for the
   * getter to see the value.
   */
  @Bindable
  protected UserInfo mUser;

  protected ActivityResetPwdBinding(android.databinding.DataBindingComponent _bindingComponent,
      android.view.View _root, int _localFieldCount, android.widget.ImageView ivBack,
      android.support.design.widget.TabLayout tabLayout,
      android.support.v7.widget.Toolbar toolbar,
      android.support.v4.view.ViewPager viewPager) {
    // _localFieldCount goes to the base class unchanged; the four views are stored once in final
    // fields and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  public abstract void setUser(@Nullable UserInfo User);
  @Nullable
  public UserInfo getUser() {
    return mUser;
  }

  @NonNull
  public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot controls whether the inflated root is
    // added to root.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the binding produced for activity_reset_pwd is this type; any other type
    // fails with ClassCastException.
    return (ActivityResetPwdBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.welbera.mobile.cheryfs2.R.layout.activity_reset_pwd, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return (ActivityResetPwdBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.welbera.mobile.cheryfs2.R.layout.activity_reset_pwd, null, false, bindingComponent);
  }
  public static ActivityResetPwdBinding bind(@NonNull android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Wraps a view already inflated from activity_reset_pwd instead of inflating a new one.
   */
  public static ActivityResetPwdBinding bind(@NonNull android.view.View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityResetPwdBinding)bind(bindingComponent, view, com.welbera.mobile.cheryfs2.R.layout.activity_reset_pwd);
  }
}
