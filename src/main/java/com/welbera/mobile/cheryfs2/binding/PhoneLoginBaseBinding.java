/*
 * Holds final references to the views of a phone-number and SMS-code login form, together with a
 * bindable PhoneVerifyPresenter. A concrete subclass passes its mapped views up once through the
 * constructor and implements setHandler to store the presenter and schedule a rebind.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welbera.mobile.cheryfs2.presenter.apply.PhoneVerifyPresenter;

public abstract class PhoneLoginBaseBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final EditText smsCodeInput;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final CheckBox privacyCheckBox;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written by the subclass's setHandler and read when bindings run to build click listeners.
   */
  @Bindable
  protected PhoneVerifyPresenter handler;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView privacyText;

  /**
   * Views arrive in this parameter order, which a subclass must follow exactly.
   */
  protected PhoneLoginBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      Button submitButton, EditText phoneInput, EditText smsCodeInput, ImageView backIcon,
      CheckBox privacyCheckBox, Toolbar toolbar, TextView titleText, TextView privacyText) {
    super(bindingComponent, root, localFieldCount);
    this.submitButton = submitButton;
    this.phoneInput = phoneInput;
    this.smsCodeInput = smsCodeInput;
    this.backIcon = backIcon;
    this.privacyCheckBox = privacyCheckBox;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.privacyText = privacyText;
  }

  public abstract void setHandler(PhoneVerifyPresenter handler);
}
