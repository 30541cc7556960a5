/*
 * Abstract base binding that holds the back icon, toolbar and title text view as public final
 * fields. A subclass constructor sets them once, after the base ViewDataBinding state is set up.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public abstract class BaseToolbarBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final Toolbar toolbar;
    public final TextView title;
    protected BaseToolbarBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBack, Toolbar toolbar, TextView title) {
        // The base class must be set up before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.toolbar = toolbar;
        this.title = title;
    }
}
