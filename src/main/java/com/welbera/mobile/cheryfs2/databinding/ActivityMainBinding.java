/*
 * Declares the binding for the main screen layout. It holds direct references to the screen's
 * image views, text views and toolbar, plus two bindable inputs, a MainHandler and a UserInfo.
 * Getters read those inputs, but the setters are abstract, so a subclass decides how setting a
 * value refreshes the views. Static inflate and bind methods create or attach an instance for
 * R.layout.activity_main, falling back to DataBindingUtil's default component when none is passed.
 */
package com.welbera.mobile.cheryfs2.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welbera.mobile.cheryfs2.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every view field is final and assigned once in the constructor, so the set of views is fixed for
 * the life of an instance.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView ivCreateApplyDisable;
    @NonNull
    public final ImageView ivDatumMail;
    @NonNull
    public final ImageView ivDatumPerfectDisable;
    @NonNull
    public final ImageView ivFundingApplyDisable;
    @NonNull
    public final CircleImageView ivHead;
    @NonNull
    public final ImageView ivReportAnnualDisable;
    @NonNull
    public final ImageView ivReportDailyDisable;
    @NonNull
    public final ImageView ivReportMonthDisable;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final TextView tvCreateApply;
    @NonNull
    public final TextView tvDatumMail;
    @NonNull
    public final TextView tvDatumPerfect;
    @NonNull
    public final TextView tvDealerSetting;
    @NonNull
    public final TextView tvFundingApply;
    @NonNull
    public final TextView tvLoanSubmit;
    @NonNull
    public final TextView tvLoanUncommit;
    @NonNull
    public final TextView tvMessageCount;
    @NonNull
    public final TextView tvMyMsg;
    @NonNull
    public final TextView tvOrderQuery;
    @NonNull
    public final TextView tvReportAnnual;
    @NonNull
    public final TextView tvReportDaily;
    @NonNull
    public final TextView tvReportMonth;
    @NonNull
    public final TextView tvTitle;
    // variables
    @Bindable
    protected com.welbera.mobile.cheryfs2.handler.MainHandler mHandler;
    @Bindable
    protected com.welbera.mobile.cheryfs2.model.dao.entity.UserInfo mUser;

    /**
     * localFieldCount is passed straight to ViewDataBinding, where it sizes the table of observed
     * fields. Each view argument is stored unchanged in the public field of the same name.
     */
    protected ActivityMainBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView ivCreateApplyDisable
        , ImageView ivDatumMail
        , ImageView ivDatumPerfectDisable
        , ImageView ivFundingApplyDisable
        , CircleImageView ivHead
        , ImageView ivReportAnnualDisable
        , ImageView ivReportDailyDisable
        , ImageView ivReportMonthDisable
        , android.support.v7.widget.Toolbar toolbar
        , TextView tvCreateApply
        , TextView tvDatumMail
        , TextView tvDatumPerfect
        , TextView tvDealerSetting
        , TextView tvFundingApply
        , TextView tvLoanSubmit
        , TextView tvLoanUncommit
        , TextView tvMessageCount
        , TextView tvMyMsg
        , TextView tvOrderQuery
        , TextView tvReportAnnual
        , TextView tvReportDaily
        , TextView tvReportMonth
        , TextView tvTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivCreateApplyDisable = ivCreateApplyDisable;
        this.ivDatumMail = ivDatumMail;
        this.ivDatumPerfectDisable = ivDatumPerfectDisable;
        this.ivFundingApplyDisable = ivFundingApplyDisable;
        this.ivHead = ivHead;
        this.ivReportAnnualDisable = ivReportAnnualDisable;
        this.ivReportDailyDisable = ivReportDailyDisable;
        this.ivReportMonthDisable = ivReportMonthDisable;
        this.toolbar = toolbar;
        this.tvCreateApply = tvCreateApply;
        this.tvDatumMail = tvDatumMail;
        this.tvDatumPerfect = tvDatumPerfect;
        this.tvDealerSetting = tvDealerSetting;
        this.tvFundingApply = tvFundingApply;
        this.tvLoanSubmit = tvLoanSubmit;
        this.tvLoanUncommit = tvLoanUncommit;
        this.tvMessageCount = tvMessageCount;
        this.tvMyMsg = tvMyMsg;
        this.tvOrderQuery = tvOrderQuery;
        this.tvReportAnnual = tvReportAnnual;
        this.tvReportDaily = tvReportDaily;
        this.tvReportMonth = tvReportMonth;
        this.tvTitle = tvTitle;
    }
    /**
     * Abstract so that the subclass can store the value and schedule a rebind. getHandler returns
     * whatever was stored last, which may be null.
     */
    public abstract void setHandler(@Nullable com.welbera.mobile.cheryfs2.handler.MainHandler Handler);
    @Nullable
    public com.welbera.mobile.cheryfs2.handler.MainHandler getHandler() {
        return mHandler;
    }

    public abstract void setUser(@Nullable com.welbera.mobile.cheryfs2.model.dao.entity.UserInfo User);
    @Nullable
    public com.welbera.mobile.cheryfs2.model.dao.entity.UserInfo getUser() {
        return mUser;
    }

    /**
     * Delegates with DataBindingUtil's default component. attachToRoot decides whether the
     * inflated view is added to root.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityMainBinding)DataBindingUtil.<ActivityMainBinding>inflate(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so no parent's layout params are applied to
     * the root view.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityMainBinding)DataBindingUtil.<ActivityMainBinding>inflate(inflater, R.layout.activity_main, null, false, bindingComponent);
    }
    /**
     * Wraps a view that was already inflated from activity_main, using the default component.
     */
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout id passed here tells DataBindingUtil which binding class to create for the view.
     * The cast fails if the view came from a different layout.
     */
    public static ActivityMainBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityMainBinding)bind(bindingComponent, view, R.layout.activity_main);
    }
}
