package com.welbera.mobile.cheryfs2.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding type for adapter_empty, the placeholder row that list adapters show when there is no
 * data. The layout holds no view that code reaches.
 */
public abstract class AdapterEmptyBinding extends ViewDataBinding {

    protected AdapterEmptyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
