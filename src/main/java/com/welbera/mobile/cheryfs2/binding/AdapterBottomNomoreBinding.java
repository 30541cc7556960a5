package com.welbera.mobile.cheryfs2.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding type for adapter_bottom_nomore, the footer row shown when a list has no more pages.
 * The layout holds no view that code reaches, so the adapter_empty binding does its work.
 */
public abstract class AdapterBottomNomoreBinding extends AdapterEmptyBinding2 {

    protected AdapterBottomNomoreBinding(DataBindingComponent _bindingComponent, View _root) {
        super(_bindingComponent, _root);
    }
}
