/*
 * Holds the views of a dealer list screen (a back icon, a RecyclerView, a toolbar and a right-hand
 * text view) as public final fields, set once from the subclass constructor. The
 * DealerListPresenter variable is declared here and assigned through setDealer(), which the
 * subclass implements.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DealerListBindingBase extends ViewDataBinding {
    public final android.widget.ImageView ivBack;
    public final androidx.recyclerview.widget.RecyclerView rvDealer;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final android.widget.TextView tvRight;
    // variables
    protected com.welbera.mobile.cheryfs2.presenter2.DealerListPresenter dealer;

    protected DealerListBindingBase(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivBack
        , androidx.recyclerview.widget.RecyclerView rvDealer
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView tvRight
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.rvDealer = rvDealer;
        this.toolbar = toolbar;
        this.tvRight = tvRight;
    }
    public abstract void setDealer(com.welbera.mobile.cheryfs2.presenter2.DealerListPresenter Dealer);
}
