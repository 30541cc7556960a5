/*
 * Declares the view references and the presenter slot for a screen with a toolbar, a divider, a
 * back image, an arrow image and two RecyclerView lists, and leaves the binding logic to a
 * subclass. A subclass locates each view, hands them to the constructor in its fixed parameter
 * order, and implements setBichuanHandler. BichuanBinding stores the presenter in mBichuanHandler
 * and reads it on its next rebind.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class BichuanBaseBinding extends ViewDataBinding {
    /**
     * This is the only view marked nullable here, so callers should check ivArrow before using it;
     * every other view is guaranteed non-null.
     */
    @Nullable
    public final androidx.appcompat.widget.AppCompatImageView ivArrow;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.view.View myDivider;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvBichuan;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvDataType;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView tvAction;
    @NonNull
    public final android.widget.TextView tvTitle;
    // variables
    protected com.welbera.mobile.cheryfs2.presenter.apply.ImageTypePresenter mBichuanHandler;

    /**
     * Only stores the references. localFieldCount goes to ViewDataBinding, which sizes its table
     * of observed fields from it, so zero means no observable fields are tracked.
     */
    protected BichuanBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatImageView ivArrow
        , android.widget.ImageView ivBack
        , android.view.View myDivider
        , androidx.recyclerview.widget.RecyclerView rvBichuan
        , androidx.recyclerview.widget.RecyclerView rvDataType
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView tvAction
        , android.widget.TextView tvTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivArrow = ivArrow;
        this.ivBack = ivBack;
        this.myDivider = myDivider;
        this.rvBichuan = rvBichuan;
        this.rvDataType = rvDataType;
        this.toolbar = toolbar;
        this.tvAction = tvAction;
        this.tvTitle = tvTitle;
    }

    /**
     * BichuanBinding implements this by storing the presenter, raising a dirty bit and scheduling
     * a rebind.
     */
    public abstract void setBichuanHandler(@Nullable com.welbera.mobile.cheryfs2.presenter.apply.ImageTypePresenter BichuanHandler);
}
