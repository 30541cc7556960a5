/*
 * Declares the binding type for the activity_fund_supplement_info layout. It holds two bindable
 * values, a SupplementInfo and a SupplementInfoHandler, and exposes the layout's toolbar, divider,
 * back image, one editable text field and many text views. A subclass fills the view fields
 * through the protected constructor and implements setInfo and setHandler. The static inflate and
 * bind methods return instances for that layout, always through DataBindingUtil, using the default
 * binding component unless one is given.
 */
package com.welbera.mobile.cheryfs2.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.welbera.mobile.cheryfs2.handler.funding.SupplementInfoHandler;
import com.welbera.mobile.cheryfs2.model.http.pojo.SupplementInfo;

public abstract class ActivityFundSupplementInfoBinding extends android.databinding.ViewDataBinding {
    /**
     * Bindable marks this as a binding variable. A subclass sets it through setInfo, and getInfo
     * returns it unchanged, possibly null.
     */
    @Bindable
    protected SupplementInfo mInfo;
    /**
     * The handler is kept next to the info; a subclass implementing setHandler is responsible for
     * flagging the rebind.
     */
    @Bindable
    protected SupplementInfoHandler mHandler;

    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final View myDivider;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvHouseAddress;
    @NonNull
    public final TextView tvHouseBelongto;
    /**
     * Unlike its neighbours, this field is an EditText, so the user can type into it.
     */
    @NonNull
    public final EditText tvHouseDetailAdress;
    @NonNull
    public final TextView tvLocalResidence;
    @NonNull
    public final TextView tvNext;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvUnitAddr;
    @NonNull
    public final TextView tvUnitCareer;
    @NonNull
    public final TextView tvUnitExperience;
    @NonNull
    public final TextView tvUnitInformation;
    @NonNull
    public final TextView tvUnitNatrue;
    @NonNull
    public final TextView tvUnitPost;
    @NonNull
    public final TextView tvUnitTitle;
    @NonNull
    public final TextView tvUnitWorkingYears;
    @NonNull
    public final TextView tvWorkCompany;

    /**
     * Every view is passed in already cast by the subclass. The parameter order must match the
     * order of the field assignments below, and _localFieldCount tells the superclass how many
     * observable fields to track.
     */
    protected ActivityFundSupplementInfoBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBack
        , View myDivider
        , Toolbar toolbar
        , TextView tvHouseAddress
        , TextView tvHouseBelongto
        , EditText tvHouseDetailAdress
        , TextView tvLocalResidence
        , TextView tvNext
        , TextView tvTitle
        , TextView tvUnitAddr
        , TextView tvUnitCareer
        , TextView tvUnitExperience
        , TextView tvUnitInformation
        , TextView tvUnitNatrue
        , TextView tvUnitPost
        , TextView tvUnitTitle
        , TextView tvUnitWorkingYears
        , TextView tvWorkCompany
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.myDivider = myDivider;
        this.toolbar = toolbar;
        this.tvHouseAddress = tvHouseAddress;
        this.tvHouseBelongto = tvHouseBelongto;
        this.tvHouseDetailAdress = tvHouseDetailAdress;
        this.tvLocalResidence = tvLocalResidence;
        this.tvNext = tvNext;
        this.tvTitle = tvTitle;
        this.tvUnitAddr = tvUnitAddr;
        this.tvUnitCareer = tvUnitCareer;
        this.tvUnitExperience = tvUnitExperience;
        this.tvUnitInformation = tvUnitInformation;
        this.tvUnitNatrue = tvUnitNatrue;
        this.tvUnitPost = tvUnitPost;
        this.tvUnitTitle = tvUnitTitle;
        this.tvUnitWorkingYears = tvUnitWorkingYears;
        this.tvWorkCompany = tvWorkCompany;
    }
    /**
     * Abstract because the field update and the dirty-flag bookkeeping that trigger a rebind
     * belong to the subclass.
     */
    public abstract void setInfo(@Nullable SupplementInfo Info);
    @Nullable
    public SupplementInfo getInfo() {
        return mInfo;
    }
    /**
     * Like setInfo, this is declared abstract here and only implemented by a subclass.
     */
    public abstract void setHandler(@Nullable SupplementInfoHandler Handler);
    @Nullable
    public SupplementInfoHandler getHandler() {
        return mHandler;
    }

    @NonNull
    public static ActivityFundSupplementInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFundSupplementInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityFundSupplementInfoBinding>inflate(inflater, com.welbera.mobile.cheryfs2.R.layout.activity_fund_supplement_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFundSupplementInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload with the default binding component.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFundSupplementInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the caller must attach the returned root view
        // to a container itself.
        return android.databinding.DataBindingUtil.<ActivityFundSupplementInfoBinding>inflate(inflater, com.welbera.mobile.cheryfs2.R.layout.activity_fund_supplement_info, null, false, bindingComponent);
    }
    public static ActivityFundSupplementInfoBinding bind(@NonNull View view) {
        // Uses the default binding component, so it is equivalent to bind(view,
        // DataBindingUtil.getDefaultComponent()).
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFundSupplementInfoBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds an existing view of this layout without inflating a new one. The cast assumes that
        // the view was inflated from activity_fund_supplement_info.
        return (ActivityFundSupplementInfoBinding)bind(bindingComponent, view, com.welbera.mobile.cheryfs2.R.layout.activity_fund_supplement_info);
    }

}
