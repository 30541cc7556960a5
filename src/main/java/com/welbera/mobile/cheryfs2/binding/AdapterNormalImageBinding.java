/*
 * Holds the one ImageView of a read-only image cell for the adapter to fill.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding type for adapter_normal_image, one read-only image cell.
 */
public abstract class AdapterNormalImageBinding extends ViewDataBinding {
    /**
     * Final and set once by the constructor from the concrete binding; never reassigned.
     */
    public final android.widget.ImageView ivImage;

    protected AdapterNormalImageBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
    }
}
