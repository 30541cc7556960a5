/*
 * Abstract binding that exposes a ticket date layout and two text views as final fields. It keeps
 * a ContractInfo and a TicketPresenter in protected fields, which subclass setters fill before
 * scheduling a rebind.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welbera.mobile.cheryfs2.model.http.pojo.ContractInfo;
import com.welbera.mobile.cheryfs2.presenter.mail.TicketPresenter;

public abstract class ContractActionBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout ticketDateLayout;

    @NonNull
    public final TextView openTicketDateText;

    @NonNull
    public final TextView kpfNameText;

    /**
     * Read by the subclass's executeBindings to fill the texts; a null value clears them.
     */
    protected ContractInfo contractInfo;

    /**
     * Source of the click callbacks for the two texts; the subclass wraps it in listener objects.
     */
    protected TicketPresenter actionHandler;

    protected ContractActionBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, LinearLayout ticketDateLayout, TextView openTicketDateText, TextView kpfNameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ticketDateLayout = ticketDateLayout;
        this.openTicketDateText = openTicketDateText;
        this.kpfNameText = kpfNameText;
    }

    public abstract void setContractInfo(@Nullable ContractInfo contractInfo);

    public abstract void setActionHandler(@Nullable TicketPresenter actionHandler);
}
