/*
 * Holds the view references and NeedImagePresenter2 slot for the image list screen. It leaves
 * presenter wiring to the subclass. The constructor forwards the component, root and
 * observed-field count to ViewDataBinding and stores each view as passed. The subclass decides
 * which found view goes into which field, and reads the protected handler field when it binds.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welbera.mobile.cheryfs2.presenter.apply.NeedImagePresenter2;

public abstract class ImageListBaseBinding2 extends ViewDataBinding {
    protected NeedImagePresenter2 handler;
    
    public final ImageView ivBack;
    public final View myDivider;
    public final RecyclerView rvImage;
    public final Toolbar toolbar;
    public final ImageView ivRight;
    public final TextView tvTitle;
    public final TextView tvRight;
    protected ImageListBaseBinding2(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBack, View myDivider, RecyclerView rvImage, Toolbar toolbar, ImageView ivRight, TextView tvTitle, TextView tvRight
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.myDivider = myDivider;
        this.rvImage = rvImage;
        this.toolbar = toolbar;
        this.ivRight = ivRight;
        this.tvTitle = tvTitle;
        this.tvRight = tvRight;
    }

    /**
     * ImageListBinding2 stores the presenter and flags a rebind so tvRight's click listener
     * follows it.
     */
    public abstract void setHandler(NeedImagePresenter2 Handler);

}
