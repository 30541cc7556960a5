/*
 * Holds final references to the toolbar, divider view and frame container of a city list screen,
 * set once by a subclass constructor; it declares no bindable data.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CityListBaseBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout cityListFrame;

  @NonNull
  public final View divider;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Subclasses pass the frame, divider and toolbar in that order.
   */
  protected CityListBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      FrameLayout cityListFrame, View divider, Toolbar toolbar) {
    super(bindingComponent, root, localFieldCount);
    this.cityListFrame = cityListFrame;
    this.divider = divider;
    this.toolbar = toolbar;
  }
}
