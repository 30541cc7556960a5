/*
 * Declares the view references and bindable variables for the activity_modify_loan_info layout.
 * The setters are left abstract, so a subclass decides how each variable reaches the views. The
 * static inflate overloads inflate that layout through DataBindingUtil, and the bind overloads
 * attach to a view that is already inflated. Overloads without a DataBindingComponent pass
 * DataBindingUtil's default component. Each getter only returns the field that the subclass setter
 * writes.
 */
package com.welbera.mobile.cheryfs2.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The view fields are public and final, set once by the constructor. The variables are protected
 * so that subclass setters can write them directly.
 */
public abstract class ActivityModifyLoanInfoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText etAffiliateName;
    @NonNull
    public final android.widget.EditText etApplyPrice;
    @NonNull
    public final android.widget.EditText etDownPaymentAmount;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.view.View myDivider;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView tvFldTrim;
    @NonNull
    public final android.widget.TextView tvLoanType;
    @NonNull
    public final android.widget.TextView tvNext;
    @NonNull
    public final android.widget.TextView tvTitle;
    /**
     * The getters return these fields as they are, so each is null until its setter has run.
     */
    @Bindable
    protected com.welbera.mobile.cheryfs2.handler.funding.ModifyLoanInfoHandler mHandler;
    @Bindable
    protected com.welbera.mobile.cheryfs2.model.http.pojo.FundingDetail mInfo;
    @Bindable
    protected com.welbera.mobile.cheryfs2.model.http.pojo.FlowInfo mFlowInfo;

    /**
     * Subclasses must pass the views in exactly this order. Four of the parameters are TextViews
     * and three are EditTexts, so a swapped argument still compiles but wires the wrong view.
     */
    protected ActivityModifyLoanInfoBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.EditText etAffiliateName
        , android.widget.EditText etApplyPrice
        , android.widget.EditText etDownPaymentAmount
        , android.widget.ImageView ivBack
        , android.view.View myDivider
        , android.support.v7.widget.Toolbar toolbar
        , android.widget.TextView tvFldTrim
        , android.widget.TextView tvLoanType
        , android.widget.TextView tvNext
        , android.widget.TextView tvTitle
    ) {
        // localFieldCount tells the base class how many observable fields the subclass tracks.
        super(bindingComponent, root, localFieldCount);
        this.etAffiliateName = etAffiliateName;
        this.etApplyPrice = etApplyPrice;
        this.etDownPaymentAmount = etDownPaymentAmount;
        this.ivBack = ivBack;
        this.myDivider = myDivider;
        this.toolbar = toolbar;
        this.tvFldTrim = tvFldTrim;
        this.tvLoanType = tvLoanType;
        this.tvNext = tvNext;
        this.tvTitle = tvTitle;
    }
    /**
     * An implementation must store the handler and schedule a rebind, or the views never see the
     * new handler.
     */
    public abstract void setHandler(@Nullable com.welbera.mobile.cheryfs2.handler.funding.ModifyLoanInfoHandler Handler);
    @Nullable
    public com.welbera.mobile.cheryfs2.handler.funding.ModifyLoanInfoHandler getHandler() {
        return mHandler;
    }
    /**
     * Same contract as setHandler, for the FundingDetail whose values fill the layout.
     */
    public abstract void setInfo(@Nullable com.welbera.mobile.cheryfs2.model.http.pojo.FundingDetail Info);
    @Nullable
    public com.welbera.mobile.cheryfs2.model.http.pojo.FundingDetail getInfo() {
        return mInfo;
    }
    /**
     * Same contract as setHandler, for the FlowInfo.
     */
    public abstract void setFlowInfo(@Nullable com.welbera.mobile.cheryfs2.model.http.pojo.FlowInfo FlowInfo);
    @Nullable
    public com.welbera.mobile.cheryfs2.model.http.pojo.FlowInfo getFlowInfo() {
        return mFlowInfo;
    }

    /**
     * Delegates to the four-argument overload with DataBindingUtil's default component.
     */
    @NonNull
    public static ActivityModifyLoanInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityModifyLoanInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast holds because DataBindingUtil builds the binding class registered for this
        // layout id.
        return (ActivityModifyLoanInfoBinding)android.databinding.DataBindingUtil.<ActivityModifyLoanInfoBinding>inflate(inflater, com.welbera.mobile.cheryfs2.R.layout.activity_modify_loan_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityModifyLoanInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and attachToRoot set to false, so the returned root is not
     * attached to any view group.
     */
    @NonNull
    public static ActivityModifyLoanInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityModifyLoanInfoBinding)android.databinding.DataBindingUtil.<ActivityModifyLoanInfoBinding>inflate(inflater, com.welbera.mobile.cheryfs2.R.layout.activity_modify_loan_info, null, false, bindingComponent);
    }
    /**
     * Binds a view that was already inflated from activity_modify_loan_info, using the default
     * component.
     */
    public static ActivityModifyLoanInfoBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityModifyLoanInfoBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passes this layout's id so that the base bind can check the view and create the matching
        // binding.
        return (ActivityModifyLoanInfoBinding)bind(bindingComponent, view, com.welbera.mobile.cheryfs2.R.layout.activity_modify_loan_info);
    }
}
