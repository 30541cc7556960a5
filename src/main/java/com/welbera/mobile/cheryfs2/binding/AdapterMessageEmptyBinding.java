package com.welbera.mobile.cheryfs2.binding;

import android.view.View;

/**
 * Binding for adapter_message_empty, the empty row of the message list. The layout has no ids and
 * no expressions, so the adapter_empty binding serves it.
 */
public class AdapterMessageEmptyBinding extends AdapterEmptyBinding2  {

    public AdapterMessageEmptyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
