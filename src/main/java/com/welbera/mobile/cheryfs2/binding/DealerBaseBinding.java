/*
 * Base binding that exposes a check icon ImageView and two TextViews as final fields. The subclass
 * constructor supplies them, and nothing here writes them again.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DealerBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView checkIcon;

    @NonNull
    public final TextView dealerCodeText;

    @NonNull
    public final TextView dealerNameText;

    /**
     * Hands the root view and field count to ViewDataBinding before storing the views.
     */
    protected DealerBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView checkIcon, TextView dealerCodeText, TextView dealerNameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkIcon = checkIcon;
        this.dealerCodeText = dealerCodeText;
        this.dealerNameText = dealerNameText;
    }
}
