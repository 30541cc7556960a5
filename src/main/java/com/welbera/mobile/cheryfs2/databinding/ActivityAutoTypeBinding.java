/*
 * Typed holder for the activity_auto_type layout, with four views and no bindable variables. The
 * constructor stores a back ImageView, a Toolbar and two TextViews in public final fields. The
 * static inflate and bind methods create or look up the instance for that layout resource.
 */
package com.welbera.mobile.cheryfs2.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * There are no variables and so no setters. Anything the caller wants to change in these views
 * must be set directly on the view fields.
 */
public abstract class ActivityAutoTypeBinding extends android.databinding.ViewDataBinding {


    /**
     * Arguments arrive in the order the fields are assigned below. Swapping the two TextViews
     * would compile but bind the wrong views.
     */
    protected ActivityAutoTypeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBack
        , Toolbar toolbar
        , TextView tvAutoTypeNew
        , TextView tvAutoTypeOld
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.toolbar = toolbar;
        this.tvAutoTypeNew = tvAutoTypeNew;
        this.tvAutoTypeOld = tvAutoTypeOld;
    }

    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvAutoTypeNew;
    @NonNull
    public final TextView tvAutoTypeOld;
    /**
     * Uses the default component. With attachToRoot set to true, the new view is added to root.
     */
    @NonNull
    public static ActivityAutoTypeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAutoTypeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityAutoTypeBinding>inflate(inflater, com.welbera.mobile.cheryfs2.R.layout.activity_auto_type, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAutoTypeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the caller must place getRoot() itself.
     */
    @NonNull
    public static ActivityAutoTypeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityAutoTypeBinding>inflate(inflater, com.welbera.mobile.cheryfs2.R.layout.activity_auto_type, null, false, bindingComponent);
    }
    public static ActivityAutoTypeBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Finds or creates the binding for an existing view. The cast assumes the view was inflated
     * from activity_auto_type.
     */
    public static ActivityAutoTypeBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityAutoTypeBinding)bind(bindingComponent, view, com.welbera.mobile.cheryfs2.R.layout.activity_auto_type);
    }
}
