/*
 * Gives typed access to the views of the activity_guarantor layout and holds two bindable
 * variables, a GuarantorHandler and a Guarantor record. The static inflate and bind overloads all
 * go through DataBindingUtil with that layout id, and the default DataBindingComponent fills in
 * when none is passed. Subclasses implement setHandler and setInfo, which store the value and
 * schedule a rebind, while the getters only return what was last stored. The views cover three
 * numbered name, id card, phone and relation rows, spouse details, and two radio groups with
 * yes/no buttons.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.handler.applyflow.GuarantorHandler;
import com.welbera.mobile.cheryfs2.model.http.pojo.Guarantor;

public abstract class ActivityGuarantorBinding extends ViewDataBinding {
  /**
   * The suffixes 1 to 3 pair these EditTexts with the matching etName, etPhone and tvRelate
   * fields, one set for each numbered row in the layout.
   */
  @NonNull 
public final EditText etIdcard1;
  @NonNull 
public final EditText etIdcard2;
  @NonNull 
public final EditText etIdcard3;
  @NonNull 
public final EditText etName1;
  @NonNull 
public final EditText etName2;
  @NonNull 
public final EditText etName3;
  @NonNull 
public final EditText etPhone1;
  @NonNull 
public final EditText etPhone2;
  @NonNull 
public final EditText etPhone3;
  /**
   * These spouse inputs are separate from the numbered rows, and they sit alongside llMarryInfo
   * and tvMarryStatus.
   */
  @NonNull 
public final EditText etSpouseId;
  @NonNull 
public final EditText etSpouseMonthlyIncome;
  @NonNull 
public final EditText etSpouseName;
  @NonNull 
public final EditText etSpousePhone;
  @NonNull 
public final ImageView ivBack;
  /**
   * These containers are held so code can show or hide whole sections as one unit rather than view
   * by view.
   */
  @NonNull 
public final LinearLayout llBorrowed;
  @NonNull 
public final LinearLayout llBorrowedInfo;
  @NonNull 
public final LinearLayout llGuarantor;
  @NonNull 
public final LinearLayout llGuarantor1Info;
  @NonNull 
public final LinearLayout llGuarantor2Info;
  @NonNull 
public final LinearLayout llMarryInfo;
  @NonNull 
public final View myDivider;
  /**
   * The numbers match the yes/no pairs to rgBorrowed and rgGuarantor by position only as far as
   * the layout defines. The code here does not link them.
   */
  @NonNull 
public final RadioButton rbNo1;
  @NonNull 
public final RadioButton rbNo2;
  @NonNull 
public final RadioButton rbYes1;
  @NonNull 
public final RadioButton rbYes2;
  @NonNull 
public final RadioGroup rgBorrowed;
  @NonNull 
public final RadioGroup rgGuarantor;
  @NonNull 
public final Toolbar toolbar;
  @NonNull 
public final TextView tvMarryStatus;
  @NonNull 
public final TextView tvNext;
  @NonNull 
public final TextView tvRelate1;
  @NonNull 
public final TextView tvRelate2;
  @NonNull 
public final TextView tvRelate3;
  @NonNull 
