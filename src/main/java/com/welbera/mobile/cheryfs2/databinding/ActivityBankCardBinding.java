/*
 * Typed holder for the activity_bank_card layout. Eight views become public final fields, and two
 * bindable variables, an IdCardInfo and a BankCardHandler, sit in protected fields that a
 * subclass's setInfo and setHandler write. ActivityBankCardBindingImpl is that subclass: it writes
 * the info's name and id number into tvName and tvIdcard, and it wires btnNext and ivCamera to the
 * handler. Instances come from the static inflate or bind methods for activity_bank_card.
 */
package com.welbera.mobile.cheryfs2.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.welbera.mobile.cheryfs2.handler.applyflow.BankCardHandler;
import com.welbera.mobile.cheryfs2.model.http.pojo.IdCardInfo;

/**
 * Callers should hold this abstract type. The concrete behaviour of setInfo and setHandler comes
 * from the subclass.
 */
public abstract class ActivityBankCardBinding extends android.databinding.ViewDataBinding {

    /**
     * Null until setInfo runs. It is read by getInfo, and by the subclass each time it rebinds the
     * two text views.
     */
    @Bindable
    protected IdCardInfo mInfo;

    /**
     * Null until setHandler runs. While it is null, the subclass leaves both click listeners
     * cleared.
     */
    @Bindable
    protected BankCardHandler mHandler;

    /**
     * The order of the view arguments must match the assignments below. The subclass supplies them
     * from fixed slots of its view array.
     */
    protected ActivityBankCardBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Button btnNext
        , EditText etBankNum
        , EditText etPhone
        , ImageView ivBack
        , ImageView ivCamera
        , Toolbar toolbar
        , TextView tvIdcard
        , TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.etBankNum = etBankNum;
        this.etPhone = etPhone;
        this.ivBack = ivBack;
        this.ivCamera = ivCamera;
        this.toolbar = toolbar;
        this.tvIdcard = tvIdcard;
        this.tvName = tvName;
    }
    /**
     * Abstract so the subclass can mark the variable dirty and request a rebind after storing it.
     */
    public abstract void setInfo(@Nullable IdCardInfo info);
    @Nullable
    public IdCardInfo getInfo() {
        return mInfo;
    }
    public abstract void setHandler(@Nullable BankCardHandler handler);
    @Nullable
    public BankCardHandler getHandler() {
        return mHandler;
    }

    /**
     * Only btnNext and ivCamera get click listeners from the handler. etBankNum and etPhone carry
     * no bound expressions, so their input is read straight from the view fields.
     */
    @NonNull
    public final Button btnNext;
    @NonNull
    public final EditText etBankNum;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivCamera;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvIdcard;
    @NonNull
    public final TextView tvName;
    @NonNull
    public static ActivityBankCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBankCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityBankCardBinding>inflate(inflater, com.welbera.mobile.cheryfs2.R.layout.activity_bank_card, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityBankCardBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent or attaching, so the caller must set getRoot() as content.
     */
    @NonNull
    public static ActivityBankCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityBankCardBinding>inflate(inflater, com.welbera.mobile.cheryfs2.R.layout.activity_bank_card, null, false, bindingComponent);
    }
    public static ActivityBankCardBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes the view came from activity_bank_card.
     */
    public static ActivityBankCardBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityBankCardBinding)bind(bindingComponent, view, com.welbera.mobile.cheryfs2.R.layout.activity_bank_card);
    }
}
