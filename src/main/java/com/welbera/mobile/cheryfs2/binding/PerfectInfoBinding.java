/*
 * Declares typed references for an info-completion form: a next button, five text inputs, back and
 * photo images, a region layout, a divider, a toolbar and a location text. It also declares three
 * bound variables: a UserBean.ReqPerfect request, a PerfectInfoPresenter and a UserInfo. A
 * concrete subclass captures the views, implements the three setters and pushes the variables'
 * values into the inputs and click listeners.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welbera.mobile.cheryfs2.model.dao.entity.UserInfo;
import com.welbera.mobile.cheryfs2.model.http.reqbean.UserBean;
import com.welbera.mobile.cheryfs2.presenter2.PerfectInfoPresenter;

/**
 * 描述： 资料完善页面binding
 */
public abstract class PerfectInfoBinding extends ViewDataBinding {
  public final Button nextButton;

  public final EditText loginNameInput;

  public final EditText addressInput;

  public final EditText spCodeInput;

  public final EditText idCardInput;

  public final EditText userNameInput;

  public final ImageView backImage;

  public final ImageView photoImage;

  public final LinearLayout regionLayout;

  public final View divider;

  public final Toolbar toolbar;

  public final TextView locationText;

  /**
   * The request, presenter and user record are protected so the subclass can snapshot them during
   * a binding pass; the setters below are how they change.
   */
  protected UserBean.ReqPerfect perfectReq;

  protected PerfectInfoPresenter presenter;

  protected UserInfo userInfo;

  /**
   * Every view argument is stored in its matching final field in the order given. Swapping two
   * arguments of the same type, such as two EditTexts, would bind the wrong input without any cast
   * error.
   */
  protected PerfectInfoBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button nextButton, EditText loginNameInput, EditText addressInput,
      EditText spCodeInput, EditText idCardInput, EditText userNameInput, ImageView backImage,
      ImageView photoImage, LinearLayout regionLayout, View divider,
      Toolbar toolbar, TextView locationText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextButton = nextButton;
    this.loginNameInput = loginNameInput;
    this.addressInput = addressInput;
    this.spCodeInput = spCodeInput;
    this.idCardInput = idCardInput;
    this.userNameInput = userNameInput;
    this.backImage = backImage;
    this.photoImage = photoImage;
    this.regionLayout = regionLayout;
    this.divider = divider;
    this.toolbar = toolbar;
    this.locationText = locationText;
  }

  /**
   * Each setter is implemented by the subclass, which marks its own dirty bit and requests a
   * rebind.
   */
  public abstract void setPerfectReq(UserBean.ReqPerfect perfectReq);

  public abstract void setPresenter(PerfectInfoPresenter presenter);

  public abstract void setUserInfo(UserInfo userInfo);
}
