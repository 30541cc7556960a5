/*
 * Base binding for a screen with a back icon, toolbar and two text views. The subclass constructor
 * passes the views in once, and they are exposed as public final fields. It declares no bindable
 * variables.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public abstract class AutoTypeBaseBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final Toolbar toolbar;
    public final TextView autoTypeNew;
    public final TextView autoTypeOld;
    /**
     * AutoTypeBinding passes 0 for _localFieldCount because it tracks no observable fields.
     */
    protected AutoTypeBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBack, Toolbar toolbar, TextView autoTypeNew, TextView autoTypeOld) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.toolbar = toolbar;
        this.autoTypeNew = autoTypeNew;
        this.autoTypeOld = autoTypeOld;
    }
}
