/*
 * Holds the data binding shared by ActivityHandler and FragmentHandler, stored exactly as passed
 * to the constructor.
 */
package com.welbera.mobile.cheryfs2.core;

import android.databinding.ViewDataBinding;

/**
 * Data Binding事件基类
 */

public class EventHandler {
    protected ViewDataBinding binding;

    public EventHandler(ViewDataBinding binding) {
        this.binding = binding;
    }
}
