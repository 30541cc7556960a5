/*
 * Holds the views of a contract detail screen, including two EditTexts and several TextViews, plus
 * two variable slots: a ContractInfo model and a ContractApprovalPresenter. A subclass maps the
 * layout, passes the views in the constructor's order, and implements both setters.
 * ContractDetailBinding4 stores each value, raises its own dirty bit and rebinds only the views
 * that value feeds.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ContractDetailBaseBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText etAdvice;
    @NonNull
    public final android.widget.EditText etDetailAddress;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.view.View myDivider;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView tvGpsInstallProvince;
    @NonNull
    public final android.widget.TextView tvInstallTime;
    @NonNull
    public final android.widget.TextView tvAction;
    // variables
    protected com.welbera.mobile.cheryfs2.model.http.pojo.ContractInfo mContractInfo;
    /**
     * ContractDetailBinding4 gives this presenter and mContractInfo separate dirty bits, so either
     * can change without redoing the other's work.
     */
    protected com.welbera.mobile.cheryfs2.presenter.funding.ContractApprovalPresenter mContractHandler;

    /**
     * Parameter order must match the subclass's super call. The trailing TextViews share a type,
     * so swapped arguments would still compile.
     */
    protected ContractDetailBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.EditText etAdvice
        , android.widget.EditText etDetailAddress
        , android.widget.ImageView ivBack
        , android.view.View myDivider
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView tvGpsInstallProvince
        , android.widget.TextView tvInstallTime
        , android.widget.TextView tvAction
    ) {
        super(bindingComponent, root, localFieldCount);
        this.etAdvice = etAdvice;
        this.etDetailAddress = etDetailAddress;
        this.ivBack = ivBack;
        this.myDivider = myDivider;
        this.toolbar = toolbar;
        this.tvGpsInstallProvince = tvGpsInstallProvince;
        this.tvInstallTime = tvInstallTime;
        this.tvAction = tvAction;
    }

    /**
     * The two setters are independent and may be called in either order. In
     * ContractDetailBinding4, a null model clears every bound text on the next pass.
     */
    public abstract void setContractInfo(@Nullable com.welbera.mobile.cheryfs2.model.http.pojo.ContractInfo ContractInfo);
    public abstract void setContractHandler(@Nullable com.welbera.mobile.cheryfs2.presenter.funding.ContractApprovalPresenter ContractHandler);
}
