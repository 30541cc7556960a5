/*
 * Holds the views of a search bar layout (an input EditText, a toolbar, and left and right text
 * views) as public final fields assigned once by the constructor. The AddDealerPresenter variable
 * is kept in mSearch and assigned through setSearch(), which a subclass implements.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SearchBindingBase extends ViewDataBinding {
    public final android.widget.EditText etInput;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final android.widget.TextView tvLeft;
    public final android.widget.TextView tvRight;
    // variables
    protected com.welbera.mobile.cheryfs2.presenter2.AddDealerPresenter mSearch;

    protected SearchBindingBase(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etInput
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView tvLeft
        , android.widget.TextView tvRight
    ) {
        // The local field count from the subclass sets how many observable fields the base can
        // track.
        super(_bindingComponent, _root, _localFieldCount);
        this.etInput = etInput;
        this.toolbar = toolbar;
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
    }
    public abstract void setSearch(com.welbera.mobile.cheryfs2.presenter2.AddDealerPresenter Search);
}
