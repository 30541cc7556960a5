/*
 * Declares the views of the activity_preview layout (a back image, an XRecyclerView and a toolbar)
 * and its handler variable, plus static factories that inflate or bind that layout. The concrete
 * subclass implements setHandler. Each overload that takes no component uses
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

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.handler.funding.PreviewHandler;

public abstract class ActivityPreviewBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final XRecyclerView rvFundingApply;
    @NonNull
    public final Toolbar toolbar;
    /**
     * This is the only bindable variable; getHandler returns it as stored, so it is null until
     * setHandler runs.
     */
    @Bindable
    protected PreviewHandler mHandler;

    /**
     * The three view references are assigned once here and never change afterwards.
     */
    protected ActivityPreviewBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, ImageView ivBack, XRecyclerView rvFundingApply, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.rvFundingApply = rvFundingApply;
        this.toolbar = toolbar;
    }

    public abstract void setHandler(@Nullable PreviewHandler Handler);

    @Nullable
    public PreviewHandler getHandler() {
        return mHandler;
    }

    @NonNull
    public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent component) {
        // Inflates activity_preview under root; with attachToRoot false the root only supplies
        // layout params.
        return (ActivityPreviewBinding)DataBindingUtil
            .<ViewDataBinding>inflate(inflater, R.layout.activity_preview, root, attachToRoot,
                component);
    }

    @NonNull
    public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent component) {
        // Inflates with no parent and no attachment.
        return (ActivityPreviewBinding)DataBindingUtil
            .<ViewDataBinding>inflate(inflater, R.layout.activity_preview, null, false, component);
    }

    public static ActivityPreviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view already inflated from activity_preview; the cast holds only if that layout's
     * binding is of this type.
     */
    public static ActivityPreviewBinding bind(@NonNull View view,
        @Nullable DataBindingComponent component) {
        return (ActivityPreviewBinding)bind(component, view, R.layout.activity_preview);
    }
}
