/*
 * Abstract binding type for the mine tab that stores final references to its views. It declares
 * setters for the presenter and the user info, and leaves their storage and application to the
 * concrete subclass. The constructor hands the component, root and observed-field count to
 * ViewDataBinding, then records each view passed in.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding type for fragment_mine, the "mine" tab: avatar, user and dealer names, face and
 * fingerprint login settings with their status, switch dealer, change password, about and log out.
 * UserCenterBinding is the class the mapper builds for it.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
    public final android.widget.ImageView ivArrow;
    /**
     * headImage is a CircleImageView from the hdodenhof library, which draws its image clipped to
     * a circle.
     */
    public final de.hdodenhof.circleimageview.CircleImageView headImage;
    public final android.widget.RelativeLayout faceSettingLayout;
    public final android.widget.RelativeLayout fingerSettingLayout;
    public final android.widget.TextView aboutText;
    /**
     * switchDealerLayout is declared as a TextView, not as a layout.
     */
    public final android.widget.TextView switchDealerLayout;
    public final android.widget.TextView spNameText;
    public final android.widget.TextView faceStatusText;
    public final android.widget.TextView fingerStatusText;
    public final android.widget.TextView logoutView;
    public final android.widget.TextView changePasswordText;
    public final android.widget.TextView userNameText;
    // variables
    protected com.welbera.mobile.cheryfs2.presenter.needdeal.MineMenuViewModel mPresenter;
    /**
     * Starts null until the subclass stores a value. The presenter field above is typed as
     * MineMenuViewModel, the same type that setPresenter takes.
     */
    protected com.welbera.mobile.cheryfs2.model.dao.entity.UserInfo mUserInfo;

    /**
     * Views arrive in this fixed order. Eight of them are TextViews and two are RelativeLayouts,
     * so a misordered call still compiles and silently mixes those views up.
     */
    protected FragmentMineBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivArrow
        , de.hdodenhof.circleimageview.CircleImageView headImage
        , android.widget.RelativeLayout faceSettingLayout
        , android.widget.RelativeLayout fingerSettingLayout
        , android.widget.TextView aboutText
        , android.widget.TextView switchDealerLayout
        , android.widget.TextView spNameText
        , android.widget.TextView faceStatusText
        , android.widget.TextView fingerStatusText
        , android.widget.TextView logoutView
        , android.widget.TextView changePasswordText
        , android.widget.TextView userNameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivArrow = ivArrow;
        this.headImage = headImage;
        this.faceSettingLayout = faceSettingLayout;
        this.fingerSettingLayout = fingerSettingLayout;
        this.aboutText = aboutText;
        this.switchDealerLayout = switchDealerLayout;
        this.spNameText = spNameText;
        this.faceStatusText = faceStatusText;
        this.fingerStatusText = fingerStatusText;
        this.logoutView = logoutView;
        this.changePasswordText = changePasswordText;
        this.userNameText = userNameText;
    }

    /**
     * Abstract. The concrete subclass decides where the view model goes and when the views pick it
     * up.
     */
    public abstract void setPresenter(com.welbera.mobile.cheryfs2.presenter.needdeal.MineMenuViewModel mPresenter);

    public abstract void setUserInfo(com.welbera.mobile.cheryfs2.model.dao.entity.UserInfo mUserInfo);
}
