/*
 * Holds final references to the views of an address picker layout, plus the bindable AddressInfo
 * that a subclass renders into them. A concrete subclass maps its layout's views and passes them
 * up once through the constructor. It also implements setAddress to store the value and schedule a
 * rebind.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welbera.mobile.cheryfs2.model.http.pojo.AddressInfo;

public abstract class AddressPickerBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout cityContainer;

  @NonNull
  public final TextView cityName;

  @NonNull
  public final RecyclerView cityList;

  @NonNull
  public final TextView areaName;

  /**
   * Written by the subclass's setAddress and read back when bindings run.
   */
  @Bindable
  protected AddressInfo address;

  @NonNull
  public final View space;

  @NonNull
  public final TextView provinceName;

  @NonNull
  public final TextView townName;

  /**
   * Views arrive in a fixed parameter order that differs from the field declaration order
   * (cityList comes before cityName, for example), so a subclass must match this signature, not
   * the field list.
   */
  protected AddressPickerBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      ImageView closeButton, LinearLayout cityContainer, RecyclerView cityList, View space,
      TextView cityName, TextView areaName, TextView provinceName, TextView townName) {
    super(bindingComponent, root, localFieldCount);
    this.closeButton = closeButton;
    this.cityContainer = cityContainer;
    this.cityList = cityList;
    this.space = space;
    this.cityName = cityName;
    this.areaName = areaName;
    this.provinceName = provinceName;
    this.townName = townName;
  }

  public abstract void setAddress(AddressInfo address);
}
