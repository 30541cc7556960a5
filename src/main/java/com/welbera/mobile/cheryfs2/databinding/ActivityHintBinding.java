/*
 * Holds typed references to the six views of the activity_hint layout and offers static factories
 * that either inflate that layout or bind an already inflated view to it. The overloads without a
 * component use the default binding component. The two-argument inflate passes a null parent and
 * does not attach, so the caller must add the root view itself. No bindable variables are
 * declared, so this class only exposes views.
 */
package com.welbera.mobile.cheryfs2.databinding;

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

public abstract class ActivityHintBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivResult;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvResult;
    @NonNull
    public final TextView tvTitle;

    /**
     * Stores the views found by the concrete subclass; _localFieldCount is passed to the base
     * class unchanged.
     */
    protected ActivityHintBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Button btnSubmit, ImageView ivBack, ImageView ivResult, Toolbar toolbar, TextView tvResult, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.ivBack = ivBack;
        this.ivResult = ivResult;
        this.toolbar = toolbar;
        this.tvResult = tvResult;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActivityHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Inflates activity_hint and casts the result; with attachToRoot true the new view is
        // added to root, and with false root only supplies layout parameters.
        return (ActivityHintBinding)DataBindingUtil.inflate(inflater, R.layout.activity_hint, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityHintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // A null parent with no attachment leaves the inflated view detached.
        return (ActivityHintBinding)DataBindingUtil.inflate(inflater, R.layout.activity_hint, null, false, component);
    }

    /**
     * Binds an existing view tree inflated from activity_hint without inflating again, using the
     * default component.
     */
    public static ActivityHintBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityHintBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Passes the activity_hint layout id so the base class can create the binding that matches
        // that layout before the cast.
        return (ActivityHintBinding)bind(component, view, R.layout.activity_hint);
    }
}
