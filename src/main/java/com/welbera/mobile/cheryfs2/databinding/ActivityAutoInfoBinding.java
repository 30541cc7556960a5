/*
 * Typed view holder for the activity_auto_info layout. The constructor takes each named view of
 * that layout and keeps it in a public final field. The two bindable variables, a ContractInfo and
 * an AutoInfoHandler, sit in protected fields that only a subclass's setInfo and setHandler write.
 * Callers get an instance through one of the static inflate or bind methods, which all resolve to
 * the same layout resource, and then set the variables so the subclass can push them into the
 * views.
 */
package com.welbera.mobile.cheryfs2.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.welbera.mobile.cheryfs2.handler.funding.AutoInfoHandler;
import com.welbera.mobile.cheryfs2.model.http.pojo.ContractInfo;

/**
 * The class is abstract because putting variable values into views is left to a concrete subclass.
 * This type fixes the view fields and variable accessors that callers can rely on, whichever
 * subclass is used.
 */
public abstract class ActivityAutoInfoBinding extends android.databinding.ViewDataBinding {

    @Bindable
    protected ContractInfo mInfo;

    /**
     * Follows the same path as mInfo: only a subclass's setHandler writes it, and getHandler reads
     * it back.
     */
    @Bindable
    protected AutoInfoHandler mHandler;

