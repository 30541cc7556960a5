/*
 * Binds the preview-info layout. Its buttons, back icon, divider, toolbar and text views are
 * exposed as final fields. Four nullable variables are held in protected fields behind getters: an
 * apply record, ID card data, base info and a handler. Each setter is abstract, so the
 * implementing subclass decides how a new value reaches the views. The inflate and bind overloads
 * resolve to DataBindingUtil with the activity_preview_info layout id, using the default component
 * when none is given.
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
import android.widget.TextView;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.handler.applyflow.PreviewInfoHandler;
import com.welbera.mobile.cheryfs2.model.dao.entity.ApplyInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.BaseInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.IdCardInfo;

public abstract class ActivityPreviewInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final View myDivider;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCompanyAddr;

  @NonNull
  public final TextView tvCompanyPhone;

  @NonNull
  public final TextView tvContactNum;

  @NonNull
  public final TextView tvEduLevel;

  @NonNull
  public final TextView tvHomeAddress;

  @NonNull
  public final TextView tvIdcard;

  @NonNull
  public final TextView tvMarryStatus;

  @NonNull
  public final TextView tvMonthIncome;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvWrokCompany;

  /**
   * The four variable fields start null and change only through the subclass setters. The getters
   * return the stored references as they are.
   */
  @Bindable
  protected ApplyInfo mApplyInfo;

  @Bindable
  protected IdCardInfo mIdCardInfo;

  @Bindable
  protected BaseInfo mBaseInfo;

  @Bindable
  protected PreviewInfoHandler mHandler;

  /**
   * Views arrive in a fixed parameter order from the subclass. Since most parameters share the
   * TextView type, swapping two still compiles but wires the wrong view to a field.
   */
  protected ActivityPreviewInfoBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnCancel, Button btnSubmit, ImageView ivBack, View myDivider,
      Toolbar toolbar, TextView tvCompanyAddr, TextView tvCompanyPhone, TextView tvContactNum,
      TextView tvEduLevel, TextView tvHomeAddress, TextView tvIdcard, TextView tvMarryStatus,
      TextView tvMonthIncome, TextView tvSex, TextView tvWrokCompany) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.ivBack = ivBack;
    this.myDivider = myDivider;
    this.toolbar = toolbar;
    this.tvCompanyAddr = tvCompanyAddr;
    this.tvCompanyPhone = tvCompanyPhone;
    this.tvContactNum = tvContactNum;
    this.tvEduLevel = tvEduLevel;
    this.tvHomeAddress = tvHomeAddress;
    this.tvIdcard = tvIdcard;
    this.tvMarryStatus = tvMarryStatus;
    this.tvMonthIncome = tvMonthIncome;
    this.tvSex = tvSex;
    this.tvWrokCompany = tvWrokCompany;
  }

  /**
   * The implementation stores the record, sets its dirty bit and requests a rebind, and the
   * record's phone then reaches tvContactNum.
   */
  public abstract void setApplyInfo(@Nullable ApplyInfo applyInfo);

  @Nullable
  public ApplyInfo getApplyInfo() {
    return mApplyInfo;
  }

  /**
   * The implementation feeds the name into an unexposed text view and the ID number into tvIdcard.
   */
  public abstract void setIdCardInfo(@Nullable IdCardInfo idCardInfo);

  @Nullable
  public IdCardInfo getIdCardInfo() {
    return mIdCardInfo;
  }

  /**
   * The implementation feeds company phone, monthly income and company name into tvCompanyPhone,
   * tvMonthIncome and tvWrokCompany.
   */
  public abstract void setBaseInfo(@Nullable BaseInfo baseInfo);

  @Nullable
  public BaseInfo getBaseInfo() {
    return mBaseInfo;
  }

  /**
   * The implementation wraps the handler's onCancelClick and onSubmitClick as the click listeners
   * of btnCancel and btnSubmit.
   */
  public abstract void setHandler(@Nullable PreviewInfoHandler handler);

  @Nullable
  public PreviewInfoHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ActivityPreviewInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPreviewInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, a non-null root only supplies layout parameters for the inflated
    // tree.
    return DataBindingUtil.<ActivityPreviewInfoBinding>inflate(inflater, R.layout.activity_preview_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPreviewInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPreviewInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and no attaching, so the caller adds the root view to a hierarchy.
    return DataBindingUtil.<ActivityPreviewInfoBinding>inflate(inflater, R.layout.activity_preview_info, null, false, component);
  }

  public static ActivityPreviewInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPreviewInfoBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Reuses or creates the binding for a view inflated from activity_preview_info. The cast
    // assumes that layout maps to this binding type.
    return (ActivityPreviewInfoBinding)bind(component, view, R.layout.activity_preview_info);
  }
}
