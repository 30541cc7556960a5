/*
 * Holds the thirty-one views of the contract printing page as public final fields and declares one
 * bound value, a NeedDealContractPresenter, whose setter a concrete subclass implements. The
 * subclass pulls the views out of its slot array and hands them to the constructor in field order.
 * The constructor only stores them once the base class is set up. Callers reach every view through
 * these fields rather than by searching the view tree, and nothing in this class writes text,
 * listeners or visibility to any of them.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding type for activity_print_contract_data, the contract printing page: the affiliated
 * company form, GPS installation fields, the retail loan contract choice, the approval opinion and
 * one button per printable document. CompanyInfoBindingImpl is the class the mapper builds for it.
 */
public abstract class CompanyInfoBinding extends ViewDataBinding {
    /**
     * The eight buttons are final and assigned once, so a reference read from them never changes
     * while the binding lives.
     */
    public final android.widget.Button btnAffiliationAgreement;
    public final android.widget.Button btnValueAdded;
    public final android.widget.Button btnContractNotice;
    public final android.widget.Button btnCommitment;
    public final android.widget.Button btnGuarantee;
    public final android.widget.Button btnUsedCarEntrustment;
    public final android.widget.Button btnLoanContract;
    public final android.widget.Button btnRiskNotice;
    /**
     * Six of the page's seven EditTexts sit here. The seventh, etApprovalOpinion, is declared
     * further down, among the TextViews.
     */
    public final android.widget.EditText etAffiliatedUnits;
    public final android.widget.EditText etGuaKaoWorkAddress;
    public final android.widget.EditText etGuaKaoContacts;
    public final android.widget.EditText etContactsPhone;
    public final android.widget.EditText etRegisteredAddress;
    public final android.widget.EditText etCreditCode;
    public final android.widget.ImageView actionImage;
    public final android.widget.ImageView ivBack;
    /**
     * These are plain container references. Nothing in this class changes their visibility, so
     * showing or hiding hiddenLayout, layoutCreditCode or creditCodeDivider is left to whoever
     * holds the binding.
     */
    public final android.widget.LinearLayout layoutAffiliation;
    public final android.widget.LinearLayout layoutGps;
    public final android.widget.LinearLayout hiddenLayout;
    public final android.widget.LinearLayout layoutCreditCode;
    public final android.widget.RelativeLayout layoutAffiliatedUnits;
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * Seven TextViews in all, counting approveText below. Their constructor parameters come in the
     * same order, and that order is the only thing that tells them apart.
     */
    public final android.widget.TextView tvGpsInstallProvince;
    public final android.widget.TextView tvApplyAddress2;
    public final android.widget.TextView tvApplyProvince;
    public final android.widget.TextView tvInstallationTime;
    public final android.widget.TextView tvGpsType;
    public final android.widget.TextView tvRetailLoanContract;
    /**
     * This is an EditText placed among TextView fields. Its parameter has the same type, so the
     * field and parameter lists must still line up one for one.
     */
    public final android.widget.EditText etApprovalOpinion;
    public final android.widget.TextView approveText;
    /**
     * Typed as a plain View, so any view class the subclass finds in that slot is accepted without
     * a cast error.
     */
    public final android.view.View creditCodeDivider;
    // variables
    protected com.welbera.mobile.cheryfs2.contract.NeedDealContractPresenter presenter;

    /**
     * The views follow the three base arguments in field order. Eight Buttons, seven EditTexts,
     * seven TextViews and four LinearLayouts share types, so a swap inside one group compiles yet
     * binds a field to the wrong view.
     */
    protected CompanyInfoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnAffiliationAgreement
        , android.widget.Button btnValueAdded
        , android.widget.Button btnContractNotice
        , android.widget.Button btnCommitment
        , android.widget.Button btnGuarantee
        , android.widget.Button btnUsedCarEntrustment
        , android.widget.Button btnLoanContract
        , android.widget.Button btnRiskNotice
        , android.widget.EditText etAffiliatedUnits
        , android.widget.EditText etGuaKaoWorkAddress
        , android.widget.EditText etGuaKaoContacts
        , android.widget.EditText etContactsPhone
        , android.widget.EditText etRegisteredAddress
        , android.widget.EditText etCreditCode
        , android.widget.ImageView actionImage
        , android.widget.ImageView ivBack
        , android.widget.LinearLayout layoutAffiliation
        , android.widget.LinearLayout layoutGps
        , android.widget.LinearLayout hiddenLayout
        , android.widget.LinearLayout layoutCreditCode
        , android.widget.RelativeLayout layoutAffiliatedUnits
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView tvGpsInstallProvince
        , android.widget.TextView tvApplyAddress2
        , android.widget.TextView tvApplyProvince
        , android.widget.TextView tvInstallationTime
        , android.widget.TextView tvGpsType
        , android.widget.TextView tvRetailLoanContract
        , android.widget.EditText etApprovalOpinion
        , android.widget.TextView approveText
        , android.view.View creditCodeDivider
    ) {
        // The base constructor must run first. The assignments after it only store references and
        // touch no view.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAffiliationAgreement = btnAffiliationAgreement;
        this.btnValueAdded = btnValueAdded;
        this.btnContractNotice = btnContractNotice;
        this.btnCommitment = btnCommitment;
        this.btnGuarantee = btnGuarantee;
        this.btnUsedCarEntrustment = btnUsedCarEntrustment;
        this.btnLoanContract = btnLoanContract;
        this.btnRiskNotice = btnRiskNotice;
        this.etAffiliatedUnits = etAffiliatedUnits;
        this.etGuaKaoWorkAddress = etGuaKaoWorkAddress;
        this.etGuaKaoContacts = etGuaKaoContacts;
        this.etContactsPhone = etContactsPhone;
        this.etRegisteredAddress = etRegisteredAddress;
        this.etCreditCode = etCreditCode;
        this.actionImage = actionImage;
        this.ivBack = ivBack;
        this.layoutAffiliation = layoutAffiliation;
        this.layoutGps = layoutGps;
        this.hiddenLayout = hiddenLayout;
        this.layoutCreditCode = layoutCreditCode;
        this.layoutAffiliatedUnits = layoutAffiliatedUnits;
        this.toolbar = toolbar;
        this.tvGpsInstallProvince = tvGpsInstallProvince;
        this.tvApplyAddress2 = tvApplyAddress2;
        this.tvApplyProvince = tvApplyProvince;
        this.tvInstallationTime = tvInstallationTime;
        this.tvGpsType = tvGpsType;
        this.tvRetailLoanContract = tvRetailLoanContract;
        this.etApprovalOpinion = etApprovalOpinion;
        this.approveText = approveText;
        this.creditCodeDivider = creditCodeDivider;
    }

    /**
     * Implemented by the concrete binding; presenter is the only variable field this class
     * declares.
     */
    public abstract void setPresenter(com.welbera.mobile.cheryfs2.contract.NeedDealContractPresenter presenter);
}
