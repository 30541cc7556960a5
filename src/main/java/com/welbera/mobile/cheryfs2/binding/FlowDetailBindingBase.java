/*
 * Declares the flow-detail view references and the presenter and flow-info variables, leaving both
 * setters abstract so the concrete binding can mark dirty state and schedule a rebind.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welbera.mobile.cheryfs2.model.http.pojo.FlowInfo;
import com.welbera.mobile.cheryfs2.presenter.mail.FundImagePresenter;

public abstract class FlowDetailBindingBase extends ViewDataBinding {
    /**
     * Each public view is final and is assigned once from the constructor arguments, in the order
     * the subclass resolves them.
     */
    public final EditText adviceInput;
    public final RecyclerView uploadedList;
    public final TextView approveText;
    public final TextView rejectText;
    public final TextView reasonText;
    public final TextView tipsText;
    /**
     * Written by the subclass setters and read in executeBindings; null until set.
     */
    protected FundImagePresenter mPresenter;
    protected FlowInfo mFlowInfo;

    protected FlowDetailBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount
        , EditText adviceInput, RecyclerView uploadedList, TextView approveText, TextView rejectText
        , TextView reasonText, TextView tipsText) {
        // localFieldCount sets how many observable field slots ViewDataBinding tracks.
        super(bindingComponent, root, localFieldCount);
        this.adviceInput = adviceInput;
        this.uploadedList = uploadedList;
        this.approveText = approveText;
        this.rejectText = rejectText;
        this.reasonText = reasonText;
        this.tipsText = tipsText;
    }
    public abstract void setPresenter(FundImagePresenter Presenter);
    public abstract void setFlowInfo(FlowInfo FlowInfo);
}
