/*
 * Holds the view references of a list screen with a toolbar, an action menu, a keyword field, a
 * list and two text views, together with an AccountListPresenter handler that subclasses set
 * through setHandler. Every view field is final and assigned once in the constructor, in parameter
 * order. Only the handler can change afterwards, and it may be null.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.welbera.mobile.cheryfs2.presenter2.AccountListPresenter;
import com.xw.repo.XEditText;

public abstract class BaseToolbarListBinding extends ViewDataBinding {
    @NonNull
    public final ActionMenuView actionMenu;
    @NonNull
    public final XEditText etKeyword;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final XRecyclerView rvList;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvRight;

    /**
     * tvTitle and tvRight are adjacent TextViews, so swapping them compiles but stores each view
     * under the other's name.
     */
    protected BaseToolbarListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , ActionMenuView actionMenu
            , XEditText etKeyword
            , ImageView ivBack
            , XRecyclerView rvList
            , Toolbar toolbar
            , TextView tvTitle
            , TextView tvRight
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionMenu = actionMenu;
        this.etKeyword = etKeyword;
        this.ivBack = ivBack;
        this.rvList = rvList;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
        this.tvRight = tvRight;
    }

    /**
     * Unlike the other bases, this handler's type comes from the presenter2 package.
     */
    protected AccountListPresenter handler;

    public abstract void setHandler(@Nullable AccountListPresenter handler);
}
