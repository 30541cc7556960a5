package com.welbera.mobile.cheryfs2.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the mail notice layout: four notice texts (not sent, deposit, overdue, tip) that
 * the presenters fill themselves. No variable is bound.
 */
public abstract class SummaryItemBinding extends ViewDataBinding {
    public final TextView tvNoticeNoSend;
    public final TextView tvNoticeDeposit;
    public final TextView tvNoticeOverdue;
    public final TextView tvNoticeTip;

    protected SummaryItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView tvNoticeNoSend
        , TextView tvNoticeDeposit
        , TextView tvNoticeOverdue
        , TextView tvNoticeTip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvNoticeNoSend = tvNoticeNoSend;
        this.tvNoticeDeposit = tvNoticeDeposit;
        this.tvNoticeOverdue = tvNoticeOverdue;
        this.tvNoticeTip = tvNoticeTip;
    }
}
