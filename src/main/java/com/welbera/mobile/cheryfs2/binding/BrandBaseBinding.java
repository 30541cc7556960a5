/*
 * Base binding that exposes a logo ImageView, a root LinearLayout and two TextViews as final
 * public fields. A subclass constructor fills them once, and this class binds no data itself.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class BrandBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView shapeCountText;

    @NonNull
    public final TextView titleText;

    /**
     * Passes the binding component, root view and observable field count to ViewDataBinding, then
     * stores the views the subclass resolved from the inflated layout. None of them is reassigned
     * afterwards.
     */
    protected BrandBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView logoImage, LinearLayout rootLayout, TextView shapeCountText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoImage = logoImage;
        this.rootLayout = rootLayout;
        this.shapeCountText = shapeCountText;
        this.titleText = titleText;
    }
}
