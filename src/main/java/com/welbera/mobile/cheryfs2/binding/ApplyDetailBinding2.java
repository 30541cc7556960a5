/*
 * Declares typed references to the views of one detail layout: two buttons, a photo image, a
 * divider, a toolbar and nine text views. It also declares four bound variables (an ApplyInfo, an
 * IdCardInfo, a BaseInfo and an ApplyInfoPresenter2) whose abstract setters a concrete subclass
 * must implement. The subclass locates the views in the inflated root and passes them to the
 * constructor, so callers can use the public fields without any lookups.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welbera.mobile.cheryfs2.model.dao.entity.ApplyInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.BaseInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.IdCardInfo;
import com.welbera.mobile.cheryfs2.presenter.apply.ApplyInfoPresenter2;

public abstract class ApplyDetailBinding2 extends ViewDataBinding {
  public final Button agreeButton;

  public final Button submitButton;

  public final ImageView photoImage;

  public final View divider;

  public final Toolbar toolbar;

  public final TextView nameText;

  public final TextView sexText;

  public final TextView birthText;

  public final TextView addressText;

  public final TextView issueText;

  public final TextView expiryText;

  public final TextView nationText;

  public final TextView serialText;

  public final TextView statusText;

  public final TextView tipText;

  /**
   * The four variables are protected so a subclass can read them while binding; this class only
   * declares them, and the setters below are the only way shown to assign them.
   */
  protected ApplyInfo applyInfo;

  protected IdCardInfo idCardInfo;

  protected BaseInfo baseInfo;

  protected ApplyInfoPresenter2 presenter;

  /**
   * Each view argument is stored as given in its matching final field, so the order of parameters
   * must match the order the subclass passes views in. The root and local field count go straight
   * to ViewDataBinding.
   */
  protected ApplyDetailBinding2(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button agreeButton, Button submitButton, ImageView photoImage,
      View divider, Toolbar toolbar, TextView nameText, TextView sexText,
      TextView birthText, TextView addressText, TextView issueText, TextView expiryText,
      TextView nationText, TextView serialText, TextView statusText, TextView tipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeButton = agreeButton;
    this.submitButton = submitButton;
    this.photoImage = photoImage;
    this.divider = divider;
    this.toolbar = toolbar;
    this.nameText = nameText;
    this.sexText = sexText;
    this.birthText = birthText;
    this.addressText = addressText;
    this.issueText = issueText;
    this.expiryText = expiryText;
    this.nationText = nationText;
    this.serialText = serialText;
    this.statusText = statusText;
    this.tipText = tipText;
  }

  /**
   * No setter is implemented here; how a new value marks views for refresh is left to the
   * subclass.
   */
  public abstract void setApplyInfo(ApplyInfo applyInfo);

  public abstract void setIdCardInfo(IdCardInfo idCardInfo);

  public abstract void setBaseInfo(BaseInfo baseInfo);

  public abstract void setPresenter(ApplyInfoPresenter2 presenter);
}
