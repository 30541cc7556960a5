/*
 * Holds final references to a result screen's views and a bindable FaceVerifyPresenter. The views
 * include a toolbar, back icon, result icon and text, three action icons and a button. A concrete
 * subclass passes its mapped views up once through the constructor and implements setHandler to
 * store the presenter and schedule a rebind.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welbera.mobile.cheryfs2.apply.FaceVerifyPresenter;

public abstract class ResultBaseBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final ImageView actionIcon1;

  @NonNull
  public final ImageView actionIcon2;

  @NonNull
  public final ImageView actionIcon3;

  @NonNull
  public final ImageView backIcon;

  /**
   * Written by the subclass's setHandler and read when bindings run to build the button's click
   * listener.
   */
  @Bindable
  protected FaceVerifyPresenter handler;

  @NonNull
  public final ImageView resultIcon;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView resultText;

  /**
   * Subclasses must pass the views in this parameter order.
   */
  protected ResultBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      Button button, ImageView actionIcon1, ImageView actionIcon2, ImageView actionIcon3,
      ImageView backIcon, ImageView resultIcon, Toolbar toolbar, TextView resultText) {
    super(bindingComponent, root, localFieldCount);
    this.button = button;
    this.actionIcon1 = actionIcon1;
    this.actionIcon2 = actionIcon2;
    this.actionIcon3 = actionIcon3;
    this.backIcon = backIcon;
    this.resultIcon = resultIcon;
    this.toolbar = toolbar;
    this.resultText = resultText;
  }

  public abstract void setHandler(FaceVerifyPresenter handler);
}
