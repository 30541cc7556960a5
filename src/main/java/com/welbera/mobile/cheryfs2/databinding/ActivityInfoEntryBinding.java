/*
 * Declares the view fields and two bindable variables, a ContractInfo and an InfoEntryHandler, for
 * the activity_info_entry layout. It also provides static factories that inflate that layout or
 * bind an existing view. Factories without a DataBindingComponent fall back to
 * DataBindingUtil.getDefaultComponent() and delegate to the fuller overloads. Both setters are
 * abstract, so a subclass decides how info and handler reach the views; the getters only return
 * the stored fields.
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
import com.welbera.mobile.cheryfs2.handler.funding.InfoEntryHandler;
import com.welbera.mobile.cheryfs2.model.http.pojo.ContractInfo;

public abstract class ActivityInfoEntryBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText etAdvice;
    @NonNull
    public final android.widget.EditText etDetailAddr;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.view.View myDivider;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView tvInstallArea;
    @NonNull
    public final android.widget.TextView tvInstallTime;
    @NonNull
    public final android.widget.TextView tvNext;
    @Bindable
    protected ContractInfo mInfo;
    @Bindable
    protected InfoEntryHandler mHandler;

    /**
     * Two EditTexts, etAdvice and etDetailAddr, and three TextViews are kept in final fields here;
     * _localFieldCount goes unchanged to ViewDataBinding.
     */
    protected ActivityInfoEntryBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        android.widget.EditText etAdvice, android.widget.EditText etDetailAddr, android.widget.ImageView ivBack, android.view.View myDivider, android.support.v7.widget.Toolbar toolbar, android.widget.TextView tvInstallArea, android.widget.TextView tvInstallTime, android.widget.TextView tvNext) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etAdvice = etAdvice;
        this.etDetailAddr = etDetailAddr;
        this.ivBack = ivBack;
        this.myDivider = myDivider;
        this.toolbar = toolbar;
        this.tvInstallArea = tvInstallArea;
        this.tvInstallTime = tvInstallTime;
        this.tvNext = tvNext;
    }
    /**
     * A subclass must store Info in mInfo for getInfo to return it.
     */
    public abstract void setInfo(@Nullable ContractInfo Info);
    @Nullable
    public ContractInfo getInfo() {
        return mInfo;
    }

    /**
     * As with setInfo, the subclass must store Handler in mHandler for getHandler to see it.
     */
    public abstract void setHandler(@Nullable InfoEntryHandler Handler);
    @Nullable
    public InfoEntryHandler getHandler() {
        return mHandler;
    }

    @NonNull
    public static ActivityInfoEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInfoEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot true adds the inflated tree to root; the cast assumes the layout yields
        // this binding type.
        return (ActivityInfoEntryBinding)DataBindingUtil.inflate(inflater, R.layout.activity_info_entry, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityInfoEntryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInfoEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the caller attaches the root view.
        return (ActivityInfoEntryBinding)DataBindingUtil.inflate(inflater, R.layout.activity_info_entry, null, false, bindingComponent);
    }
    public static ActivityInfoEntryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityInfoEntryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // For a view already inflated from activity_info_entry; the layout id picks the binding
        // class.
        return (ActivityInfoEntryBinding)bind(bindingComponent, view, R.layout.activity_info_entry);
    }
}
