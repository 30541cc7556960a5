/*
 * Abstract data-binding base for a mail-status screen. It holds the bound mail record and exposes
 * the back icon, toolbar and two status text views as public final fields, which a subclass passes
 * in from its view array. Subclasses implement setMailInfo to store the record and schedule a
 * rebind.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welbera.mobile.cheryfs2.model.http.pojo.CustMailInfo;

public abstract class CustMailBinding extends ViewDataBinding {
    protected CustMailInfo mailInfo;
    public final ImageView ivBack;
    public final Toolbar toolbar;
    public final TextView tvMailStatus;
    public final TextView tvOverdue;


    protected CustMailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, 
                              ImageView ivBack, Toolbar toolbar, TextView tvMailStatus, TextView tvOverdue) {
        super(bindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.toolbar = toolbar;
        this.tvMailStatus = tvMailStatus;
        this.tvOverdue = tvOverdue;
    }

    /**
     * Implementations store the record, flag it dirty and request a rebind.
     */
    public abstract void setMailInfo(CustMailInfo mailInfo);

}
