/*
 * Abstract binding for the message detail layout: it holds six views and a PushMessage variable.
 * Its static inflate and bind methods create the binding through DataBindingUtil and cast it to
 * this type, while a subclass implements setMessage and the binding logic.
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
import android.widget.TextView;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.model.dao.entity.PushMessage;

/**
 * Views are public final fields, set once in the constructor and never reassigned.
 */
public abstract class ActivityMessageDetailBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    /**
     * Marked bindable; a subclass writes it in setMessage and getMessage returns it.
     */
    @Bindable
    protected PushMessage mMessage;

    /**
     * Subclasses pass in the views found in the layout; localFieldCount is the number of
     * observable fields the subclass tracks.
     */
    protected ActivityMessageDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
        ImageView ivBack, Toolbar toolbar, TextView tvContent, TextView tvMessage, TextView tvTime,
        TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.toolbar = toolbar;
        this.tvContent = tvContent;
        this.tvMessage = tvMessage;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    public abstract void setMessage(@Nullable PushMessage Message);

    @Nullable
    public PushMessage getMessage() {
        return mMessage;
    }

    @NonNull
    public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default DataBindingComponent, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the binding class for R.layout.activity_message_detail; the cast
        // relies on that layout mapping to this type.
        return (ActivityMessageDetailBinding)DataBindingUtil.inflate(inflater, R.layout.activity_message_detail,
            root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the new root view is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMessageDetailBinding)DataBindingUtil.inflate(inflater, R.layout.activity_message_detail, null, false, bindingComponent);
    }
    /**
     * Wraps an already inflated view of this layout instead of inflating a new one.
     */
    public static ActivityMessageDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMessageDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Passes the layout id so the binding class matching activity_message_detail is chosen.
        return (ActivityMessageDetailBinding)bind(bindingComponent, view, R.layout.activity_message_detail);
    }
}
