/*
 * Typed view holder for the activity_perfect_info form layout. It exposes the etAccount, etName,
 * etIdcard, etDealerCode and etAddress edit texts, the location row and label, the camera and back
 * icons, a divider, the toolbar and the next button. It carries three bindable variables, a
 * UserBean.ReqPerfect request, a UserInfo and a PerfectInfoHandler, each with a getter here and an
 * abstract setter that a subclass implements. The static inflate and bind overloads resolve
 * R.layout.activity_perfect_info through DataBindingUtil and cast to this type.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.handler.account.PerfectInfoHandler;
import com.welbera.mobile.cheryfs2.model.dao.entity.UserInfo;
import com.welbera.mobile.cheryfs2.model.http.reqbean.UserBean;

public abstract class ActivityPerfectInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etDealerCode;

  @NonNull
  public final EditText etIdcard;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final LinearLayout llLocation;

  /**
   * Typed only as View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View myDivider;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvLocation;

  /**
   * Each of the three variables stays null until its setter runs, and each getter returns whatever
   * was last set, including null.
   */
  @Bindable
  protected UserBean.ReqPerfect mReq;

  @Bindable
  protected UserInfo mUser;

  @Bindable
  protected PerfectInfoHandler mHandler;

  /**
   * The twelve views are stored once each, in parameter order, which must match the order the
   * subclass passes them in.
   */
  protected ActivityPerfectInfoBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnNext, EditText etAccount, EditText etAddress,
      EditText etDealerCode, EditText etIdcard, EditText etName, ImageView ivBack,
      ImageView ivCamera, LinearLayout llLocation, View myDivider, Toolbar toolbar,
      TextView tvLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.etAccount = etAccount;
    this.etAddress = etAddress;
    this.etDealerCode = etDealerCode;
    this.etIdcard = etIdcard;
    this.etName = etName;
    this.ivBack = ivBack;
    this.ivCamera = ivCamera;
    this.llLocation = llLocation;
    this.myDivider = myDivider;
    this.toolbar = toolbar;
    this.tvLocation = tvLocation;
  }

  public abstract void setReq(@Nullable UserBean.ReqPerfect req);

  @Nullable
  public UserBean.ReqPerfect getReq() {
    return mReq;
  }

  /**
   * The user, the request and the handler are separate variables, so setting one leaves the others
   * as they were.
   */
  public abstract void setUser(@Nullable UserInfo user);

  @Nullable
  public UserInfo getUser() {
    return mUser;
  }

  public abstract void setHandler(@Nullable PerfectInfoHandler handler);

  @Nullable
  public PerfectInfoHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ActivityPerfectInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPerfectInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityPerfectInfoBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_perfect_info, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityPerfectInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPerfectInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // The returned root has no parent and attachToRoot is forced false, so the caller must place
    // it in a hierarchy.
    return (ActivityPerfectInfoBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_perfect_info, null, false, bindingComponent);
  }

  public static ActivityPerfectInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPerfectInfoBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast requires that view is the root of an inflated activity_perfect_info layout.
    return (ActivityPerfectInfoBinding)bind(bindingComponent, view, R.layout.activity_perfect_info);
  }
}
