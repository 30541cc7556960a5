/*
 * Declares the typed view holder for the activity_modify layout: the submit button, three password
 * fields, the back icon and the toolbar, plus one bindable ModifyPwdHandler whose setter a
 * subclass implements. inflate and bind pass the layout id to DataBindingUtil and cast the result,
 * with the shorter overloads filling in the default binding component.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.handler.mine.ModifyPwdHandler;

public abstract class ActivityModifyBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final EditText etPwdAgain;
    @NonNull
    public final EditText etPwdNew;
    @NonNull
    public final EditText etPwdOld;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Backing field for getHandler; it stays null until the subclass setter stores a value.
     */
    @Bindable
    protected ModifyPwdHandler mHandler;

    /**
     * Views arrive in alphabetical field order from the subclass's bindings array, so any change
     * to this order must be matched there; the fields are final and never change afterwards.
     */
    protected ActivityModifyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Button btnSubmit, EditText etPwdAgain, EditText etPwdNew, EditText etPwdOld, ImageView ivBack, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.etPwdAgain = etPwdAgain;
        this.etPwdNew = etPwdNew;
        this.etPwdOld = etPwdOld;
        this.ivBack = ivBack;
        this.toolbar = toolbar;
    }

    /**
     * Abstract so the concrete binding can store the handler and schedule a rebind; null is
     * accepted.
     */
    public abstract void setHandler(@Nullable ModifyPwdHandler handler);

    @Nullable
    public ModifyPwdHandler getHandler() {
        return mHandler;
    }

    @NonNull
    public static ActivityModifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component and delegates to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityModifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return (ActivityModifyBinding) DataBindingUtil.<ActivityModifyBinding>inflate(inflater, R.layout.activity_modify, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityModifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityModifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the caller must attach the returned root view.
        return (ActivityModifyBinding) DataBindingUtil.<ActivityModifyBinding>inflate(inflater, R.layout.activity_modify, null, false, bindingComponent);
    }

    public static ActivityModifyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityModifyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only valid for a view inflated from activity_modify; the cast assumes the binding found
        // for it has this type.
        return (ActivityModifyBinding)bind(bindingComponent, view, R.layout.activity_modify);
    }
}
