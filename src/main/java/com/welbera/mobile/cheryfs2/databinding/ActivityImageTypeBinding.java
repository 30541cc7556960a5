/*
 * Declares the typed view holder for the image-type layout. It exposes the back image, divider,
 * data-type list, toolbar and next text view as final fields, along with a bindable
 * ImageTypeHandler whose setter a subclass implements. The static inflate overloads create the
 * activity_image_type layout through DataBindingUtil, and bind attaches to a view of that layout
 * that is already inflated. Overloads without a component use the default binding component.
 */
package com.welbera.mobile.cheryfs2.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;

public abstract class ActivityImageTypeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.view.View myDivider;
    /**
     * Nothing in this class configures the list, so callers set its adapter and layout through
     * this field.
     */
    @NonNull
    public final android.support.v7.widget.RecyclerView rvDataType;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView tvNext;
    /**
     * Read by the subclass during a rebind, and changed only through setHandler.
     */
    @Bindable
    protected com.welbera.mobile.cheryfs2.handler.applyflow.ImageTypeHandler mHandler;

    /**
     * The views come in already located by the subclass, in this parameter order, and are fixed
     * for the binding's lifetime.
     */
    protected ActivityImageTypeBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView ivBack,
        android.view.View myDivider,
        android.support.v7.widget.RecyclerView rvDataType,
        android.support.v7.widget.Toolbar toolbar,
        android.widget.TextView tvNext) {
            super(_bindingComponent, _root, _localFieldCount);
            this.ivBack = ivBack;
            this.myDivider = myDivider;
            this.rvDataType = rvDataType;
            this.toolbar = toolbar;
            this.tvNext = tvNext;
    }
    /**
     * Abstract, so the implementation can mark its dirty state and schedule a rebind while storing
     * the handler.
     */
    public abstract void setHandler(@Nullable com.welbera.mobile.cheryfs2.handler.applyflow.ImageTypeHandler Handler);
    @Nullable
    public com.welbera.mobile.cheryfs2.handler.applyflow.ImageTypeHandler getHandler() {
        return mHandler;
    }

    @NonNull
    public static ActivityImageTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityImageTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout resource decides which binding class is created, and the cast relies on it
        // being this type.
        return (ActivityImageTypeBinding)android.databinding.DataBindingUtil.<ActivityImageTypeBinding>inflate(inflater, com.welbera.mobile.cheryfs2.R.layout.activity_image_type, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityImageTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityImageTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent and no attachment, so the caller adds the returned root view itself.
        return (ActivityImageTypeBinding)android.databinding.DataBindingUtil.<ActivityImageTypeBinding>inflate(inflater, com.welbera.mobile.cheryfs2.R.layout.activity_image_type, null, false, bindingComponent);
    }
    public static ActivityImageTypeBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityImageTypeBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated activity_image_type layout, because the result
        // is cast to this type.
        return (ActivityImageTypeBinding)bind(bindingComponent, view, com.welbera.mobile.cheryfs2.R.layout.activity_image_type);
    }
}
