/*
 * Holds the four typed views of a layout for FaceSwitchBinding, which fills them once from its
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

public abstract class FaceSwitchBindingBase extends ViewDataBinding {
    public final ImageView ivBack;
    /**
     * Receives the RelativeLayout that the subclass maps to R.id.rl_face.
     */
    public final RelativeLayout faceRow;
    /**
     * Receives the Switch that the subclass maps to R.id.sw_face.
     */
    public final Switch swFace;
    public final Toolbar toolbar;

    protected FaceSwitchBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView ivBack
        , RelativeLayout faceRow
        , Switch swFace
        , Toolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.faceRow = faceRow;
        this.swFace = swFace;
        this.toolbar = toolbar;
    }
}
