/*
 * Abstract base binding for a list screen. It keeps the back icon, XRecyclerView, toolbar and
 * title as public final fields and declares a setter for a DateListPresenter held in the protected
 * presenter field. RecyclerBinding's setter only stores the presenter; no view is bound to it.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.welbera.mobile.cheryfs2.apply.DateListPresenter;

public abstract class RecyclerBaseBinding extends ViewDataBinding {
    protected DateListPresenter presenter;
    public final ImageView ivBack;
    public final XRecyclerView recyclerView;
    public final Toolbar toolbar;
    public final TextView title;
    protected RecyclerBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBack, XRecyclerView recyclerView, Toolbar toolbar, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.title = title;
    }
    public abstract void setPresenter(DateListPresenter presenter);

}
