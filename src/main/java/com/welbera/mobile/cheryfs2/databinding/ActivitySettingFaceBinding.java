/*
 * Declares the binding type for the activity_setting_face layout. It holds four view references
 * (back image, row, switch and toolbar) assigned once in the constructor, and one bindable
 * UserInfo whose setter subclasses supply. Instances come from the inflate overloads, which go
 * through DataBindingUtil.inflate with that layout, or from bind, which wraps a view already
 * inflated from it. The component-less overloads fall back to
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

public abstract class ActivitySettingFaceBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RelativeLayout rlFace;
    @NonNull
    public final Switch swFace;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Returned by getUser and written only by subclasses through setUser.
     */
    @Bindable
    protected UserInfo mUser;

    /**
     * Stores the views handed in by the subclass. _localFieldCount goes to the base class, which
     * uses it to size its tracking of observable fields.
     */
    protected ActivitySettingFaceBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                         ImageView ivBack, RelativeLayout rlFace, Switch swFace, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.rlFace = rlFace;
        this.swFace = swFace;
        this.toolbar = toolbar;
    }

    @Nullable
    public UserInfo getUser() {
        return mUser;
    }

    /**
     * Abstract, so how a new user reaches the views is left to the implementing class.
     */
    public abstract void setUser(@Nullable UserInfo user);

    @NonNull
    public static ActivitySettingFaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySettingFaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Casts DataBindingUtil's result to this type. Whether the new view joins root depends on
        // attachToRoot.
        return (ActivitySettingFaceBinding)DataBindingUtil.inflate(inflater, R.layout.activity_setting_face, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySettingFaceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySettingFaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes no parent and false, so the caller receives a detached root view.
        return (ActivitySettingFaceBinding)DataBindingUtil.inflate(inflater, R.layout.activity_setting_face, null, false, bindingComponent);
    }
    public static ActivitySettingFaceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySettingFaceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds an existing view by this layout id and casts the result.
        return (ActivitySettingFaceBinding)bind(bindingComponent, view, R.layout.activity_setting_face);
    }
}
