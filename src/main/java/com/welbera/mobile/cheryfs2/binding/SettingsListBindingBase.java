/*
 * Holds the typed view references and the AddressListPresenter shared with SettingsListBinding.
 * That subclass fills the views from its mapped slots and forwards localFieldCount to
 * ViewDataBinding.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welbera.mobile.cheryfs2.presenter.funding.AddressListPresenter;

public abstract class SettingsListBindingBase extends ViewDataBinding {
    public final ImageView ivBack;
    public final View divider;
    public final RecyclerView rvAddr;
    public final Toolbar toolbar;
    /**
     * Filled from slot 1, which SettingsListBinding finds without an id entry. It is the only view
     * that gets a click listener.
     */
    public final TextView tvTitle;
    /**
     * Receives the TextView that the subclass maps to R.id.tv_title.
     */
    public final TextView tvRemarks;

    /**
     * Written by the subclass's setViewModel and read in executeBindings to wire the tvTitle
     * click.
     */
    protected AddressListPresenter mViewModel;

    protected SettingsListBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView ivBack
        , View divider
        , RecyclerView rvAddr
        , Toolbar toolbar
        , TextView tvTitle
        , TextView tvRemarks
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.divider = divider;
        this.rvAddr = rvAddr;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
        this.tvRemarks = tvRemarks;
    }
    /**
     * SettingsListBinding implements this to store the presenter, set its dirty bit and request a
     * rebind.
     */
    public abstract void setViewModel(AddressListPresenter viewModel);
}
