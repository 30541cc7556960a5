/*
 * Abstract data-binding base for a loan-application form. It exposes every button, input field,
 * section layout, radio control and certificate-type label as a public final view. It also holds
 * protected presenter and GuarantorInfo slots, which a concrete binding reads when it rebinds.
 * Subclasses map their layout's views into the long constructor parameter list and implement
 * setPresenter to store the presenter and schedule a rebind, as LoanApplyBinding does.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welbera.mobile.cheryfs2.model.http.pojo.GuarantorInfo;
import com.welbera.mobile.cheryfs2.presenter.apply.ApplyInfoPresenter;

public abstract class GuarantorBinding extends ViewDataBinding {
    /**
     * Target of the click handlers that a subclass builds when it rebinds; it is assigned through
     * setPresenter.
     */
    protected ApplyInfoPresenter presenter;
    /**
     * Read by the subclass's rebind pass to fill the input texts; this class declares no setter
     * for it.
     */
    protected GuarantorInfo guarantorInfo;
    public final Button btnCancel;
    public final Button btnSubmit;
    public final Button btnSearch;
    public final Button btnClear;
    public final Button btnScan;
    public final ImageView ivBack;
    public final LinearLayout llApplyInfo;
    public final LinearLayout llBorrowedPerson;
    public final LinearLayout llFrameNumber;
    public final LinearLayout llGuarantor1;
    public final LinearLayout llGuarantor2;
    public final View divider;
    public final RadioButton rbAutoTypeNew;
    public final RadioButton rbAutoTypeOld;
    public final RadioGroup rgAll;
    public final Toolbar toolbar;
    public final EditText etCoborrowerId;
    public final EditText etCoborrowerName;
    public final EditText etCustomerId;
    public final EditText etCustomerName;
    public final EditText etGuarantor1Id;
    public final EditText etGuarantor1Name;
    public final EditText etGuarantor2Id;
    public final EditText etGuarantor2Name;
    public final EditText etVinNumber;
    public final TextView tvSelectCoborrower;
    public final TextView tvSelectCustomer;
    public final TextView tvSelectGuarantor1;
    public final TextView tvSelectGuarantor2;
    public final TextView tvCustomerCertType;
    public final TextView tvCoborrowerCertType;
    public final TextView tvGuarantor1CertType;
    public final TextView tvGuarantor2CertType;


    /**
     * A subclass's super call must match this parameter order exactly. etVinNumber comes last,
     * after the four certificate labels, unlike the field order. Because many parameters share a
     * type, a swapped argument still compiles but wires the wrong view.
     */
    protected GuarantorBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, 
                              Button btnCancel, Button btnSubmit, Button btnSearch, Button btnClear, 
                              Button btnScan, ImageView ivBack, LinearLayout llApplyInfo, 
                              LinearLayout llBorrowedPerson, LinearLayout llFrameNumber, 
                              LinearLayout llGuarantor1, LinearLayout llGuarantor2, 
                              View divider, RadioButton rbAutoTypeNew, RadioButton rbAutoTypeOld, 
                              RadioGroup rgAll, Toolbar toolbar, EditText etCoborrowerId, 
                              EditText etCoborrowerName, EditText etCustomerId, EditText etCustomerName, 
                              EditText etGuarantor1Id, EditText etGuarantor1Name, 
                              EditText etGuarantor2Id, EditText etGuarantor2Name, 
                              TextView tvSelectCoborrower, 
                              TextView tvSelectCustomer, TextView tvSelectGuarantor1, TextView tvSelectGuarantor2, TextView tvCustomerCertType, TextView tvCoborrowerCertType, TextView tvGuarantor1CertType, TextView tvGuarantor2CertType, EditText etVinNumber) {
        // localFieldCount sizes the base binding's observer slots; LoanApplyBinding passes 0.
        super(bindingComponent, root, localFieldCount);
        this.btnCancel = btnCancel;
        this.btnSubmit = btnSubmit;
        this.btnSearch = btnSearch;
        this.btnClear = btnClear;
        this.btnScan = btnScan;
        this.ivBack = ivBack;
        this.llApplyInfo = llApplyInfo;
        this.llBorrowedPerson = llBorrowedPerson;
        this.llFrameNumber = llFrameNumber;
        this.llGuarantor1 = llGuarantor1;
        this.llGuarantor2 = llGuarantor2;
        this.divider = divider;
        this.rbAutoTypeNew = rbAutoTypeNew;
        this.rbAutoTypeOld = rbAutoTypeOld;
        this.rgAll = rgAll;
        this.toolbar = toolbar;
        this.etCoborrowerId = etCoborrowerId;
        this.etCoborrowerName = etCoborrowerName;
        this.etCustomerId = etCustomerId;
        this.etCustomerName = etCustomerName;
        this.etGuarantor1Id = etGuarantor1Id;
        this.etGuarantor1Name = etGuarantor1Name;
        this.etGuarantor2Id = etGuarantor2Id;
        this.etGuarantor2Name = etGuarantor2Name;
        this.tvSelectCoborrower = tvSelectCoborrower;
        this.tvSelectCustomer = tvSelectCustomer;
        this.tvSelectGuarantor1 = tvSelectGuarantor1;
        this.tvSelectGuarantor2 = tvSelectGuarantor2;
        this.tvCustomerCertType = tvCustomerCertType;
        this.tvCoborrowerCertType = tvCoborrowerCertType;
        this.tvGuarantor1CertType = tvGuarantor1CertType;
        this.tvGuarantor2CertType = tvGuarantor2CertType;
        this.etVinNumber = etVinNumber;
    }

    /**
     * Implementations store the presenter and request a rebind, so the click listeners are rebuilt
     * around it.
     */
    public abstract void setPresenter(ApplyInfoPresenter presenter);
}
