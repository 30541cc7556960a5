/*
 * Holds the text view of the grid's empty-state row for the adapter.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding type for adapter_wrap_empty, the empty-state row of an image grid.
 */
public abstract class AdapterWrapEmptyBinding extends ViewDataBinding {
    /**
     * Final and set once in the constructor from the concrete binding; never reassigned.
     */
    public final android.widget.TextView tvEmpty;

    protected AdapterWrapEmptyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvEmpty
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvEmpty = tvEmpty;
    }
}
