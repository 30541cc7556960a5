/*
 * Holds the toolbar, title views and XRecyclerView of a list screen, together with the
 * RequisitionListPresenter that handles its events. A subclass supplies the views through the
 * constructor and implements setListener to store the presenter.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.welbera.mobile.cheryfs2.presenter3.RequisitionListPresenter;

public abstract class BaseRecyclerBinding extends ViewDataBinding {

    public final ActionMenuView actionMenu;
    public final ImageView backButton;
    public final LinearLayout contentLayout;
    public final XRecyclerView recyclerView;
    public final Toolbar toolbar;
    public final TextView titleText;
    public final TextView subtitleText;
    /**
     * Protected so a subclass's setListener can store the presenter here for its binding pass.
     */
    protected RequisitionListPresenter mListener;

    /**
     * The seven views are stored in argument order. They are never reassigned, since the fields
     * are final.
     */
    protected BaseRecyclerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ActionMenuView actionMenu, ImageView backButton, LinearLayout contentLayout, XRecyclerView recyclerView
        , Toolbar toolbar, TextView titleText, TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.actionMenu = actionMenu;
        this.backButton = backButton;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setListener(RequisitionListPresenter listener);

}
