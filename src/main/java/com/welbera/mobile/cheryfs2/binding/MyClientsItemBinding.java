package com.welbera.mobile.cheryfs2.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for one client row: car type icon, status, customer name, phone, the number label
 * and value, and the action button. MyClientsAdapter fills the views itself; no variable is bound.
 */
public abstract class MyClientsItemBinding extends ViewDataBinding {
    public final Button btnAction;
    public final ImageView ivCarType;
    public final TextView tvCustomerName;
    public final TextView tvNoLabel;
    public final TextView tvNoValue;
    public final TextView tvPhone;
    public final TextView tvStatus;

    protected MyClientsItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Button btnAction
        , ImageView ivCarType
        , TextView tvCustomerName
        , TextView tvNoLabel
        , TextView tvNoValue
        , TextView tvPhone
        , TextView tvStatus
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAction = btnAction;
        this.ivCarType = ivCarType;
        this.tvCustomerName = tvCustomerName;
        this.tvNoLabel = tvNoLabel;
        this.tvNoValue = tvNoValue;
        this.tvPhone = tvPhone;
        this.tvStatus = tvStatus;
    }
}
