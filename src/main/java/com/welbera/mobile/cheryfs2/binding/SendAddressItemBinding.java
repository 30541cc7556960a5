/*
 * Holds the ten views of one send-address row as public final fields, plus a protected SendAddress
 * variable for a subclass to fill. A subclass locates the views, passes them to the constructor
 * and implements setAddress, through which the address is supplied. Row code reaches the radio
 * buttons, sections and inputs directly through the fields.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welbera.mobile.cheryfs2.model.http.pojo.SendAddress;

/**
 * Base binding for one send-address row: the customer type label, the two send-to choices with
 * their address sections, the other-address inputs and the edit button. The subclass binds the
 * SendAddress texts.
 */
public abstract class SendAddressItemBinding extends ViewDataBinding {
    public final Button btnEdit;
    public final EditText etDetailAddress;
    public final EditText etPostCode;
    public final LinearLayout llSelfAddress;
    public final LinearLayout llOtherAddress;
    public final RadioButton cbSendToSelf;
    public final RadioButton cbSendToOther;
    public final RelativeLayout llSendToSelf;
    public final RelativeLayout llSendToOther;
    public final TextView tvCustomerType;
    // variables
    protected SendAddress address;

    /**
     * Views are matched by position. Two RadioButtons, two LinearLayouts, two RelativeLayouts and
     * two EditTexts share types, so a swapped argument compiles but binds the wrong widget;
     * SendAddressBindingImpl passes its slots in exactly this order.
     */
    protected SendAddressItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Button btnEdit
        , EditText etDetailAddress
        , EditText etPostCode
        , LinearLayout llSelfAddress
        , LinearLayout llOtherAddress
        , RadioButton cbSendToSelf
        , RadioButton cbSendToOther
        , RelativeLayout llSendToSelf
        , RelativeLayout llSendToOther
        , TextView tvCustomerType
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnEdit = btnEdit;
        this.etDetailAddress = etDetailAddress;
        this.etPostCode = etPostCode;
        this.llSelfAddress = llSelfAddress;
        this.llOtherAddress = llOtherAddress;
        this.cbSendToSelf = cbSendToSelf;
        this.cbSendToOther = cbSendToOther;
        this.llSendToSelf = llSendToSelf;
        this.llSendToOther = llSendToOther;
        this.tvCustomerType = tvCustomerType;
    }

    /**
     * SendAddressBindingImpl's implementation accepts null, which sets all five bound texts to
     * null.
     */
    public abstract void setAddress(SendAddress address);
}
