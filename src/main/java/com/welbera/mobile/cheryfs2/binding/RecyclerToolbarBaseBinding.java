/*
 * Holds the back icon, XRecyclerView, toolbar and right-hand text view of a toolbar-over-list
 * layout, plus a PushMessageViewModel variable. A subclass passes the views it finds to the
 * constructor and implements setPresenter.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * Toolbar&RecyclerView抽象类
 * @see com.welbera.mobile.cheryfs2.presenter.needdeal.PushMessageViewModel
 */
public abstract class RecyclerToolbarBaseBinding extends ViewDataBinding {
    // views

    public final ImageView ivBack;
    public final XRecyclerView recyclerView;
    public final Toolbar toolbar;
    public final TextView tvRight;

    // variables
    protected com.welbera.mobile.cheryfs2.presenter.needdeal.PushMessageViewModel presenter;

    /**
     * The views are only stored here, and localFieldCount goes to ViewDataBinding unchanged;
     * RecyclerToolbarBinding passes 0.
     */
    protected RecyclerToolbarBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView ivBack, XRecyclerView recyclerView, Toolbar toolbar, TextView tvRight) {
        super(bindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.tvRight = tvRight;
    }

    public abstract void setPresenter(com.welbera.mobile.cheryfs2.presenter.needdeal.PushMessageViewModel Presenter);

}
