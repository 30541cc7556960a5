package com.welbera.mobile.cheryfs2.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for one to-do row: car type icon, status, customer name, phone, the number label
 * and value, the deal date, the loan amount row and the action button. NeedDealAdapter fills the
 * views itself; no variable is bound.
 */
public abstract class NeedDealItemBinding extends ViewDataBinding {
    public final Button btnAction;
    public final ImageView ivCarType;
    public final LinearLayout llLoanAmount;
    public final TextView tvCustomerName;
    public final TextView tvDealDate;
    public final TextView tvLoanAmount;
    public final TextView tvNoLabel;
    public final TextView tvNoValue;
    public final TextView tvPhone;
    public final TextView tvStatus;

    protected NeedDealItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Button btnAction
        , ImageView ivCarType
        , LinearLayout llLoanAmount
        , TextView tvCustomerName
        , TextView tvDealDate
        , TextView tvLoanAmount
        , TextView tvNoLabel
        , TextView tvNoValue
        , TextView tvPhone
        , TextView tvStatus
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAction = btnAction;
        this.ivCarType = ivCarType;
        this.llLoanAmount = llLoanAmount;
        this.tvCustomerName = tvCustomerName;
        this.tvDealDate = tvDealDate;
        this.tvLoanAmount = tvLoanAmount;
        this.tvNoLabel = tvNoLabel;
        this.tvNoValue = tvNoValue;
        this.tvPhone = tvPhone;
        this.tvStatus = tvStatus;
    }
}
