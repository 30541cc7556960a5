/*
 * Declares public final references to an app bar, an XEditText keyword field, a back icon, an
 * XRecyclerView, a toolbar and a title text view, plus a protected NeedDealSearchPresenter slot
 * set through the abstract setPresenter. The constructor passes the binding component, root and
 * local field count to ViewDataBinding and stores the views by parameter position.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.AppBarLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.welbera.mobile.cheryfs2.presenter.needdeal.NeedDealSearchPresenter;
import com.xw.repo.XEditText;

public abstract  class NeedDealBinding extends ViewDataBinding {
    protected NeedDealSearchPresenter mPresenter;

    public final AppBarLayout appbar;

    public final XEditText etKeyword;

    public final ImageView ivBack;

    public final XRecyclerView rvNeedDeal;

    public final Toolbar toolbar;

    public final TextView tvTitle;

    /**
     * Subclasses decide whether setting the presenter schedules a rebind.
     */
    public abstract void setPresenter(NeedDealSearchPresenter presenter);

    protected NeedDealBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appbar, XEditText etKeyword, ImageView ivBack, XRecyclerView rvNeedDeal
        , Toolbar toolbar, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.etKeyword = etKeyword;
        this.ivBack = ivBack;
        this.rvNeedDeal = rvNeedDeal;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
    }

}
