/*
 * Holds the search screen's toolbar, title, back button, SearchView and option list, plus a
 * SimplePresenter slot. The constructor forwards the component, root and observed-field count to
 * ViewDataBinding and stores each view as passed. The protected handler field is set by the
 * subclass's setHandler.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.welbera.mobile.cheryfs2.apply.SimplePresenter;

public abstract class SearchBaseBinding extends ViewDataBinding {
    protected SimplePresenter handler;
    
    public final ImageView ivBack;
    public final XRecyclerView rvOption;
    public final SearchView searchView;
    public final Toolbar toolbar;
    public final TextView tvTitle;
    protected SearchBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBack, XRecyclerView rvOption, SearchView searchView, Toolbar toolbar, TextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.rvOption = rvOption;
        this.searchView = searchView;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
    }

    /**
     * SearchBinding stores the presenter and does not request a rebind.
     */
    public abstract void setHandler(SimplePresenter Handler);

}
