/*
 * Gives typed, final access to the authorization screen's views and declares one input, an
 * ElectronicAuthPresenter, through setPresenter. The concrete binding locates and casts the views
 * and hands them to the protected constructor. That constructor stores them once ViewDataBinding
 * is set up, and this class neither reads nor changes them. The protected field that can hold the
 * presenter is named viewModel, while the method that supplies it is named setPresenter.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding type for activity_electronic_authorization. It shows one row per party to authorize
 * (type 1 applicant, 2 co-borrower, 3 and 4 the guarantors) with name and status, plus refresh,
 * more, create-application and submit actions. ContractBinding is the class the mapper builds.
 */
public abstract class AuthorizationBinding extends ViewDataBinding {
    public final android.widget.Button btnAction;
    public final android.widget.ImageView ivRefresh;
    public final android.widget.ImageView ivMore;
    public final android.widget.ImageView ivBack;
    /**
     * Each party row is a layout (llAuthTypeN) with a name view (tvNameTypeN) and a status view
     * (tvStatusTypeN), with N running from 1 to 4. Code that updates one party should use the
     * three fields with the same N.
     */
    public final android.widget.RelativeLayout llAuthType1;
    public final android.widget.RelativeLayout llAuthType2;
    public final android.widget.RelativeLayout llAuthType3;
    public final android.widget.RelativeLayout llAuthType4;
    public final android.widget.RelativeLayout rootLayout;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final android.widget.TextView tvApply;
    public final android.widget.TextView tvNameType1;
    public final android.widget.TextView tvStatusType1;
    public final android.widget.TextView tvBorrowed;
    public final android.widget.TextView tvNameType2;
    public final android.widget.TextView tvStatusType2;
    public final android.widget.TextView tvCreateApply;
    public final android.widget.TextView tvGuarantor;
    public final android.widget.TextView tvGuarantor2;
    /**
     * Fields for types 3 and 4 are declared out of numeric order, with tvStatusType4 before
     * tvNameType3. The constructor keeps that order, so a caller filling it must follow this
     * sequence, not the numbering.
     */
    public final android.widget.TextView tvStatusType4;
    public final android.widget.TextView tvNameType3;
    public final android.widget.TextView tvNameType4;
    public final android.widget.TextView tvStatusType3;
    public final android.widget.TextView tvSubmit;
    // variables
    protected com.welbera.mobile.cheryfs2.presenter.apply.ElectronicAuthPresenter viewModel;

    /**
     * Arguments are matched by position to the fields of the same name. The first argument,
     * _localFieldCount, goes to ViewDataBinding as the number of observable fields the subclass
     * watches.
     */
    protected AuthorizationBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnAction
        , android.widget.ImageView ivRefresh
        , android.widget.ImageView ivMore
        , android.widget.ImageView ivBack
        , android.widget.RelativeLayout llAuthType1
        , android.widget.RelativeLayout llAuthType2
        , android.widget.RelativeLayout llAuthType3
        , android.widget.RelativeLayout llAuthType4
        , android.widget.RelativeLayout rootLayout
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView tvApply
        , android.widget.TextView tvNameType1
        , android.widget.TextView tvStatusType1
        , android.widget.TextView tvBorrowed
        , android.widget.TextView tvNameType2
        , android.widget.TextView tvStatusType2
        , android.widget.TextView tvCreateApply
        , android.widget.TextView tvGuarantor
        , android.widget.TextView tvGuarantor2
        , android.widget.TextView tvStatusType4
        , android.widget.TextView tvNameType3
        , android.widget.TextView tvNameType4
        , android.widget.TextView tvStatusType3
        , android.widget.TextView tvSubmit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAction = btnAction;
        this.ivRefresh = ivRefresh;
        this.ivMore = ivMore;
        this.ivBack = ivBack;
        this.llAuthType1 = llAuthType1;
        this.llAuthType2 = llAuthType2;
        this.llAuthType3 = llAuthType3;
        this.llAuthType4 = llAuthType4;
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.tvApply = tvApply;
        this.tvNameType1 = tvNameType1;
        this.tvStatusType1 = tvStatusType1;
        this.tvBorrowed = tvBorrowed;
        this.tvNameType2 = tvNameType2;
        this.tvStatusType2 = tvStatusType2;
        this.tvCreateApply = tvCreateApply;
        this.tvGuarantor = tvGuarantor;
        this.tvGuarantor2 = tvGuarantor2;
        this.tvStatusType4 = tvStatusType4;
        this.tvNameType3 = tvNameType3;
        this.tvNameType4 = tvNameType4;
        this.tvStatusType3 = tvStatusType3;
        this.tvSubmit = tvSubmit;
    }

    /**
     * The parameter is named viewModel like the field, while callers use the name setPresenter.
     * Only the concrete binding decides what is done with the value, and nothing here rejects
     * null.
     */
    public abstract void setPresenter(com.welbera.mobile.cheryfs2.presenter.apply.ElectronicAuthPresenter viewModel);
}
