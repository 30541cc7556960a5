/*
 * Declares the abstract binding for the activity_datum_query layout. It holds final references to
 * sixteen of the layout's views and two bindable variables, a DatumBean.ReqMailInfo and a
 * DatumQueryHandler. Every static inflate and bind overload reaches DataBindingUtil with
 * R.layout.activity_datum_query and yields this type. Callers then hand the info and handler to
 * the abstract setters, and a subclass copies their values into the views; the getters only read
 * back the protected fields that subclass writes.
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
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.handler.datum.DatumQueryHandler;
import com.welbera.mobile.cheryfs2.model.http.reqbean.DatumBean;

public abstract class ActivityDatumQueryBinding extends ViewDataBinding {
  @NonNull
  public final Button btnClear;

  @NonNull
  public final Button btnQuery;

  @NonNull
  public final ImageButton btnScanning;

  @NonNull
  public final EditText etCustomerName;

  @NonNull
  public final EditText etCustomerNo;

  @NonNull
  public final EditText etFastFreightNo;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final View myDivider;

  @NonNull
  public final Space spaceMailStatus;

  @NonNull
  public final Space spaceOverDue;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvMailStatus;

  @NonNull
  public final TextView tvOverDue;

  @NonNull
  public final TextView tvStartDate;

  /**
   * Returned by getInfo; it stays null until a subclass's setInfo assigns it.
   */
  @Bindable
  protected DatumBean.ReqMailInfo mInfo;

  /**
   * Returned by getHandler; it stays null until a subclass's setHandler assigns it.
   */
  @Bindable
  protected DatumQueryHandler mHandler;

  /**
   * Receives views the subclass has already located and stores each one in its public final field.
   * _localFieldCount passes unchanged to ViewDataBinding.
   */
  protected ActivityDatumQueryBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnClear, Button btnQuery, ImageButton btnScanning,
      EditText etCustomerName, EditText etCustomerNo, EditText etFastFreightNo, ImageView ivBack,
      LinearLayout llBottom, View myDivider, Space spaceMailStatus, Space spaceOverDue,
      Toolbar toolbar, TextView tvEndDate, TextView tvMailStatus, TextView tvOverDue,
      TextView tvStartDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClear = btnClear;
    this.btnQuery = btnQuery;
    this.btnScanning = btnScanning;
    this.etCustomerName = etCustomerName;
    this.etCustomerNo = etCustomerNo;
    this.etFastFreightNo = etFastFreightNo;
    this.ivBack = ivBack;
    this.llBottom = llBottom;
    this.myDivider = myDivider;
    this.spaceMailStatus = spaceMailStatus;
    this.spaceOverDue = spaceOverDue;
    this.toolbar = toolbar;
    this.tvEndDate = tvEndDate;
    this.tvMailStatus = tvMailStatus;
    this.tvOverDue = tvOverDue;
    this.tvStartDate = tvStartDate;
  }

  /**
   * The implementation shown stores the value, marks it dirty and requests a rebind. Null is
   * accepted and leaves the bound text views blank on the next pass.
   */
  public abstract void setInfo(@Nullable DatumBean.ReqMailInfo Info);

  @Nullable
  public DatumBean.ReqMailInfo getInfo() {
    return mInfo;
  }

  /**
   * The implementation shown stores the handler, marks it dirty and requests a rebind. Null is
   * accepted and clears the click listeners on the next pass.
   */
  public abstract void setHandler(@Nullable DatumQueryHandler Handler);

  @Nullable
  public DatumQueryHandler getHandler() {
    return mHandler;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot true the inflated layout is added to
   * root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityDatumQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDatumQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityDatumQueryBinding>inflate(inflater, R.layout.activity_datum_query, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDatumQueryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDatumQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityDatumQueryBinding>inflate(inflater, R.layout.activity_datum_query, null, false, component);
  }

  /**
   * Binds to a view that is already inflated instead of inflating a new one, using the default
   * component.
   */
  public static ActivityDatumQueryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDatumQueryBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast holds only for a view inflated from activity_datum_query, which is why that layout
    // id is passed along.
    return (ActivityDatumQueryBinding)bind(component, view, R.layout.activity_datum_query);
  }
}
