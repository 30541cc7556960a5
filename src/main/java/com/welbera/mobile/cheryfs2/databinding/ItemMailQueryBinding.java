/*
 * Typed view holder for the item_mail_query row layout: it exposes the row's named child views as
 * final fields and keeps the bound CustMailInfo in mInfo. Callers get an instance from an inflate
 * overload, which inflates the layout through DataBindingUtil, or from bind, which wraps a view
 * already inflated from that layout. Overloads without a component pass DataBindingUtil's default
 * component. The concrete subclass implements setInfo, which stores mInfo and schedules the texts
 * to be rewritten.
 */
package com.welbera.mobile.cheryfs2.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.model.http.pojo.CustMailInfo;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemMailQueryBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAdd;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final View myDivider;

  @NonNull
  public final RelativeLayout rlAdd;

  @NonNull
  public final RelativeLayout rlReason;

  @NonNull
  public final TextView tvDealerName;

  @NonNull
  public final TextView tvMailStatus;

  @NonNull
  public final TextView tvOverDue;

  /**
   * Last value given to setInfo, possibly null; getInfo returns it, and
   * ItemMailQueryBindingImpl.executeBindings reads it when it fills the row's texts.
   */
  @Bindable
  protected CustMailInfo mInfo;

  /**
   * Views arrive already located by the subclass, in this fixed order. Several share a type (three
   * RelativeLayouts, three TextViews), so swapped arguments would still compile but bind the wrong
   * fields.
   */
  protected ItemMailQueryBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbAdd, CircleImageView ivHead, RelativeLayout llContent,
      View myDivider, RelativeLayout rlAdd, RelativeLayout rlReason, TextView tvDealerName,
      TextView tvMailStatus, TextView tvOverDue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAdd = cbAdd;
    this.ivHead = ivHead;
    this.llContent = llContent;
    this.myDivider = myDivider;
    this.rlAdd = rlAdd;
    this.rlReason = rlReason;
    this.tvDealerName = tvDealerName;
    this.tvMailStatus = tvMailStatus;
    this.tvOverDue = tvOverDue;
  }

  /**
   * ItemMailQueryBindingImpl stores the value, sets its dirty bit and requests a rebind; null is
   * accepted and blanks the customer texts.
   */
  public abstract void setInfo(@Nullable CustMailInfo Info);

  @Nullable
  public CustMailInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static ItemMailQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMailQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout parameters and the row is returned
    // unattached, as a list adapter needs.
    return DataBindingUtil.<ItemMailQueryBinding>inflate(inflater, R.layout.item_mail_query, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMailQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMailQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the row comes back detached and without layout parameters resolved
    // against a container.
    return DataBindingUtil.<ItemMailQueryBinding>inflate(inflater, R.layout.item_mail_query, null, false, component);
  }

  public static ItemMailQueryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMailQueryBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast assumes the view was inflated from item_mail_query; the layout id tells the binding
    // which views to look for.
    return (ItemMailQueryBinding)bind(component, view, R.layout.item_mail_query);
  }
}
