/*
 * Abstract binding type for the hint page that stores four final view references and binds no
 * variables, so it declares no setters. The constructor passes the component, root and
 * observed-field count to ViewDataBinding first, then records the views.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding type for activity_hint, a page that shows one hint text with a confirm button that
 * closes it.
 */
public abstract class HintBinding extends ViewDataBinding {
    public final android.widget.ImageView backIcon;
    public final android.widget.Button confirmButton;
    public final android.widget.TextView hintText;
    public final androidx.appcompat.widget.Toolbar toolbar;

    protected HintBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView backIcon
        , android.widget.Button confirmButton
        , android.widget.TextView hintText
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        // The base constructor must run before the final fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.confirmButton = confirmButton;
        this.hintText = hintText;
        this.toolbar = toolbar;
    }
}
