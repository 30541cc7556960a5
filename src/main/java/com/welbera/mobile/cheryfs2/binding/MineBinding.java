/*
 * Declares the views and the two data variables of the settings screen, leaving the setters to a
 * subclass. The subclass locates each view and passes them all to the constructor in a fixed
 * order. The constructor keeps them in public final fields, which screen code reads directly. The
 * presenter and the user reach the layout only through the two abstract setters; the protected
 * presenter and user fields are where a subclass keeps those values.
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
import com.welbera.mobile.cheryfs2.presenter.needdeal.MineSettingsViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Base binding for the settings screen: six clickable rows, the user's two name texts, the finger
 * and face status texts and the signature row. The subclass binds the presenter and the user.
 */
public abstract class MineBinding extends ViewDataBinding {
    /**
     * Final and public: each is assigned once in the constructor, so a reference a screen holds
     * stays the same widget for the binding's whole life.
     */
    public final ImageView ivArrow;
    public final ImageView ivBack;
    public final CircleImageView ivHead;
    public final RelativeLayout rowD;
    public final RelativeLayout rowF;
    public final RelativeLayout rowB;
    public final Toolbar toolbar;
    public final TextView rowE;
    public final TextView spNameText;
    public final TextView tvFaceStatus;
    public final TextView tvFingerStatus;
    public final TextView rowC;
    public final TextView rowA;
    public final TextView userNameText;
    public final TextView tvTitle;
    public final RelativeLayout layoutSignature;
    // variables
    protected MineSettingsViewModel presenter;
    /**
     * Both variables stay null until a subclass assigns them, so binding code must cope with a
     * null presenter or a null user.
     */
    protected UserInfo user;

    /**
     * Views are matched by position. Several parameters share a type (four RelativeLayouts, eight
     * TextViews), so a caller that passes them out of order still compiles but fills the wrong
     * fields.
     */
    protected MineBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView ivArrow
        , ImageView ivBack
        , CircleImageView ivHead
        , RelativeLayout rowD
        , RelativeLayout rowF
        , RelativeLayout rowB
        , Toolbar toolbar
        , TextView rowE
        , TextView spNameText
        , TextView tvFaceStatus
        , TextView tvFingerStatus
        , TextView rowC
        , TextView rowA
        , TextView userNameText
        , TextView tvTitle
        , RelativeLayout layoutSignature
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivArrow = ivArrow;
        this.ivBack = ivBack;
        this.ivHead = ivHead;
        this.rowD = rowD;
        this.rowF = rowF;
        this.rowB = rowB;
        this.toolbar = toolbar;
        this.rowE = rowE;
        this.spNameText = spNameText;
        this.tvFaceStatus = tvFaceStatus;
        this.tvFingerStatus = tvFingerStatus;
        this.rowC = rowC;
        this.rowA = rowA;
        this.userNameText = userNameText;
        this.tvTitle = tvTitle;
        this.layoutSignature = layoutSignature;
    }

    public abstract void setPresenter(MineSettingsViewModel presenter);

    public abstract void setUser(UserInfo user);
}
