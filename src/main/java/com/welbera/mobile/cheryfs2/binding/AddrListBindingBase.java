/*
 * Holds the typed view references and the presenter shared with AddrListBinding. That subclass
 * supplies the views from its mapped bindings array and the localFieldCount, which is passed
 * through to ViewDataBinding.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welbera.mobile.cheryfs2.contract.ContractAddressPresenter;

public abstract class AddrListBindingBase extends ViewDataBinding {
    public final ImageView ivBack;
    public final View divider;
    public final RecyclerView rvAddr;
    public final Toolbar toolbar;
    /**
     * Filled from slot 1, which AddrListBinding finds without an id entry, and used as the view
     * whose click is bound.
     */
    public final TextView tvTitle;
    /**
     * Receives the EditText from the slot that the subclass maps to R.id.tv_remarks.
     */
    public final EditText etKeyword;
    /**
     * Receives the TextView from the slot that the subclass maps to R.id.tv_title.
     */
    public final TextView tvTips;

    /**
     * Written by the subclass's setViewModel and read in executeBindings to wire the tvTitle
     * click.
     */
    protected ContractAddressPresenter mViewModel;

    protected AddrListBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView ivBack
        , View divider
        , RecyclerView rvAddr
        , Toolbar toolbar
        , TextView tvTitle
        , EditText etKeyword
        , TextView tvTips
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.divider = divider;
        this.rvAddr = rvAddr;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
        this.etKeyword = etKeyword;
        this.tvTips = tvTips;
    }
    /**
     * AddrListBinding implements this to store the presenter, mark it dirty and request a rebind.
     */
    public abstract void setViewModel(ContractAddressPresenter viewModel);
}
