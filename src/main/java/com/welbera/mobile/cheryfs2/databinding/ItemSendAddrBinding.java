/*
 * Typed view holder for the item_send_addr layout: final fields expose its radio buttons, edit
 * texts and address containers, and mAddr keeps the bound SendAddress. Callers get an instance
 * from an inflate overload, which inflates the layout through DataBindingUtil, or from bind, which
 * wraps a view already inflated from that layout. Overloads without a component pass
 * DataBindingUtil's default component. The concrete subclass implements setAddr, which stores
 * mAddr and schedules the address texts to be rewritten.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.model.http.pojo.SendAddress;

public abstract class ItemSendAddrBinding extends ViewDataBinding {
  /**
   * Both edit texts are filled from the bound address, so anything the user has typed is replaced
   * on the next rebind.
   */
  @NonNull
  public final EditText etOtherDetail;

  @NonNull
  public final EditText etPostalCode;

  @NonNull
  public final LinearLayout llHomeAddr;

  @NonNull
  public final LinearLayout llOtherAddr;

  @NonNull
  public final RadioButton rbHomeAddress;

  @NonNull
  public final RadioButton rbOtherAddress;

  /**
   * Typed as a LinearLayout, not a RadioGroup, so RadioGroup calls such as check or
   * getCheckedRadioButtonId are not available through this field.
   */
  @NonNull
  public final LinearLayout rgSendAddress;

  @NonNull
  public final RelativeLayout rlHomeAddress;

  @NonNull
  public final RelativeLayout rlOtherAddress;

  @NonNull
  public final TextView tvBorrowType;

  @NonNull
  public final TextView tvHomeAddr;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOtherAddr;

  /**
   * Last value given to setAddr, possibly null; getAddr returns it, and
   * ItemSendAddrBindingImpl.executeBindings reads it when it fills the texts.
   */
  @Bindable
  protected SendAddress mAddr;

  /**
   * Views arrive already located by the subclass, in this fixed order. Several parameters share a
   * type, so swapped arguments would compile but bind the wrong fields.
   */
  protected ItemSendAddrBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText etOtherDetail, EditText etPostalCode,
      LinearLayout llHomeAddr, LinearLayout llOtherAddr, RadioButton rbHomeAddress,
      RadioButton rbOtherAddress, LinearLayout rgSendAddress, RelativeLayout rlHomeAddress,
      RelativeLayout rlOtherAddress, TextView tvBorrowType, TextView tvHomeAddr, TextView tvName,
      TextView tvOtherAddr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etOtherDetail = etOtherDetail;
    this.etPostalCode = etPostalCode;
    this.llHomeAddr = llHomeAddr;
    this.llOtherAddr = llOtherAddr;
    this.rbHomeAddress = rbHomeAddress;
    this.rbOtherAddress = rbOtherAddress;
    this.rgSendAddress = rgSendAddress;
    this.rlHomeAddress = rlHomeAddress;
    this.rlOtherAddress = rlOtherAddress;
    this.tvBorrowType = tvBorrowType;
    this.tvHomeAddr = tvHomeAddr;
    this.tvName = tvName;
    this.tvOtherAddr = tvOtherAddr;
  }

  /**
   * ItemSendAddrBindingImpl stores the value and requests a rebind; null is accepted and clears
   * all five bound texts.
   */
  public abstract void setAddr(@Nullable SendAddress Addr);

  @Nullable
  public SendAddress getAddr() {
    return mAddr;
  }

  @NonNull
  public static ItemSendAddrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSendAddrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout parameters and the view is returned
    // unattached.
    return DataBindingUtil.<ItemSendAddrBinding>inflate(inflater, R.layout.item_send_addr, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSendAddrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSendAddrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the view comes back detached and without layout parameters resolved
    // against a container.
    return DataBindingUtil.<ItemSendAddrBinding>inflate(inflater, R.layout.item_send_addr, null, false, component);
  }

  public static ItemSendAddrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSendAddrBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast assumes the view was inflated from item_send_addr; the layout id tells the binding
    // which views to find.
    return (ItemSendAddrBinding)bind(component, view, R.layout.item_send_addr);
  }
}
