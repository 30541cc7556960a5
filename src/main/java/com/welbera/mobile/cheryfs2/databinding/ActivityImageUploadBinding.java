/*
 * Declares the view fields and the handler variable for the activity_image_upload layout, plus
 * static factories that inflate it or bind an existing view. Overloads without a
 * DataBindingComponent pass DataBindingUtil.getDefaultComponent() to their fuller forms. Those
 * fuller forms cast what DataBindingUtil returns to this type. Storing the handler is left to a
 * subclass, which must put it in mHandler for getHandler to return it.
 */
package com.welbera.mobile.cheryfs2.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.handler.applyflow.ImageUploadHandler;

public abstract class ActivityImageUploadBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.view.View myDivider;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvImage;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.ImageView tvRight;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvUpload;
    @Bindable
    protected ImageUploadHandler mHandler;

    /**
     * Each view is assigned once into a final field, so it keeps pointing at the same view for the
     * life of the binding; _localFieldCount goes unchanged to ViewDataBinding.
     */
    protected ActivityImageUploadBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView ivBack, android.view.View myDivider, android.support.v7.widget.RecyclerView rvImage, android.support.v7.widget.Toolbar toolbar, android.widget.ImageView tvRight, android.widget.TextView tvTitle, android.widget.TextView tvUpload) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.myDivider = myDivider;
        this.rvImage = rvImage;
        this.toolbar = toolbar;
        this.tvRight = tvRight;
        this.tvTitle = tvTitle;
        this.tvUpload = tvUpload;
    }
    public abstract void setHandler(@Nullable ImageUploadHandler Handler);
    @Nullable
    public ImageUploadHandler getHandler() {
        return mHandler;
    }

    @NonNull
    public static ActivityImageUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityImageUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on the layout's binding being this class or a subclass; attachToRoot
        // true adds the inflated view to root.
        return (ActivityImageUploadBinding)DataBindingUtil.inflate(inflater, R.layout.activity_image_upload, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityImageUploadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityImageUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attach, so the caller must add the root view itself.
        return (ActivityImageUploadBinding)DataBindingUtil.inflate(inflater, R.layout.activity_image_upload, null, false, bindingComponent);
    }
    public static ActivityImageUploadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityImageUploadBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds an already-inflated view; the layout id tells ViewDataBinding which binding to
        // create.
        return (ActivityImageUploadBinding)bind(bindingComponent, view, R.layout.activity_image_upload);
    }
}
