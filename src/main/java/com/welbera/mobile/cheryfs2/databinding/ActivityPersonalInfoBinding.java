/*
 * Declares the views and bindable variables of the activity_personal_info layout, along with
 * static factories that inflate that layout or attach to an existing view. A concrete subclass
 * supplies the setters and the update logic. Each overload that takes no component fills in
 * DataBindingUtil.getDefaultComponent() and delegates to the overload that takes one.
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
import com.welbera.mobile.cheryfs2.handler.mine.PersonalInfoHandler;
import com.welbera.mobile.cheryfs2.model.dao.entity.UserInfo;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityPersonalInfoBinding extends ViewDataBinding {

    /**
     * View references are fixed at construction, taken from the slots the subclass pulled out of
     * mapBindings.
     */
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final CircleImageView ivHead;
    @NonNull
    public final RelativeLayout llHead;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvDealerName;
    @NonNull
    public final TextView tvHeadStatus;
    @NonNull
    public final TextView tvName;
    @Bindable
    protected PersonalInfoHandler mHandler;
    @Bindable
    protected UserInfo mUser;

    /**
     * _localFieldCount is the number of observable fields the subclass watches, and it goes
     * straight to ViewDataBinding.
     */
    protected ActivityPersonalInfoBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, ImageView ivBack, CircleImageView ivHead, RelativeLayout llHead,
        Toolbar toolbar, TextView tvDealerName, TextView tvHeadStatus, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivHead = ivHead;
        this.llHead = llHead;
        this.toolbar = toolbar;
        this.tvDealerName = tvDealerName;
        this.tvHeadStatus = tvHeadStatus;
        this.tvName = tvName;
    }

    /**
     * Abstract so the subclass can set its own dirty bit and request a rebind after storing the
     * handler.
     */
    public abstract void setHandler(@Nullable PersonalInfoHandler Handler);

    @Nullable
    public UserInfo getUser() {
        return mUser;
    }

    public abstract void setUser(@Nullable UserInfo User);

    @Nullable
    public PersonalInfoHandler getHandler() {
        return mHandler;
    }

    @NonNull
    public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates activity_personal_info under root; with attachToRoot false the root only supplies
     * layout params. The cast holds only if the layout's binding is of this type.
     */
    @NonNull
    public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent component) {
        return (ActivityPersonalInfoBinding)DataBindingUtil
            .<ViewDataBinding>inflate(inflater, R.layout.activity_personal_info, root, attachToRoot,
                component);
    }

    @NonNull
    public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment.
     */
    @NonNull
    public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent component) {
        return (ActivityPersonalInfoBinding)DataBindingUtil
            .<ViewDataBinding>inflate(inflater, R.layout.activity_personal_info, null, false,
                component);
    }

    public static ActivityPersonalInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view already inflated from activity_personal_info instead of inflating a new one.
     */
    public static ActivityPersonalInfoBinding bind(@NonNull View view,
        @Nullable DataBindingComponent component) {
        return (ActivityPersonalInfoBinding)bind(component, view, R.layout.activity_personal_info);
    }
}
