/*
 * Declares the binding type for the activity_apply_detail layout. It holds final references to
 * eleven views: two buttons, the back icon, four LinearLayout sections, a divider, the toolbar and
 * two text views. It also holds four bindable variables: a LoanInfo, a Requisition, an IdCardInfo
 * and an ApplyDetailHandler. Each variable has an abstract setter for a subclass to implement and
 * a getter that returns the stored field as it is. The static inflate and bind overloads inflate
 * R.layout.activity_apply_detail or attach to a view that already exists. Each overload without a
 * component falls back to DataBindingUtil's default component.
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
import android.widget.TextView;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.handler.apply.ApplyDetailHandler;
import com.welbera.mobile.cheryfs2.model.http.pojo.IdCardInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.LoanInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.Requisition;

public abstract class ActivityApplyDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPcInput;

  @NonNull
  public final Button btnStartInput;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llGammaData;

  @NonNull
  public final LinearLayout llImageData;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final LinearLayout llLoanInfo;

  /**
   * Typed as a plain View, so the layout can use any view type for the divider.
   */
  @NonNull
  public final View myDivider;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvIdcard;

  @NonNull
  public final TextView tvStatus;

  /**
   * These four fields are written only by the subclass's setters, so each getter returns null
   * until its setter has run.
   */
  @Bindable
  protected LoanInfo mLoanInfo;

  @Bindable
  protected Requisition mRequisition;

  @Bindable
  protected IdCardInfo mInfo;

  @Bindable
  protected ApplyDetailHandler mHandler;

  protected ActivityApplyDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnPcInput, Button btnStartInput, ImageView ivBack,
      LinearLayout llGammaData, LinearLayout llImageData, LinearLayout llInput,
      LinearLayout llLoanInfo, View myDivider, Toolbar toolbar, TextView tvIdcard,
      TextView tvStatus) {
    // _localFieldCount is the number of observable objects the base class will watch for this
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPcInput = btnPcInput;
    this.btnStartInput = btnStartInput;
    this.ivBack = ivBack;
    this.llGammaData = llGammaData;
    this.llImageData = llImageData;
    this.llInput = llInput;
    this.llLoanInfo = llLoanInfo;
    this.myDivider = myDivider;
    this.toolbar = toolbar;
    this.tvIdcard = tvIdcard;
    this.tvStatus = tvStatus;
  }

  /**
   * In ActivityAdviceBindingImpl the matching setter stores the field, sets a dirty bit and
   * requests a rebind; setters here would be expected to follow the same order.
   */
  public abstract void setLoanInfo(@Nullable LoanInfo LoanInfo);

  @Nullable
  public LoanInfo getLoanInfo() {
    return mLoanInfo;
  }

  public abstract void setRequisition(@Nullable Requisition Requisition);

  @Nullable
  public Requisition getRequisition() {
    return mRequisition;
  }

  public abstract void setInfo(@Nullable IdCardInfo Info);

  @Nullable
  public IdCardInfo getInfo() {
    return mInfo;
  }

  public abstract void setHandler(@Nullable ApplyDetailHandler handler);

  @Nullable
  public ApplyDetailHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ActivityApplyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityApplyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds only if this layout resource is bound to an ActivityApplyDetailBinding; when
    // attachToRoot is true, the view is also added to root.
    return (ActivityApplyDetailBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_apply_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApplyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityApplyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflating with a null parent means the root view gets no LayoutParams from its XML
    // attributes until the caller adds it to a parent.
    return (ActivityApplyDetailBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_apply_detail, null, false, component);
  }

  public static ActivityApplyDetailBinding bind(@NonNull View view) {
    // Delegates to the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityApplyDetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Attaches to a view already inflated from activity_apply_detail instead of inflating a new
    // one.
    return (ActivityApplyDetailBinding)bind(component, view, R.layout.activity_apply_detail);
  }
}
