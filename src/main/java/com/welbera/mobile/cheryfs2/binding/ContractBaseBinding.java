/*
 * Abstract base binding for a contract screen. It keeps the submit button, back icon and toolbar
 * as public final fields. It declares two bindable inputs, a presenter and contract info, which
 * subclasses store in the protected fields and apply to the views.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.welbera.mobile.cheryfs2.model.http.pojo.ContractInfo;
import com.welbera.mobile.cheryfs2.presenter.funding.ApprovalInfoPresenter;

public abstract class ContractBaseBinding extends ViewDataBinding {
    protected ApprovalInfoPresenter presenter;
    protected ContractInfo contractInfo;
    public final Button submitButton;
    public final ImageView backIcon;
    public final Toolbar toolbar;
    protected ContractBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Button submitButton, ImageView backIcon, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.backIcon = backIcon;
        this.toolbar = toolbar;
    }
    /**
     * ContractDetailBinding stores the presenter and uses it as the target of the submit button's
     * click listener.
     */
    public abstract void setPresenter(ApprovalInfoPresenter presenter);

    public abstract void setContractInfo(ContractInfo contractInfo);

}