    /**
     * _localFieldCount tells the base class how many observable fields the binding tracks. The
     * view arguments must arrive in the order assigned below. Many of them share a type, so a swap
     * would still compile but would put views in the wrong fields.
     */
    protected ActivityAutoInfoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , EditText etAccountName
        , EditText etAutoColor
        , EditText etEngineNo
        , EditText etLabelType
        , EditText etRefundAccount
        , EditText etVin
        , ImageView ivBack
        , View myDivider
        , Toolbar toolbar
        , TextView tvAccountBank
        , TextView tvAccountNo
        , TextView tvBankOrgan
        , TextView tvCarMake
        , TextView tvCarModel
        , TextView tvCarTrim
        , TextView tvCooperateModel
        , TextView tvCustomerName
        , TextView tvCustomerNo
        , TextView tvDrawerName
        , TextView tvIdNo
        , TextView tvIdType
        , TextView tvIsElect
        , TextView tvLoanType
        , TextView tvNext
        , TextView tvPayTo
        , TextView tvPaymentNo
        , TextView tvSellerName
        , TextView tvShcAccName
        , TextView tvShcAccNo
        , TextView tvShcBankName
        , TextView tvTitle
        , EditText tvUsedcarSeller
    ) {
        // The base is set up first because it owns the root view and the rebind machinery the
        // subclass uses.
        super(_bindingComponent, _root, _localFieldCount);
        // Each view is stored exactly once here. Being final, it can't be swapped later, and a
        // null argument would break the @NonNull promise on the field.
        this.etAccountName = etAccountName;
        this.etAutoColor = etAutoColor;
        this.etEngineNo = etEngineNo;
        this.etLabelType = etLabelType;
        this.etRefundAccount = etRefundAccount;
        this.etVin = etVin;
        this.ivBack = ivBack;
        this.myDivider = myDivider;
        this.toolbar = toolbar;
        this.tvAccountBank = tvAccountBank;
        this.tvAccountNo = tvAccountNo;
        this.tvBankOrgan = tvBankOrgan;
        this.tvCarMake = tvCarMake;
        this.tvCarModel = tvCarModel;
        this.tvCarTrim = tvCarTrim;
        this.tvCooperateModel = tvCooperateModel;
        this.tvCustomerName = tvCustomerName;
        this.tvCustomerNo = tvCustomerNo;
        this.tvDrawerName = tvDrawerName;
        this.tvIdNo = tvIdNo;
        this.tvIdType = tvIdType;
        this.tvIsElect = tvIsElect;
        this.tvLoanType = tvLoanType;
        this.tvNext = tvNext;
        this.tvPayTo = tvPayTo;
        this.tvPaymentNo = tvPaymentNo;
        this.tvSellerName = tvSellerName;
        this.tvShcAccName = tvShcAccName;
        this.tvShcAccNo = tvShcAccNo;
        this.tvShcBankName = tvShcBankName;
        this.tvTitle = tvTitle;
        this.tvUsedcarSeller = tvUsedcarSeller;
    }
    /**
     * A subclass implements this. Passing null is allowed and leaves no contract to display.
     */
    public abstract void setInfo(@Nullable ContractInfo info);
    /**
     * Returns mInfo as a subclass last stored it, or null if nothing has been stored yet.
     */
    @Nullable
    public ContractInfo getInfo() {
        return mInfo;
    }
    /**
     * A subclass implements this. A null handler is accepted.
     */
    public abstract void setHandler(@Nullable AutoInfoHandler handler);
    /**
     * Returns mHandler as last stored, or null before the first set.
     */
    @Nullable
    public AutoInfoHandler getHandler() {
        return mHandler;
    }

    /**
     * These view references are fixed at construction. The et prefix marks EditText inputs, and
     * most tv fields are TextViews.
     */
    @NonNull
    public final EditText etAccountName;
    @NonNull
    public final EditText etAutoColor;
    @NonNull
    public final EditText etEngineNo;
    @NonNull
    public final EditText etLabelType;
    @NonNull
    public final EditText etRefundAccount;
    @NonNull
    public final EditText etVin;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final View myDivider;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvAccountBank;
    @NonNull
    public final TextView tvAccountNo;
    @NonNull
    public final TextView tvBankOrgan;
    @NonNull
    public final TextView tvCarMake;
    @NonNull
    public final TextView tvCarModel;
    @NonNull
    public final TextView tvCarTrim;
    @NonNull
    public final TextView tvCooperateModel;
    @NonNull
    public final TextView tvCustomerName;
    @NonNull
    public final TextView tvCustomerNo;
    @NonNull
    public final TextView tvDrawerName;
    @NonNull
    public final TextView tvIdNo;
    @NonNull
    public final TextView tvIdType;
    @NonNull
    public final TextView tvIsElect;
    @NonNull
    public final TextView tvLoanType;
    @NonNull
    public final TextView tvNext;
    @NonNull
    public final TextView tvPayTo;
    @NonNull
    public final TextView tvPaymentNo;
    @NonNull
    public final TextView tvSellerName;
    @NonNull
    public final TextView tvShcAccName;
    @NonNull
    public final TextView tvShcAccNo;
    @NonNull
    public final TextView tvShcBankName;
    @NonNull
    public final TextView tvTitle;
    /**
     * Despite its tv prefix this view is an EditText, so it takes input like the et fields. Check
     * its type, not its name, before treating it as display-only.
     */
    @NonNull
    public final EditText tvUsedcarSeller;
    /**
     * Uses the default DataBindingComponent. attachToRoot keeps its usual LayoutInflater meaning:
     * with true, the new view is added to root.
     */
    @NonNull
    public static ActivityAutoInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Every inflate path with a parent ends here. DataBindingUtil inflates activity_auto_info and
     * returns the binding for it, typed by the explicit generic argument.
     */
    @NonNull
    public static ActivityAutoInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityAutoInfoBinding>inflate(inflater, com.welbera.mobile.cheryfs2.R.layout.activity_auto_info, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and no attaching, going through the component overload below.
     */
    @NonNull
    public static ActivityAutoInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null root and false. The view therefore gets no parent layout params and isn't
     * attached, so the caller must place getRoot() itself, for example with setContentView.
     */
    @NonNull
    public static ActivityAutoInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityAutoInfoBinding>inflate(inflater, com.welbera.mobile.cheryfs2.R.layout.activity_auto_info, null, false, bindingComponent);
    }
    public static ActivityAutoInfoBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * For a view already inflated from activity_auto_info. ViewDataBinding.bind returns the
     * binding for that view, and the cast assumes the view came from this layout.
     */
    public static ActivityAutoInfoBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityAutoInfoBinding)bind(bindingComponent, view, com.welbera.mobile.cheryfs2.R.layout.activity_auto_info);
    }
}
