package com.welbera.mobile.cheryfs2.binding;

import android.view.View;

/**
 * Binding the mapper builds for item_message, the push message row. Its adapter fills the row itself, so the layout
 * binds no variables and the adapter_empty binding serves it.
 */
public class MessageItemBindingImpl extends AdapterEmptyBinding2  {

    public MessageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
