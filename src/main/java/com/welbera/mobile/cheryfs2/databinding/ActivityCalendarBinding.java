/*
 * Typed holder for the activity_calendar layout. The constructor keeps a back ImageView, an
 * XRecyclerView, a Toolbar and a title TextView in public final fields. One bindable
 * CalendarHandler lives in a protected field that a subclass's setHandler writes. The static
 * inflate and bind methods create or find the instance for that layout resource.
 */
package com.welbera.mobile.cheryfs2.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.welbera.mobile.cheryfs2.handler.other.CalendarHandler;

/**
 * The handler is the only variable. The list's contents are not a binding variable, so the
 * recyclerview is reached through its field.
 */
public abstract class ActivityCalendarBinding extends android.databinding.ViewDataBinding {

    /**
     * Null until a subclass's setHandler stores a value. getHandler returns whatever is held.
     */
    @Bindable
    protected CalendarHandler mHandler;

    /**
     * The view arguments must follow the assignment order below.
     */
    protected ActivityCalendarBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBack
        , XRecyclerView recyclerview
        , Toolbar toolbar
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.recyclerview = recyclerview;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
    }
    /**
     * Abstract, so a subclass decides how the handler is stored and applied to the views.
     */
    public abstract void setHandler(@Nullable CalendarHandler handler);
    @Nullable
    public CalendarHandler getHandler() {
        return mHandler;
    }

    @NonNull
    public final ImageView ivBack;
    /**
     * XRecyclerView comes from the com.jcodecraeer library rather than the platform, so its API is
     * that library's.
     */
    @NonNull
    public final XRecyclerView recyclerview;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvTitle;
    /**
     * Uses the default component. With attachToRoot set to true, the view is added to root.
     */
    @NonNull
    public static ActivityCalendarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCalendarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityCalendarBinding>inflate(inflater, com.welbera.mobile.cheryfs2.R.layout.activity_calendar, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCalendarBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * No parent and no attaching, so the caller must set getRoot() as content.
     */
    @NonNull
    public static ActivityCalendarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityCalendarBinding>inflate(inflater, com.welbera.mobile.cheryfs2.R.layout.activity_calendar, null, false, bindingComponent);
    }
    public static ActivityCalendarBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes the view was inflated from activity_calendar.
     */
    public static ActivityCalendarBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityCalendarBinding)bind(bindingComponent, view, com.welbera.mobile.cheryfs2.R.layout.activity_calendar);
    }
}
