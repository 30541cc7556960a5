/*
 * Holds a toolbar with a back image, a title and an action menu above a list, and declares how a
 * FundingListPresenter is attached. ToolbarBinding fills these views once from its layout.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

public abstract class BaseToolbarBinding2 extends ViewDataBinding {

    public final android.widget.ImageView backImage;
    public final XRecyclerView recyclerView;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final TextView titleText;

    /**
     * Protected and non-final so a subclass can store a presenter. ToolbarBinding stores it here,
     * but its binding pass never reads it.
     */
    protected com.welbera.mobile.cheryfs2.presenter.mail.FundingListPresenter viewModel;
    public final androidx.appcompat.widget.ActionMenuView actionMenuView;

    protected BaseToolbarBinding2(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                  ActionMenuView actionMenuView,
                                  ImageView backImage,
                                  XRecyclerView recyclerView,
                                  Toolbar toolbar,
                                  TextView titleText) {

        // ToolbarBinding passes 0 here, so no observable fields are tracked.
        super(_bindingComponent, _root, _localFieldCount);

        this.actionMenuView = actionMenuView;
        this.backImage = backImage;

        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }

    public abstract void setViewModel(com.welbera.mobile.cheryfs2.presenter.mail.FundingListPresenter viewModel);
}
