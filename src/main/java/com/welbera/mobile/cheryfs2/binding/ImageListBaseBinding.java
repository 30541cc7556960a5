/*
 * Declares the views of an image list screen and a slot for an ImageUploadPresenter. The views are
 * a toolbar, back and right-side images, title and right-side text, a divider and a RecyclerView.
 * A subclass maps the layout into this constructor's parameter order and implements
 * setImageHandler.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ImageListBaseBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.view.View myDivider;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvImage;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.ImageView ivRight;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvRight;
    // variables
    protected com.welbera.mobile.cheryfs2.presenter.apply.ImageUploadPresenter mImageHandler;

    /**
     * Parameter order must match the subclass's super call. The ImageView and TextView pairs share
     * types, so swapped arguments would still compile.
     */
    protected ImageListBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.ImageView ivBack
        , android.view.View myDivider
        , androidx.recyclerview.widget.RecyclerView rvImage
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.ImageView ivRight
        , android.widget.TextView tvTitle
        , android.widget.TextView tvRight
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.myDivider = myDivider;
        this.rvImage = rvImage;
        this.toolbar = toolbar;
        this.ivRight = ivRight;
        this.tvTitle = tvTitle;
        this.tvRight = tvRight;
    }

    /**
     * ImageListBinding implements this by storing the presenter, raising dirty bit 0x1 and
     * requesting a rebind.
     */
    public abstract void setImageHandler(@Nullable com.welbera.mobile.cheryfs2.presenter.apply.ImageUploadPresenter ImageHandler);
}
