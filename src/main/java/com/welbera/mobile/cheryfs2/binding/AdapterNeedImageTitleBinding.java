/*
 * Holds the header row's single title view for the adapter.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding type for adapter_need_image_title, the group header row of the required-images list.
 */
public abstract class AdapterNeedImageTitleBinding extends ViewDataBinding {
    public final android.widget.TextView titleText;

    /**
     * Stores the TextView passed in by the concrete binding; no binding variables are declared.
     */
    protected AdapterNeedImageTitleBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }
}
