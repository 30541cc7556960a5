/*
 * Declares the view references and the one bound variable, an image upload presenter, for an image
 * preview screen. A concrete subclass fills the views from its mapped layout array and implements
 * setPresenter to store the presenter and schedule a rebind.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welbera.mobile.cheryfs2.presenter.funding.FundImageUploadPresenter;

public abstract class AbstractImagePreviewBinding extends ViewDataBinding {

    protected FundImageUploadPresenter presenter;

    protected AbstractImagePreviewBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
        , View dividerView
        , RecyclerView imageList
        , Toolbar toolbar
        , ImageView addImageIcon
        , TextView titleText
        , TextView rightText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.dividerView = dividerView;
        this.imageList = imageList;
        this.toolbar = toolbar;
        this.addImageIcon = addImageIcon;
        this.titleText = titleText;
        this.rightText = rightText;
    }

    /**
     * Implementations store the presenter in the protected field so the binding pass can attach
     * click handlers that call it.
     */
    public abstract void setPresenter(FundImageUploadPresenter presenter) ;

    public final ImageView imageView;
    public final View dividerView;
    public final RecyclerView imageList;
    public final Toolbar toolbar;
    public final ImageView addImageIcon;
    public final TextView titleText;
    public final TextView rightText;
}