public final TextView tvRight;
  @Bindable
  protected GuarantorHandler mHandler;
  @Bindable
  protected Guarantor mInfo;



  /**
   * The views arrive already resolved from the layout, in the same order as the fields. Swapping
   * two arguments of the same type would compile and quietly bind the wrong views, so a subclass
   * must keep this order.
   */
  protected ActivityGuarantorBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
      , EditText etIdcard1
      , EditText etIdcard2
      , EditText etIdcard3
      , EditText etName1
      , EditText etName2
      , EditText etName3
      , EditText etPhone1
      , EditText etPhone2
      , EditText etPhone3
      , EditText etSpouseId
      , EditText etSpouseMonthlyIncome
      , EditText etSpouseName
      , EditText etSpousePhone
      , ImageView ivBack
      , LinearLayout llBorrowed
      , LinearLayout llBorrowedInfo
      , LinearLayout llGuarantor
      , LinearLayout llGuarantor1Info
      , LinearLayout llGuarantor2Info
      , LinearLayout llMarryInfo
      , View myDivider
      , RadioButton rbNo1
      , RadioButton rbNo2
      , RadioButton rbYes1
      , RadioButton rbYes2
      , RadioGroup rgBorrowed
      , RadioGroup rgGuarantor
      , Toolbar toolbar
      , TextView tvMarryStatus
      , TextView tvNext
      , TextView tvRelate1
      , TextView tvRelate2
      , TextView tvRelate3
      , TextView tvRight
      ) {
    // The superclass receives the binding component, root view and observable field count before
    // any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.etIdcard1 = etIdcard1;
    this.etIdcard2 = etIdcard2;
    this.etIdcard3 = etIdcard3;
    this.etName1 = etName1;
    this.etName2 = etName2;
    this.etName3 = etName3;
    this.etPhone1 = etPhone1;
    this.etPhone2 = etPhone2;
    this.etPhone3 = etPhone3;
    this.etSpouseId = etSpouseId;
    this.etSpouseMonthlyIncome = etSpouseMonthlyIncome;
    this.etSpouseName = etSpouseName;
    this.etSpousePhone = etSpousePhone;
    this.ivBack = ivBack;
    this.llBorrowed = llBorrowed;
    this.llBorrowedInfo = llBorrowedInfo;
    this.llGuarantor = llGuarantor;
    this.llGuarantor1Info = llGuarantor1Info;
    this.llGuarantor2Info = llGuarantor2Info;
    this.llMarryInfo = llMarryInfo;
    this.myDivider = myDivider;
    this.rbNo1 = rbNo1;
    this.rbNo2 = rbNo2;
    this.rbYes1 = rbYes1;
    this.rbYes2 = rbYes2;
    this.rgBorrowed = rgBorrowed;
    this.rgGuarantor = rgGuarantor;
    this.toolbar = toolbar;
    this.tvMarryStatus = tvMarryStatus;
    this.tvNext = tvNext;
    this.tvRelate1 = tvRelate1;
    this.tvRelate2 = tvRelate2;
    this.tvRelate3 = tvRelate3;
    this.tvRight = tvRight;
  }
  /**
   * Both setters must store the value in mHandler or mInfo, because the getters below read those
   * fields directly.
   */
  public abstract void setHandler(@Nullable GuarantorHandler handler);
  public abstract void setInfo(@Nullable Guarantor info);
  @Nullable
  public Guarantor getInfo() {
    return mInfo;
  }

  @Nullable
  public GuarantorHandler getHandler() {
    return mHandler;
  }

  /**
   * The parent supplies the layout params, and attachToRoot decides whether the inflated tree is
   * also added to it.
   */
  @NonNull
  public static ActivityGuarantorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityGuarantorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ActivityGuarantorBinding)DataBindingUtil.<ActivityGuarantorBinding>inflate(inflater, R.layout.activity_guarantor, root, attachToRoot, bindingComponent);
  }
  /**
   * Inflates with no parent and attachToRoot false, leaving placement to the caller.
   */
  @NonNull
  public static ActivityGuarantorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityGuarantorBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return (ActivityGuarantorBinding)DataBindingUtil.<ActivityGuarantorBinding>inflate(inflater, R.layout.activity_guarantor, null, false, bindingComponent);
  }
  /**
   * The view must be the root of an activity_guarantor inflation, because the layout id passed
   * below selects the binding class.
   */
  public static ActivityGuarantorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * The cast relies on DataBindingUtil returning the binding registered for
   * R.layout.activity_guarantor.
   */
  public static ActivityGuarantorBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (ActivityGuarantorBinding)bind(bindingComponent, view, R.layout.activity_guarantor);
  }
}
