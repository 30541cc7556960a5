/*
 * Holds direct references to every view of the send-address form and declares two inputs for it: a
 * LegacyPresenter handler and a SendAddress record. The concrete binding finds and casts the
 * views, then passes them to the protected constructor, which only stores them. Nothing here reads
 * or writes a view. Callers reach the views through the public final fields and supply data
 * through the abstract setters.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding type for activity_contract_information_entry2, the send-address step of contract entry:
 * the borrower type, a choice between the home address and another address, and the name, postcode
 * and address inputs. SendAddressBinding is the class the mapper builds for it.
 */
public abstract class AddressBindingBase extends ViewDataBinding {
    /**
     * Views are public and final, so they are fixed at construction and outside code reads them
     * directly instead of looking them up again.
     */
    public final android.widget.EditText otherDetailAddressInput;
    public final android.widget.EditText postCodeInput;
    /**
     * homeRadioButton is an ImageView and otherRadioButton, further down, is a TextView, so
     * neither has a checked state of its own, unlike rbHomeAddress and rbOtherAddress.
     */
    public final android.widget.ImageView homeRadioButton;
    public final android.widget.ImageView ivBack;
    public final android.widget.LinearLayout llContractInformationEntry2;
    public final android.widget.LinearLayout llHomeAddr;
    public final android.widget.LinearLayout llOtherAddr;
    public final android.widget.RadioButton rbHomeAddress;
    public final android.widget.RadioButton rbOtherAddress;
    public final android.widget.LinearLayout rgSendAddress;
    public final android.widget.RelativeLayout rlHomeAddress;
    public final android.widget.RelativeLayout rlOtherAddress;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final android.widget.TextView tvBorrowType;
    public final android.widget.TextView livingAddressInput;
    public final android.widget.TextView nameInput;
    public final android.widget.TextView otherRadioButton;
    public final android.widget.TextView otherAddressInput;
    public final android.widget.TextView tvOtherRemarks;
    // variables
    protected com.welbera.mobile.cheryfs2.contract.LegacyPresenter handler;
    /**
     * Together with handler, this is the only storage this class gives for bound data; both stay
     * null until something assigns them.
     */
    protected com.welbera.mobile.cheryfs2.model.http.pojo.SendAddress sendAddress;

    /**
     * _localFieldCount goes straight to ViewDataBinding as the number of observable fields the
     * concrete binding watches. The views are matched to fields by position, not by name, so
     * arguments must arrive in exactly this order.
     */
    protected AddressBindingBase(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText otherDetailAddressInput
        , android.widget.EditText postCodeInput
        , android.widget.ImageView homeRadioButton
        , android.widget.ImageView ivBack
        , android.widget.LinearLayout llContractInformationEntry2
        , android.widget.LinearLayout llHomeAddr
        , android.widget.LinearLayout llOtherAddr
        , android.widget.RadioButton rbHomeAddress
        , android.widget.RadioButton rbOtherAddress
        , android.widget.LinearLayout rgSendAddress
        , android.widget.RelativeLayout rlHomeAddress
        , android.widget.RelativeLayout rlOtherAddress
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView tvBorrowType
        , android.widget.TextView livingAddressInput
        , android.widget.TextView nameInput
        , android.widget.TextView otherRadioButton
        , android.widget.TextView otherAddressInput
        , android.widget.TextView tvOtherRemarks
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.otherDetailAddressInput = otherDetailAddressInput;
        this.postCodeInput = postCodeInput;
        this.homeRadioButton = homeRadioButton;
        this.ivBack = ivBack;
        this.llContractInformationEntry2 = llContractInformationEntry2;
        this.llHomeAddr = llHomeAddr;
        this.llOtherAddr = llOtherAddr;
        this.rbHomeAddress = rbHomeAddress;
        this.rbOtherAddress = rbOtherAddress;
        this.rgSendAddress = rgSendAddress;
        this.rlHomeAddress = rlHomeAddress;
        this.rlOtherAddress = rlOtherAddress;
        this.toolbar = toolbar;
        this.tvBorrowType = tvBorrowType;
        this.livingAddressInput = livingAddressInput;
        this.nameInput = nameInput;
        this.otherRadioButton = otherRadioButton;
        this.otherAddressInput = otherAddressInput;
        this.tvOtherRemarks = tvOtherRemarks;
    }

    /**
     * Both setters are abstract, so how a new value reaches the views is decided entirely by the
     * concrete binding.
     */
    public abstract void setHandler(com.welbera.mobile.cheryfs2.contract.LegacyPresenter handler);

    /**
     * Nothing here rejects null; what a null record does depends on the concrete binding.
     */
    public abstract void setSendAddress(com.welbera.mobile.cheryfs2.model.http.pojo.SendAddress sendAddress);
}
