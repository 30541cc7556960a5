package com.welbera.mobile.cheryfs2.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding type for activity_idcard, the ID-card capture page. ivFront and ivBack show the captured
 * front and back of the card; backIcon is the toolbar's back arrow.
 */
public abstract class IdCardPhotoBinding extends ViewDataBinding {
    public final android.widget.ImageView backIcon;
    public final android.widget.ImageView ivBack;
    public final android.widget.ImageView ivFront;
    public final androidx.appcompat.widget.Toolbar toolbar;
    // variables
    protected com.welbera.mobile.cheryfs2.presenter.apply.IdCardPhotoPresenter presenter;

    protected IdCardPhotoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView backIcon
        , android.widget.ImageView ivBack
        , android.widget.ImageView ivFront
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.ivBack = ivBack;
        this.ivFront = ivFront;
        this.toolbar = toolbar;
    }

    public abstract void setHandler(com.welbera.mobile.cheryfs2.presenter.apply.IdCardPhotoPresenter presenter);
}
