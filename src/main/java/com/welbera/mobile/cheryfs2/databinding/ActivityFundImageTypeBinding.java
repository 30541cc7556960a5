/*
 * Holds typed references to the views of activity_fund_image_type, including a RecyclerView, two
 * LinearLayout rows and a plain divider View, plus bindable FundImageTypeHandler and ContractInfo
 * variables. The inflate and bind overloads route through DataBindingUtil with the given component
 * or the default one, and the binding they return supplies the abstract setters. The getters only
 * hand back the stored values.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.handler.funding.FundImageTypeHandler;
import com.welbera.mobile.cheryfs2.model.http.pojo.ContractInfo;

public abstract class ActivityFundImageTypeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llTicketDate;

  @NonNull
  public final LinearLayout lyWitness;

  @NonNull
  public final View myDivider;

  @NonNull
  public final RecyclerView rvDatumType;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAgreementSignPhoto;

  @NonNull
  public final TextView tvModelSelect;

  @NonNull
  public final TextView tvTicketDate;

  @NonNull
  public final TextView tvWitness;

  @Bindable
  protected FundImageTypeHandler mHandler;

  @Bindable
  protected ContractInfo mInfo;

  /**
   * Views arrive already located in the inflated hierarchy and are kept in final fields; myDivider
   * is typed only as View, so callers get no widget-specific methods on it.
   */
  protected ActivityFundImageTypeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnSubmit, ImageView ivBack, LinearLayout llTicketDate,
      LinearLayout lyWitness, View myDivider, RecyclerView rvDatumType, Toolbar toolbar,
      TextView tvAgreementSignPhoto, TextView tvModelSelect, TextView tvTicketDate,
      TextView tvWitness) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.ivBack = ivBack;
    this.llTicketDate = llTicketDate;
    this.lyWitness = lyWitness;
    this.myDivider = myDivider;
    this.rvDatumType = rvDatumType;
    this.toolbar = toolbar;
    this.tvAgreementSignPhoto = tvAgreementSignPhoto;
    this.tvModelSelect = tvModelSelect;
    this.tvTicketDate = tvTicketDate;
    this.tvWitness = tvWitness;
  }

  public abstract void setHandler(@Nullable FundImageTypeHandler Handler);

  /**
   * Returns the ContractInfo most recently passed to setInfo, or null if there was none; nothing
   * here reads values back from the views.
   */
  @Nullable
  public ContractInfo getInfo() {
    return mInfo;
  }

  /**
   * How a new ContractInfo reaches the views is left to the concrete binding.
   */
  public abstract void setInfo(@Nullable ContractInfo Info);

  /**
   * Returns the handler most recently passed to setHandler, or null if there was none.
   */
  @Nullable
  public FundImageTypeHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ActivityFundImageTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFundImageTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // Inflates activity_fund_image_type under root, adds it to root only when attachToRoot is
    // true, and returns the binding that DataBindingUtil creates for that layout.
    return DataBindingUtil.<ActivityFundImageTypeBinding>inflate(inflater, R.layout.activity_fund_image_type, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFundImageTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFundImageTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent and false, so the result is detached and the caller must add its root
    // view to a hierarchy.
    return DataBindingUtil.<ActivityFundImageTypeBinding>inflate(inflater, R.layout.activity_fund_image_type, null, false, component);
  }

  public static ActivityFundImageTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityFundImageTypeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast assumes the view was inflated from activity_fund_image_type, since that layout id
    // is what tells DataBindingUtil which binding to build.
    return (ActivityFundImageTypeBinding)bind(component, view, R.layout.activity_fund_image_type);
  }
}
