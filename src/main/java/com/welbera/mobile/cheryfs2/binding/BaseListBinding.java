/*
 * Holds the view references of a list screen, namely two recycler views, a toolbar and two image
 * views, plus the NeedDealListPresenter that a subclass such as DealTypeListBinding wires to
 * ivCancel. Subclasses pass the views in constructor order. The handler is set through setHandler
 * and may be null.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.welbera.mobile.cheryfs2.contract.NeedDealListPresenter;

public abstract class BaseListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RecyclerView rvDealType;
    @NonNull
    public final XRecyclerView rvNeedDeal;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ImageView ivCancel;

    /**
     * Arguments are positional. ivBack and ivCancel are both ImageViews, so swapping them compiles
     * but attaches the click to the wrong view.
     */
    protected BaseListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , ImageView ivBack
            , RecyclerView rvDealType
            , XRecyclerView rvNeedDeal
            , Toolbar toolbar
            , ImageView ivCancel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.rvDealType = rvDealType;
        this.rvNeedDeal = rvNeedDeal;
        this.toolbar = toolbar;
        this.ivCancel = ivCancel;
    }

    protected NeedDealListPresenter handler;

    public abstract void setHandler(@Nullable NeedDealListPresenter handler);
}
