/*
 * Declares the binding for the activity_apply_info layout. It exposes fifteen views with ids as
 * public final fields and keeps one bindable ApplyInfoHandler variable, mHandler. The static
 * inflate overloads fill in DataBindingUtil's default component when none is given and build the
 * binding from R.layout.activity_apply_info. The bind overloads attach a binding to a view already
 * inflated from that layout. setHandler is abstract, so storing the handler and rebinding are left
 * to a subclass.
 */
package com.welbera.mobile.cheryfs2.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Each view is a typed field assigned once in the constructor, so callers read the form fields
 * directly.
 */
public abstract class ActivityApplyInfoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText etCompanyDetailAddr;
    @NonNull
    public final android.widget.AutoCompleteTextView etCompanyName;
    @NonNull
    public final android.widget.EditText etCompanyPhone;
    @NonNull
    public final android.widget.EditText etHomeDetailAddr;
    @NonNull
    public final android.widget.EditText etMonthIncome;
    @NonNull
    public final android.widget.EditText etVinNumber;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.LinearLayout layoutApplyinfoVin;
    @NonNull
    public final android.widget.LinearLayout llBorrowed;
    @NonNull
    public final android.view.View myDivider;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView tvCompanyArea;
    @NonNull
    public final android.widget.TextView tvEduLevel;
    @NonNull
    public final android.widget.TextView tvHomeArea;
    @NonNull
    public final android.widget.TextView tvNext;
    @Bindable
    protected com.welbera.mobile.cheryfs2.handler.applyflow.ApplyInfoHandler mHandler;

    /**
     * Takes the views in the same order as the fields; _localFieldCount tells the base class how
     * many observable fields it will track.
     */
    protected ActivityApplyInfoBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etCompanyDetailAddr
        , android.widget.AutoCompleteTextView etCompanyName
        , android.widget.EditText etCompanyPhone
        , android.widget.EditText etHomeDetailAddr
        , android.widget.EditText etMonthIncome
        , android.widget.EditText etVinNumber
        , android.widget.ImageView ivBack
        , android.widget.LinearLayout layoutApplyinfoVin
        , android.widget.LinearLayout llBorrowed
        , android.view.View myDivider
        , android.support.v7.widget.Toolbar toolbar
        , android.widget.TextView tvCompanyArea
        , android.widget.TextView tvEduLevel
        , android.widget.TextView tvHomeArea
        , android.widget.TextView tvNext
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etCompanyDetailAddr = etCompanyDetailAddr;
        this.etCompanyName = etCompanyName;
        this.etCompanyPhone = etCompanyPhone;
        this.etHomeDetailAddr = etHomeDetailAddr;
        this.etMonthIncome = etMonthIncome;
        this.etVinNumber = etVinNumber;
        this.ivBack = ivBack;
        this.layoutApplyinfoVin = layoutApplyinfoVin;
        this.llBorrowed = llBorrowed;
        this.myDivider = myDivider;
        this.toolbar = toolbar;
        this.tvCompanyArea = tvCompanyArea;
        this.tvEduLevel = tvEduLevel;
        this.tvHomeArea = tvHomeArea;
        this.tvNext = tvNext;
    }
    /**
     * The annotation allows a null handler.
     */
    public abstract void setHandler(@Nullable com.welbera.mobile.cheryfs2.handler.applyflow.ApplyInfoHandler Handler);
    @Nullable
    public com.welbera.mobile.cheryfs2.handler.applyflow.ApplyInfoHandler getHandler() {
        return mHandler;
    }
    /**
     * Uses DataBindingUtil's default component; when attachToRoot is true the inflated layout is
     * added to root.
     */
    @NonNull
    public static ActivityApplyInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityApplyInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityApplyInfoBinding)android.databinding.DataBindingUtil.<ActivityApplyInfoBinding>inflate(inflater, com.welbera.mobile.cheryfs2.R.layout.activity_apply_info, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the layout is not attached anywhere; the default component is
     * used.
     */
    @NonNull
    public static ActivityApplyInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityApplyInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityApplyInfoBinding)android.databinding.DataBindingUtil.<ActivityApplyInfoBinding>inflate(inflater, com.welbera.mobile.cheryfs2.R.layout.activity_apply_info, null, false, bindingComponent);
    }
    /**
     * Binds an existing view inflated from activity_apply_info, using the default component.
     */
    public static ActivityApplyInfoBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Delegates to ViewDataBinding's static bind with this layout's id and casts the result to
     * this type.
     */
    public static ActivityApplyInfoBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityApplyInfoBinding)bind(bindingComponent, view, com.welbera.mobile.cheryfs2.R.layout.activity_apply_info);
    }
}
