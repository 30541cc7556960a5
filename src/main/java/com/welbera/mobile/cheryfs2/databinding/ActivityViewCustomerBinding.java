/*
 * Gives typed access to the back icon, tab layout, toolbar and view pager of the
 * activity_view_customer layout, and holds one bindable UserInfo. inflate creates the tree from
 * that layout via DataBindingUtil, and bind wraps a tree already inflated from it. Both cast the
 * result to this base type. setUser is abstract, so the concrete binding decides which views the
 * user data updates and when.
 */
package com.welbera.mobile.cheryfs2.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.model.dao.entity.UserInfo;

public abstract class ActivityViewCustomerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected UserInfo mUser;

  /**
   * Receives the views the concrete binding found in the tree. _localFieldCount goes straight to
   * ViewDataBinding unchanged.
   */
  protected ActivityViewCustomerBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, TabLayout tabLayout, Toolbar toolbar,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  /**
   * getUser returns mUser, so it reflects whatever the implementation of this method stores. Null
   * is permitted.
   */
  public abstract void setUser(@Nullable UserInfo user);

  @Nullable
  public UserInfo getUser() {
    return mUser;
  }

  @NonNull
  public static ActivityViewCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which stays null unless the app has installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityViewCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast is sound because DataBindingUtil maps R.layout.activity_view_customer to its
    // binding class. With attachToRoot false, root only provides layout parameters.
    return (ActivityViewCustomerBinding)DataBindingUtil.inflate(inflater, R.layout.activity_view_customer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityViewCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityViewCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The root is left unattached, so the caller adds it to a parent.
    return (ActivityViewCustomerBinding)DataBindingUtil.inflate(inflater, R.layout.activity_view_customer, null, false, component);
  }

  public static ActivityViewCustomerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityViewCustomerBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Returns the existing or a newly created binding for a view inflated from
    // activity_view_customer.
    return (ActivityViewCustomerBinding)bind(component, view, R.layout.activity_view_customer);
  }
}
