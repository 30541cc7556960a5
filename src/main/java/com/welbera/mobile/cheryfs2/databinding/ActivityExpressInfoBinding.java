/*
 * Holds typed references to the views of the activity_express_info layout, together with two
 * bindable variables that the layout uses: a handler and a MailInfo. Every static inflate and bind
 * overload ends in DataBindingUtil, which creates the concrete binding; overloads that take no
 * component fill in DataBindingUtil.getDefaultComponent(). The setters are abstract, so the
 * concrete subclass decides how a new handler or info reaches the views, while the getters here
 * only return the last stored value.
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
import android.widget.TextView;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.handler.datum.ExpressInfoHandler;
import com.welbera.mobile.cheryfs2.model.http.pojo.MailInfo;

public abstract class ActivityExpressInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnScanning;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etContactPhone;

  @NonNull
  public final EditText etTrackingNo;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCreditExecutive;

  @NonNull
  public final TextView tvTrackingCompany;

  @NonNull
  public final TextView tvTrackingDate;

  @Bindable
  protected ExpressInfoHandler mHandler;

  @Bindable
  protected MailInfo mInfo;

  /**
   * The subclass passes views already located in the inflated hierarchy, and each is kept in a
   * final public field, so the references stay fixed for the life of the binding.
   */
  protected ActivityExpressInfoBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnScanning, Button btnSubmit, EditText etContactPhone,
      EditText etTrackingNo, ImageView ivBack, Toolbar toolbar, TextView tvCreditExecutive,
      TextView tvTrackingCompany, TextView tvTrackingDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnScanning = btnScanning;
    this.btnSubmit = btnSubmit;
    this.etContactPhone = etContactPhone;
    this.etTrackingNo = etTrackingNo;
    this.ivBack = ivBack;
    this.toolbar = toolbar;
    this.tvCreditExecutive = tvCreditExecutive;
    this.tvTrackingCompany = tvTrackingCompany;
    this.tvTrackingDate = tvTrackingDate;
  }

  public abstract void setHandler(@Nullable ExpressInfoHandler Handler);

  /**
   * Returns whatever setInfo last stored, or null before any call; it never reads the views, so
   * text typed into the EditTexts does not show up here.
   */
  @Nullable
  public MailInfo getInfo() {
    return mInfo;
  }

  public abstract void setInfo(@Nullable MailInfo Info);

  @Nullable
  public ExpressInfoHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ActivityExpressInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; when attachToRoot is true the inflated layout
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityExpressInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityExpressInfoBinding>inflate(inflater, R.layout.activity_express_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExpressInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityExpressInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and attachToRoot false, so the result is never attached to a
    // container.
    return DataBindingUtil.<ActivityExpressInfoBinding>inflate(inflater, R.layout.activity_express_info, null, false, component);
  }

  public static ActivityExpressInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityExpressInfoBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from activity_express_info; the cast relies on the layout id
    // selecting this binding class.
    return (ActivityExpressInfoBinding)bind(component, view, R.layout.activity_express_info);
  }
}
