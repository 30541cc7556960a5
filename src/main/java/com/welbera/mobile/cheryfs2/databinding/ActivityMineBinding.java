/*
 * Declares the typed view holder for the activity_mine layout: fixed references to its image, row
 * and text views, plus two bindable variables, a MineHandler and a UserInfo, whose setters a
 * subclass implements. Callers get an instance through inflate or bind, which pass the layout id
 * to DataBindingUtil and cast the result. The concrete binding then copies user values into the
 * name and dealer text views and wires handler callbacks into the click listeners.
 */
package com.welbera.mobile.cheryfs2.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.handler.mine.MineHandler;
import com.welbera.mobile.cheryfs2.model.dao.entity.UserInfo;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityMineBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final CircleImageView ivHead;
    @NonNull
    public final RelativeLayout rlFaceLogin;
    @NonNull
    public final RelativeLayout rlFingerLogin;
    @NonNull
    public final RelativeLayout rlPersonalInfo;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvAboutUs;
    @NonNull
    public final TextView tvDealerName;
    @NonNull
    public final TextView tvFaceStatus;
    @NonNull
    public final TextView tvFingerStatus;
    @NonNull
    public final TextView tvLogout;
    @NonNull
    public final TextView tvModifyPwd;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTitle;
    /**
     * Backing field for getHandler; only the subclass setter writes it, so it stays null until
     * setHandler is called.
     */
    @Bindable
    protected MineHandler mHandler;
    /**
     * Backing field for getUser; it stays null until setUser stores a value.
     */
    @Bindable
    protected UserInfo mUser;

    /**
     * Receives views already located in the inflated layout, in this fixed parameter order; the
     * subclass passes them by index from its bindings array, so any reordering here must be
     * matched there. The fields are final, so each view reference is fixed for the binding's
     * lifetime.
     */
    protected ActivityMineBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView ivArrow, ImageView ivBack, CircleImageView ivHead, RelativeLayout rlFaceLogin, RelativeLayout rlFingerLogin, RelativeLayout rlPersonalInfo, Toolbar toolbar, TextView tvAboutUs, TextView tvDealerName, TextView tvFaceStatus, TextView tvFingerStatus, TextView tvLogout, TextView tvModifyPwd, TextView tvName, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivArrow = ivArrow;
        this.ivBack = ivBack;
        this.ivHead = ivHead;
        this.rlFaceLogin = rlFaceLogin;
        this.rlFingerLogin = rlFingerLogin;
        this.rlPersonalInfo = rlPersonalInfo;
        this.toolbar = toolbar;
        this.tvAboutUs = tvAboutUs;
        this.tvDealerName = tvDealerName;
        this.tvFaceStatus = tvFaceStatus;
        this.tvFingerStatus = tvFingerStatus;
        this.tvLogout = tvLogout;
        this.tvModifyPwd = tvModifyPwd;
        this.tvName = tvName;
        this.tvTitle = tvTitle;
    }

    /**
     * Abstract so the concrete binding can store the value, mark it dirty and schedule a rebind;
     * null is accepted and removes the click callbacks on the next binding pass.
     */
    public abstract void setHandler(@Nullable MineHandler handler);

    @Nullable
    public MineHandler getHandler() {
        return mHandler;
    }

    /**
     * A null user leaves the name and dealer-name views with null text on the next pass.
     */
    public abstract void setUser(@Nullable UserInfo user);

    @Nullable
    public UserInfo getUser() {
        return mUser;
    }

    @NonNull
    public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component and delegates to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return (ActivityMineBinding) DataBindingUtil.<ActivityMineBinding>inflate(inflater, R.layout.activity_mine, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view itself.
        return (ActivityMineBinding) DataBindingUtil.<ActivityMineBinding>inflate(inflater, R.layout.activity_mine, null, false, bindingComponent);
    }

    public static ActivityMineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from activity_mine instead of inflating; the cast assumes the
     * binding found for that view has this type.
     */
    public static ActivityMineBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMineBinding)bind(bindingComponent, view, R.layout.activity_mine);
    }
}
