package com.welbera.mobile.cheryfs2.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding type for adapter_bottom_nomore, the footer row shown when a list has no more pages.
 * The layout holds no view that code reaches.
 */
public abstract class AdapterBottomNomoreBinding extends ViewDataBinding {

    protected AdapterBottomNomoreBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
