/*
 * Declares the typed view holder for the ID-card info layout. It exposes a public final field for
 * each view with an id, plus bindable info and handler variables whose setters a subclass
 * implements. The static inflate overloads create the layout through DataBindingUtil, and bind
 * attaches to a view of that layout that is already inflated. Overloads without a binding
 * component pass the default one.
 */
package com.welbera.mobile.cheryfs2.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;

public abstract class ActivityIdcardInfoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnAgree;
    @NonNull
    public final android.widget.Button btnReject;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.view.View myDivider;
    @NonNull
    public final android.widget.TextView text1;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView tvIdcard;
    @NonNull
    public final android.widget.TextView tvSex;
    /**
     * Read by the subclass's executeBindings, and written only through setInfo, which also
     * schedules the rebind.
     */
    @Bindable
    protected com.welbera.mobile.cheryfs2.model.http.pojo.IdCardInfo mInfo;
    /**
     * The click handler variable, stored and rebound through setHandler in the same way as the
     * info.
     */
    @Bindable
    protected com.welbera.mobile.cheryfs2.handler.applyflow.IdcardInfoHandler mHandler;

    /**
     * The views arrive already located by the subclass, in this parameter order. _localFieldCount
     * tells the base class how many observable fields to track.
     */
    protected ActivityIdcardInfoBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        android.widget.Button btnAgree,
        android.widget.Button btnReject,
        android.widget.ImageView ivBack,
        android.view.View myDivider,
        android.widget.TextView text1,
        android.support.v7.widget.Toolbar toolbar,
        android.widget.TextView tvIdcard,
        android.widget.TextView tvSex) {
            super(_bindingComponent, _root, _localFieldCount);
            this.btnAgree = btnAgree;
            this.btnReject = btnReject;
            this.ivBack = ivBack;
            this.myDivider = myDivider;
            this.text1 = text1;
            this.toolbar = toolbar;
            this.tvIdcard = tvIdcard;
            this.tvSex = tvSex;
    }
    /**
     * Abstract, so the implementation can set its own dirty bit and request a rebind as well as
     * storing the value.
     */
    public abstract void setInfo(@Nullable com.welbera.mobile.cheryfs2.model.http.pojo.IdCardInfo Info);
    @Nullable
    public com.welbera.mobile.cheryfs2.model.http.pojo.IdCardInfo getInfo() {
        return mInfo;
    }
    public abstract void setHandler(@Nullable com.welbera.mobile.cheryfs2.handler.applyflow.IdcardInfoHandler Handler);
    @Nullable
    public com.welbera.mobile.cheryfs2.handler.applyflow.IdcardInfoHandler getHandler() {
        return mHandler;
    }

    @NonNull
    public static ActivityIdcardInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityIdcardInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout resource fixes which binding class DataBindingUtil creates, and the cast
        // depends on that.
        return (ActivityIdcardInfoBinding)android.databinding.DataBindingUtil.<ActivityIdcardInfoBinding>inflate(inflater, com.welbera.mobile.cheryfs2.R.layout.activity_idcard_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityIdcardInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityIdcardInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // itself.
        return (ActivityIdcardInfoBinding)android.databinding.DataBindingUtil.<ActivityIdcardInfoBinding>inflate(inflater, com.welbera.mobile.cheryfs2.R.layout.activity_idcard_info, null, false, bindingComponent);
    }
    public static ActivityIdcardInfoBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of an inflated activity_idcard_info layout, because the result is
     * cast to this type.
     */
    public static ActivityIdcardInfoBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityIdcardInfoBinding)bind(bindingComponent, view, com.welbera.mobile.cheryfs2.R.layout.activity_idcard_info);
    }
}
