/*
 * Holds typed references to the seven views of the activity_idcard layout, plus a bindable
 * IdCardHandler variable, and offers static factories that inflate that layout or bind an existing
 * view. The overloads without a component use the default binding component, and the two-argument
 * inflate leaves the view detached. Storing the handler is left to the concrete subclass through
 * the abstract setHandler, while getHandler reads the shared mHandler field. A caller must set the
 * handler before it can be read back; until then getHandler returns null.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.handler.applyflow.IdCardHandler;

public abstract class ActivityIdcardBinding extends ViewDataBinding {
    /**
     * Only written by a subclass's setHandler; marked bindable so it is exposed as a bindable
     * property.
     */
    @Bindable
    protected IdCardHandler mHandler;
    @NonNull
    public final Button btnDiscern;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivFace;
    @NonNull
    public final ImageView ivFaceBack;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvBack;
    @NonNull
    public final TextView tvFace;

    /**
     * Stores the views found by the concrete subclass; _localFieldCount is passed to the base
     * class unchanged.
     */
    protected ActivityIdcardBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Button btnDiscern, ImageView ivBack, ImageView ivFace, ImageView ivFaceBack, Toolbar toolbar, TextView tvBack, TextView tvFace) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDiscern = btnDiscern;
        this.ivBack = ivBack;
        this.ivFace = ivFace;
        this.ivFaceBack = ivFaceBack;
        this.toolbar = toolbar;
        this.tvBack = tvBack;
        this.tvFace = tvFace;
    }

    /**
     * The concrete subclass must store the handler in mHandler and schedule a rebind; null is
     * allowed.
     */
    public abstract void setHandler(@Nullable IdCardHandler handler);

    @Nullable
    public IdCardHandler getHandler() {
        return this.mHandler;
    }

    @NonNull
    public static ActivityIdcardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityIdcardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Inflates activity_idcard and casts the result; attachToRoot decides whether the new view
        // is added to root.
        return (ActivityIdcardBinding)DataBindingUtil.inflate(inflater, R.layout.activity_idcard, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityIdcardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityIdcardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // A null parent with no attachment returns a detached view the caller must add.
        return (ActivityIdcardBinding)DataBindingUtil.inflate(inflater, R.layout.activity_idcard, null, false, component);
    }

    /**
     * Binds an existing view inflated from activity_idcard, using the default component.
     */
    public static ActivityIdcardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityIdcardBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Passes the activity_idcard layout id so the base class can create the matching binding
        // before the cast.
        return (ActivityIdcardBinding)bind(component, view, R.layout.activity_idcard);
    }
}
