/*
 * Holds the four typed views of a layout for FingerSwitchBinding, which fills them once from its
 * mapped bindings array. It passes localFieldCount to ViewDataBinding, and that count is 0 in the
 * subclass.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FingerSwitchBindingBase extends ViewDataBinding {
    public final ImageView ivBack;
    /**
     * Receives the RelativeLayout that the subclass maps to R.id.rl_finger.
     */
    public final RelativeLayout fingerRow;
    /**
     * Receives the Switch that the subclass maps to R.id.sw_finger.
     */
    public final Switch swFinger;
    public final Toolbar toolbar;

    protected FingerSwitchBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView ivBack
        , RelativeLayout fingerRow
        , Switch swFinger
        , Toolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.fingerRow = fingerRow;
        this.swFinger = swFinger;
        this.toolbar = toolbar;
    }
}
