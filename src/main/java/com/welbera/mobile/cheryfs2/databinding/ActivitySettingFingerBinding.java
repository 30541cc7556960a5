/*
 * Declares the binding type for the activity_setting_finger layout. Its constructor fixes four
 * public view references: the back image, the row, the switch and the toolbar. It exposes one
 * bindable UserInfo through getUser and an abstract setUser. Callers get an instance either by
 * inflating activity_setting_finger through DataBindingUtil or by binding a view that was already
 * inflated from it. Overloads without a DataBindingComponent use
 * DataBindingUtil.getDefaultComponent().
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
import android.widget.Switch;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.model.dao.entity.UserInfo;

public abstract class ActivitySettingFingerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RelativeLayout rlFinger;
    @NonNull
    public final Switch swFinger;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Bindable user state, readable through getUser and assigned by subclasses in setUser.
     */
    @Bindable
    protected UserInfo mUser;

    /**
     * The subclass passes in views it has already located. _localFieldCount is forwarded to the
     * base class for observable-field tracking.
     */
    protected ActivitySettingFingerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                           ImageView ivBack, RelativeLayout rlFinger, Switch swFinger, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.rlFinger = rlFinger;
        this.swFinger = swFinger;
        this.toolbar = toolbar;
    }

    @Nullable
    public UserInfo getUser() {
        return mUser;
    }

    /**
     * Left abstract; the implementing class decides whether setting a user marks the binding
     * dirty.
     */
    public abstract void setUser(@Nullable UserInfo user);

    @NonNull
    public static ActivitySettingFingerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySettingFingerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast narrows the general binding that DataBindingUtil returns. The root and
        // attachToRoot arguments control parenting.
        return (ActivitySettingFingerBinding)DataBindingUtil.inflate(inflater, R.layout.activity_setting_finger, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySettingFingerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySettingFingerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, leaving placement to the caller.
        return (ActivitySettingFingerBinding)DataBindingUtil.inflate(inflater, R.layout.activity_setting_finger, null, false, bindingComponent);
    }
    public static ActivitySettingFingerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySettingFingerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps an already inflated view of this layout and casts the result to this type.
        return (ActivitySettingFingerBinding)bind(bindingComponent, view, R.layout.activity_setting_finger);
    }
}
