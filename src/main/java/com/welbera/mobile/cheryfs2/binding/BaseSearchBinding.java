/*
 * Holds the view references of a search screen: an app bar, a keyword field, a back button, a
 * result list and a toolbar. It also holds the NeedDealSearchPresenter used by a subclass such as
 * SearchListBinding. Subclasses cast mapped slots and pass them in the order the constructor
 * declares, and the handler is written through setHandler and may be null.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.welbera.mobile.cheryfs2.contract.NeedDealSearchPresenter;
import com.xw.repo.XEditText;

public abstract class BaseSearchBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final XEditText etKeyword;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final XRecyclerView rvNeedDeal;
    @NonNull
    public final Toolbar toolbar;

    protected BaseSearchBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , AppBarLayout appBar
            , XEditText etKeyword
            , ImageView ivBack
            , XRecyclerView rvNeedDeal
            , Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.etKeyword = etKeyword;
        this.ivBack = ivBack;
        this.rvNeedDeal = rvNeedDeal;
        this.toolbar = toolbar;
    }

    /**
     * Read by the subclass's executeBindings. A null value leaves the bound view without a click
     * listener.
     */
    protected NeedDealSearchPresenter handler;

    public abstract void setHandler(@Nullable NeedDealSearchPresenter handler);
}
