/*
 * Gives typed access to every view of the contract information entry page and declares two inputs:
 * a ContractInfoPresenter through setPresenter and a ContractInfo record through setContractInfo.
 * The concrete binding resolves and casts the views and passes them to the protected constructor
 * in field order. The constructor forwards the observable field count to ViewDataBinding before
 * storing each reference. Nothing here reads or fills the form.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding type for activity_contract_information_entry, the contract information entry page:
 * vehicle (make, model, trim, VIN, engine number, colour, label type), repayment account and bank,
 * payee, invoicing parties and customer fields. saveButton is the scan icon beside the repayment
 * account and printButton the next step. ContractInfoBinding is the class the mapper builds.
 */
public abstract class CarLoanBinding extends ViewDataBinding {
    /**
     * Fields a user types into are EditText: account name, colour, engine number, label type,
     * repayment account, VIN and used-car seller. The rest are TextView, so their content is set
     * by code rather than typed.
     */
    public final android.widget.EditText etAccountName;
    public final android.widget.EditText etColor;
    public final android.widget.EditText etEngineNo;
    public final android.widget.EditText etLabelType;
    public final android.widget.EditText etRepaymentAccount;
    public final android.widget.EditText etVin;
    public final android.widget.ImageView saveButton;
    public final android.widget.ImageView ivBack;
    public final android.view.View myDivider;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final android.widget.TextView tvAccountBank;
    public final android.widget.TextView paymentAccountText;
    public final android.widget.TextView tvBankOrgan;
    public final android.widget.TextView tvCarMake;
    public final android.widget.TextView tvCarModel;
    public final android.widget.TextView tvCarTrim;
    public final android.widget.TextView tvCooperateModel;
    public final android.widget.TextView customerNameText;
    public final android.widget.TextView customerIdText;
    public final android.widget.TextView tvDrawerName;
    public final android.widget.TextView idNoText;
    public final android.widget.TextView idTypeText;
    public final android.widget.TextView tvIsElect;
    public final android.widget.TextView tvLoanType;
    /**
     * printButton is a TextView, and so is paymentNoInput two lines below. Their getText returns a
     * CharSequence rather than an Editable.
     */
    public final android.widget.TextView printButton;
    public final android.widget.TextView tvPayTo;
    public final android.widget.TextView paymentNoInput;
    public final android.widget.TextView tvSellerName;
    public final android.widget.TextView tvCollectionAccountName;
    public final android.widget.TextView tvCollectionAccount;
    public final android.widget.TextView tvOpeningBankName;
    public final android.widget.TextView tvTitle;
    public final android.widget.EditText etUsedCarSeller;
    /**
     * hiddenLayout and tvCarInfoTitle come last in both the field list and the constructor, after
     * etUsedCarSeller. A view added here must also be appended to the constructor parameters and
     * the assignments below.
     */
    public final android.widget.LinearLayout hiddenLayout;
    public final android.widget.TextView tvCarInfoTitle;
    // variables
    protected com.welbera.mobile.cheryfs2.contract.ContractInfoPresenter presenter;
    /**
     * contractInfo and presenter both start null, and this class declares setters but no getters
     * for them.
     */
    protected com.welbera.mobile.cheryfs2.model.http.pojo.ContractInfo contractInfo;

    /**
     * Thirty-five views follow _localFieldCount in field order. Most share the TextView type, so a
     * swapped pair still compiles; keep the order identical to the field list.
     */
    protected CarLoanBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etAccountName
        , android.widget.EditText etColor
        , android.widget.EditText etEngineNo
        , android.widget.EditText etLabelType
        , android.widget.EditText etRepaymentAccount
        , android.widget.EditText etVin
        , android.widget.ImageView saveButton
        , android.widget.ImageView ivBack
        , android.view.View myDivider
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView tvAccountBank
        , android.widget.TextView paymentAccountText
        , android.widget.TextView tvBankOrgan
        , android.widget.TextView tvCarMake
        , android.widget.TextView tvCarModel
        , android.widget.TextView tvCarTrim
        , android.widget.TextView tvCooperateModel
        , android.widget.TextView customerNameText
        , android.widget.TextView customerIdText
        , android.widget.TextView tvDrawerName
        , android.widget.TextView idNoText
        , android.widget.TextView idTypeText
        , android.widget.TextView tvIsElect
        , android.widget.TextView tvLoanType
        , android.widget.TextView printButton
        , android.widget.TextView tvPayTo
        , android.widget.TextView paymentNoInput
        , android.widget.TextView tvSellerName
        , android.widget.TextView tvCollectionAccountName
        , android.widget.TextView tvCollectionAccount
        , android.widget.TextView tvOpeningBankName
        , android.widget.TextView tvTitle
        , android.widget.EditText etUsedCarSeller
        , android.widget.LinearLayout hiddenLayout
        , android.widget.TextView tvCarInfoTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etAccountName = etAccountName;
        this.etColor = etColor;
        this.etEngineNo = etEngineNo;
        this.etLabelType = etLabelType;
        this.etRepaymentAccount = etRepaymentAccount;
        this.etVin = etVin;
        this.saveButton = saveButton;
        this.ivBack = ivBack;
        this.myDivider = myDivider;
        this.toolbar = toolbar;
        this.tvAccountBank = tvAccountBank;
        this.paymentAccountText = paymentAccountText;
        this.tvBankOrgan = tvBankOrgan;
        this.tvCarMake = tvCarMake;
        this.tvCarModel = tvCarModel;
        this.tvCarTrim = tvCarTrim;
        this.tvCooperateModel = tvCooperateModel;
        this.customerNameText = customerNameText;
        this.customerIdText = customerIdText;
        this.tvDrawerName = tvDrawerName;
        this.idNoText = idNoText;
        this.idTypeText = idTypeText;
        this.tvIsElect = tvIsElect;
        this.tvLoanType = tvLoanType;
        this.printButton = printButton;
        this.tvPayTo = tvPayTo;
        this.paymentNoInput = paymentNoInput;
        this.tvSellerName = tvSellerName;
        this.tvCollectionAccountName = tvCollectionAccountName;
        this.tvCollectionAccount = tvCollectionAccount;
        this.tvOpeningBankName = tvOpeningBankName;
        this.tvTitle = tvTitle;
        this.etUsedCarSeller = etUsedCarSeller;
        this.hiddenLayout = hiddenLayout;
        this.tvCarInfoTitle = tvCarInfoTitle;
    }

    /**
     * The setters are abstract, so the concrete binding decides how the presenter and the record
     * reach the views, and nothing here rejects null.
     */
    public abstract void setPresenter(com.welbera.mobile.cheryfs2.contract.ContractInfoPresenter presenter);

    /**
     * The data record is supplied separately from the presenter, and this class places no order on
     * the two setter calls.
     */
    public abstract void setContractInfo(com.welbera.mobile.cheryfs2.model.http.pojo.ContractInfo contractInfo);
}
