/*
 * Holds the views of the activity_account_detail layout as public final fields, along with the
 * bindable user and handler variables. Static factories either inflate that layout or bind an
 * already inflated view through DataBindingUtil. The setters are abstract; the implementation
 * below sets a dirty bit and schedules a rebind, so texts and click listeners change on the next
 * binding pass, not inside setUser or setHandler. The getters return the last value stored, which
 * may be null.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.handler.account.AccountDetailHandler;
import com.welbera.mobile.cheryfs2.model.dao.entity.UserInfo;

public abstract class ActivityAccountDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAgree;

  @NonNull
  public final Button btnDisable;

  @NonNull
  public final Button btnEnable;

  @NonNull
  public final Button btnReject;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final View myDivider;

  @NonNull
  public final RelativeLayout rlAuditTime;

  @NonNull
  public final LinearLayout rlWait;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAuditTime;

  @NonNull
  public final TextView tvDealCode;

  @NonNull
  public final TextView tvIdcard;

  /**
   * Has no binding expression; it is only looked up by id, so the binding never sets its text.
   */
  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLoginName;

  @NonNull
  public final TextView tvName;

  /**
   * In the shown binding this view receives the login name, the same value shown in tvLoginName.
   */
  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSubmitTime;

  /**
   * Last user set; executeBindings reads its fields into the text views, and null clears them.
   */
  @Bindable
  protected UserInfo mUser;

  /**
   * Last handler set; its click methods are attached to the buttons and the deal code text on each
   * pass where it changed.
   */
  @Bindable
  protected AccountDetailHandler mHandler;

  /**
   * Keeps every view the subclass located; _localFieldCount is the number of observable objects
   * the subclass tracks, and the implementation passes 0.
   */
  protected ActivityAccountDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnAgree, Button btnDisable, Button btnEnable, Button btnReject,
      ImageView ivBack, View myDivider, RelativeLayout rlAuditTime, LinearLayout rlWait,
      Toolbar toolbar, TextView tvAddress, TextView tvAuditTime, TextView tvDealCode,
      TextView tvIdcard, TextView tvLocation, TextView tvLoginName, TextView tvName,
      TextView tvPhone, TextView tvRight, TextView tvStatus, TextView tvSubmitTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAgree = btnAgree;
    this.btnDisable = btnDisable;
    this.btnEnable = btnEnable;
    this.btnReject = btnReject;
    this.ivBack = ivBack;
    this.myDivider = myDivider;
    this.rlAuditTime = rlAuditTime;
    this.rlWait = rlWait;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvAuditTime = tvAuditTime;
    this.tvDealCode = tvDealCode;
    this.tvIdcard = tvIdcard;
    this.tvLocation = tvLocation;
    this.tvLoginName = tvLoginName;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvRight = tvRight;
    this.tvStatus = tvStatus;
    this.tvSubmitTime = tvSubmitTime;
  }

  /**
   * Null is accepted; on the next pass every bound text is set to null.
   */
  public abstract void setUser(@Nullable UserInfo user);

  @Nullable
  public UserInfo getUser() {
    return mUser;
  }

  /**
   * Null is accepted; on the next pass the four buttons and the deal code text lose their click
   * listeners.
   */
  public abstract void setHandler(@Nullable AccountDetailHandler handler);

  @Nullable
  public AccountDetailHandler getHandler() {
    return mHandler;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters and the inflated view stays detached.
   */
  @NonNull
  public static ActivityAccountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAccountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityAccountDetailBinding>inflate(inflater, R.layout.activity_account_detail, root, attachToRoot, bindingComponent);
  }

  /**
   * Passes a null parent and false, so the returned binding's root view is not attached anywhere.
   */
  @NonNull
  public static ActivityAccountDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAccountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityAccountDetailBinding>inflate(inflater, R.layout.activity_account_detail, null, false, bindingComponent);
  }

  public static ActivityAccountDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Assumes the view is the root of an activity_account_detail layout; the result is cast to this
   * type.
   */
  public static ActivityAccountDetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityAccountDetailBinding)bind(bindingComponent, view, R.layout.activity_account_detail);
  }
}
