/*
 * Abstract view-holder base for the vehicle and account page. It keeps one final reference per
 * view of the layout and two protected variable slots, the funding presenter and the contract
 * info. A concrete subclass finds the views, passes them to the protected constructor in a fixed
 * parameter order, and implements the two abstract setters through which callers hand in those
 * values. ViewDataBinding, which this extends, drives rebinding; this class adds no binding logic
 * of its own.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding type for activity_auto_info, the vehicle and account page of a funding application:
 * vehicle (make, model, trim, VIN, engine number, colour, label type), refund account and bank,
 * payee, invoicing parties and customer fields. ContractBinding2 is the class the mapper builds.
 */
public abstract class AbstractContractBinding extends ViewDataBinding {
    /**
     * Each view field is final and set once in the constructor, so a binding's view references
     * never change after construction. The EditText fields are the editable ones; the rest are
     * display views, a divider and the toolbar.
     */
    public final android.widget.EditText accountNameInput;
    public final android.widget.EditText colorInput;
    public final android.widget.EditText engineNoInput;
    public final android.widget.EditText labelTypeInput;
    public final android.widget.EditText refundAccountInput;
    public final android.widget.EditText vinInput;
    public final android.widget.ImageView ivBack;
    public final android.view.View myDivider;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final android.widget.TextView bankNameText;
    public final android.widget.TextView payeeAccountName;
    public final android.widget.TextView bankCodeText;
    public final android.widget.TextView carMakeText;
    public final android.widget.TextView carModelText;
    public final android.widget.TextView carTrimText;
    public final android.widget.TextView cooperateModelText;
    public final android.widget.TextView tvCustomerName;
    public final android.widget.TextView tvCustomerNo;
    public final android.widget.TextView kpfText;
    public final android.widget.TextView tvPersonNo;
    public final android.widget.TextView tvPersonType;
    public final android.widget.TextView isElectText;
    public final android.widget.TextView loanTypeText;
    public final android.widget.TextView tvSubmit;
    public final android.widget.TextView payToText;
    public final android.widget.TextView tvToAccount;
    public final android.widget.TextView ticketText;
    public final android.widget.TextView payToAccountNameText;
    public final android.widget.TextView payToAccountText;
    public final android.widget.TextView payToBankNameText;
    public final android.widget.TextView tvTitle;
    public final android.widget.EditText usedCarSellerInput;
    // variables
    protected com.welbera.mobile.cheryfs2.presenter.funding.FundingApplyPresenter mPresenter;
    /**
     * Both variable slots start null. They are protected so the subclass implementing the setters
     * can keep the values there; nothing in this class reads them.
     */
    protected com.welbera.mobile.cheryfs2.model.http.pojo.ContractInfo mContractInfo;

    /**
     * Parameters arrive in the same order as the field declarations. EditText extends TextView and
     * long runs of neighbours share a type, so passing views in the wrong order still compiles and
     * silently wires a field to the wrong view.
     */
    protected AbstractContractBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText accountNameInput
        , android.widget.EditText colorInput
        , android.widget.EditText engineNoInput
        , android.widget.EditText labelTypeInput
        , android.widget.EditText refundAccountInput
        , android.widget.EditText vinInput
        , android.widget.ImageView ivBack
        , android.view.View myDivider
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView bankNameText
        , android.widget.TextView payeeAccountName
        , android.widget.TextView bankCodeText
        , android.widget.TextView carMakeText
        , android.widget.TextView carModelText
        , android.widget.TextView carTrimText
        , android.widget.TextView cooperateModelText
        , android.widget.TextView tvCustomerName
        , android.widget.TextView tvCustomerNo
        , android.widget.TextView kpfText
        , android.widget.TextView tvPersonNo
        , android.widget.TextView tvPersonType
        , android.widget.TextView isElectText
        , android.widget.TextView loanTypeText
        , android.widget.TextView tvSubmit
        , android.widget.TextView payToText
        , android.widget.TextView tvToAccount
        , android.widget.TextView ticketText
        , android.widget.TextView payToAccountNameText
        , android.widget.TextView payToAccountText
        , android.widget.TextView payToBankNameText
        , android.widget.TextView tvTitle
        , android.widget.EditText usedCarSellerInput
    ) {
        // The superclass is built before any view is stored. _localFieldCount tells
        // ViewDataBinding how many observable local fields it must track.
        super(_bindingComponent, _root, _localFieldCount);
        // Plain assignments with no null checks, so a null passed in for a view leaves that field
        // null.
        this.accountNameInput = accountNameInput;
        this.colorInput = colorInput;
        this.engineNoInput = engineNoInput;
        this.labelTypeInput = labelTypeInput;
        this.refundAccountInput = refundAccountInput;
        this.vinInput = vinInput;
        this.ivBack = ivBack;
        this.myDivider = myDivider;
        this.toolbar = toolbar;
        this.bankNameText = bankNameText;
        this.payeeAccountName = payeeAccountName;
        this.bankCodeText = bankCodeText;
        this.carMakeText = carMakeText;
        this.carModelText = carModelText;
        this.carTrimText = carTrimText;
        this.cooperateModelText = cooperateModelText;
        this.tvCustomerName = tvCustomerName;
        this.tvCustomerNo = tvCustomerNo;
        this.kpfText = kpfText;
        this.tvPersonNo = tvPersonNo;
        this.tvPersonType = tvPersonType;
        this.isElectText = isElectText;
        this.loanTypeText = loanTypeText;
        this.tvSubmit = tvSubmit;
        this.payToText = payToText;
        this.tvToAccount = tvToAccount;
        this.ticketText = ticketText;
        this.payToAccountNameText = payToAccountNameText;
        this.payToAccountText = payToAccountText;
        this.payToBankNameText = payToBankNameText;
        this.tvTitle = tvTitle;
        this.usedCarSellerInput = usedCarSellerInput;
    }

    /**
     * Declared abstract so code holding only this base type can hand in the presenter, while the
     * concrete subclass supplies what that does.
     */
    public abstract void setPresenter(com.welbera.mobile.cheryfs2.presenter.funding.FundingApplyPresenter mPresenter);

    /**
     * Same pattern for the contract info. The parameter shares the protected field's name, but
     * storing it there is left to the implementation.
     */
    public abstract void setContractInfo(com.welbera.mobile.cheryfs2.model.http.pojo.ContractInfo mContractInfo);
}
