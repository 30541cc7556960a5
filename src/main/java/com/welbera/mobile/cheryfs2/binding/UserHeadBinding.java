/*
 * Declares typed references for a user header screen: a back image, a CircleImageView avatar, a
 * content layout, a toolbar and three text views. It also declares an AvatarPresenter variable and
 * a UserInfo variable, set through abstract setters. A concrete subclass captures the views and
 * implements the setters that feed the texts and click listeners.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welbera.mobile.cheryfs2.model.dao.entity.UserInfo;
import com.welbera.mobile.cheryfs2.presenter.needdeal.AvatarPresenter;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 描述：用户基本信息
 */
public abstract class UserHeadBinding extends ViewDataBinding {
  public final ImageView backImage;

  public final CircleImageView avatarImage;

  public final RelativeLayout contentLayout;

  public final Toolbar toolbar;

  public final TextView nameText;

  public final TextView phoneText;

  public final TextView statusText;

  /**
   * Both variables are protected so the subclass can snapshot them during a binding pass.
   */
  protected AvatarPresenter presenter;

  protected UserInfo userInfo;

  /**
   * Each view is stored as passed, in parameter order; the root and local field count go to
   * ViewDataBinding.
   */
  protected UserHeadBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView backImage, CircleImageView avatarImage,
      RelativeLayout contentLayout, Toolbar toolbar, TextView nameText, TextView phoneText,
      TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.avatarImage = avatarImage;
    this.contentLayout = contentLayout;
    this.toolbar = toolbar;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.statusText = statusText;
  }

  public abstract void setPresenter(AvatarPresenter presenter);

  public abstract void setUserInfo(UserInfo userInfo);
}
