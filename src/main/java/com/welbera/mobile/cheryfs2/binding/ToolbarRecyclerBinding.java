/*
 * Abstract base for a binding that exposes an action menu, back icon, recycler list, search view,
 * toolbar and title as public fields. It also holds a FundingListPresenter. A subclass finds the
 * six views and passes them to the constructor in the order declared there. The subclass
 * implements setListPresenter to fill the presenter field.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.welbera.mobile.cheryfs2.presenter.funding.FundingListPresenter;

public abstract class ToolbarRecyclerBinding extends ViewDataBinding {
    /**
     * Protected so the subclass's setListPresenter can store it directly.
     */
    protected FundingListPresenter listPresenter;
    @NonNull
    public final ActionMenuView actionMenuView;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final XRecyclerView recyclerView;
    @NonNull
    public final SearchView searchView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView titleView;
    protected ToolbarRecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , ActionMenuView actionMenuView
        , ImageView backButton
        , XRecyclerView recyclerView
        , SearchView searchView
        , Toolbar toolbar
        , TextView titleView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.actionMenuView = actionMenuView;
        this.backButton = backButton;
        this.recyclerView = recyclerView;
        this.searchView = searchView;
        this.toolbar = toolbar;
        this.titleView = titleView;
    }
    /**
     * Called by the subclass's setVariable when the list presenter's variable id is bound.
     */
    public abstract void setListPresenter(@Nullable FundingListPresenter listPresenter);

}
