/*
 * Declares the binding type for the fund image upload layout. It exposes that layout's views as
 * final fields and holds a bindable FundImageUploadHandler. The static inflate and bind methods
 * create or attach an instance for that layout, always through DataBindingUtil, with the default
 * binding component unless one is passed in.
 */
package com.welbera.mobile.cheryfs2.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welbera.mobile.cheryfs2.handler.funding.FundImageUploadHandler;

public abstract class ActivityFundImageUploadBinding extends android.databinding.ViewDataBinding {
    /**
     * Bindable lets setVariable with id 2 reach this field; a subclass stores into it and flags a
     * rebind.
     */
    @Bindable
    protected FundImageUploadHandler mHandler;

    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final View myDivider;
    @NonNull
    public final RecyclerView rvImage;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ImageView tvRight;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvUpload;

    /**
     * The views are handed in by a subclass constructor, already cast from its bindings array, and
     * are fixed for the life of the binding.
     */
    protected ActivityFundImageUploadBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBack
        , View myDivider
        , RecyclerView rvImage
        , Toolbar toolbar
        , ImageView tvRight
        , TextView tvTitle
        , TextView tvUpload
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.myDivider = myDivider;
        this.rvImage = rvImage;
        this.toolbar = toolbar;
        this.tvRight = tvRight;
        this.tvTitle = tvTitle;
        this.tvUpload = tvUpload;
    }
    /**
     * Implementations must also mark the binding dirty so the upload click listener is refreshed.
     */
    public abstract void setHandler(@Nullable FundImageUploadHandler Handler);
    @Nullable
    public FundImageUploadHandler getHandler() {
        return mHandler;
    }

    /**
     * Uses the default binding component. When attachToRoot is true, the inflated layout is added
     * to root.
     */
    @NonNull
    public static ActivityFundImageUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFundImageUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityFundImageUploadBinding>inflate(inflater, com.welbera.mobile.cheryfs2.R.layout.activity_fund_image_upload, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFundImageUploadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attachment, so the caller must add the root view to a
     * container itself.
     */
    @NonNull
    public static ActivityFundImageUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityFundImageUploadBinding>inflate(inflater, com.welbera.mobile.cheryfs2.R.layout.activity_fund_image_upload, null, false, bindingComponent);
    }
    public static ActivityFundImageUploadBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an already-inflated view of the activity_fund_image_upload layout instead of inflating
     * a new one. The cast assumes that the view belongs to that layout.
     */
    public static ActivityFundImageUploadBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityFundImageUploadBinding)bind(bindingComponent, view, com.welbera.mobile.cheryfs2.R.layout.activity_fund_image_upload);
    }

}
