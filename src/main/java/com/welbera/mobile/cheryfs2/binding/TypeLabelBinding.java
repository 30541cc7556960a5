/*
 * Abstract binding that exposes a type TextView and a divider View as final fields, set once
 * through the constructor; it declares no layout variables.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TypeLabelBinding extends ViewDataBinding {

    @NonNull
    public final TextView typeText;

    @NonNull
    public final View divider;

    protected TypeLabelBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView typeText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.typeText = typeText;
        this.divider = divider;
    }
}
