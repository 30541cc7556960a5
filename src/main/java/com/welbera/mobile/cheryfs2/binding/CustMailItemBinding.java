package com.welbera.mobile.cheryfs2.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding type for item_mail_query, one row of the mail query list: the customer, the dealer, the
 * mail and overdue status, and a checkbox that marks the row as added.
 */
public abstract class CustMailItemBinding extends ViewDataBinding {
    public final android.widget.CheckBox cbAdd;
    // variables
    protected com.welbera.mobile.cheryfs2.model.http.pojo.CustMailInfo mailInfo;

    protected CustMailItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox cbAdd
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbAdd = cbAdd;
    }

    public abstract void setMailInfo(com.welbera.mobile.cheryfs2.model.http.pojo.CustMailInfo mailInfo);
}
