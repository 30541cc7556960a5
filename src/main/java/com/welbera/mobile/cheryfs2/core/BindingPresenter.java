/*
 * Base presenter that keeps the data-binding object passed in, for subclasses to reach through the
 * protected field.
 */
package com.welbera.mobile.cheryfs2.core;

import androidx.databinding.ViewDataBinding;

/**
 * BindingPresenter
 * <p/>
 */
public class BindingPresenter {

    protected ViewDataBinding binding;

    public BindingPresenter(ViewDataBinding binding) {
        this.binding = binding;
    }
}
