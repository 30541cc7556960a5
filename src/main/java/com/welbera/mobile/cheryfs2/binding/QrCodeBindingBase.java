/*
 * Holds the views of a QR code screen (three images, a content LinearLayout, a RelativeLayout main
 * layout, a toolbar and a title text) as public final fields set once by the constructor. The
 * CancelOrderPopoverPresenter variable sits in qrCode and is assigned through setQrCode().
 * QrCodeBindingImpl implements that setter by setting a dirty bit and requesting a rebind.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class QrCodeBindingBase extends ViewDataBinding {
    public final android.widget.ImageView imgMore;
    public final android.widget.ImageView imgOrcode;
    public final android.widget.ImageView ivBack;
    public final android.widget.LinearLayout llContent;
    /**
     * In QrCodeBindingImpl this is the layout root, slot 0, so no separate root field is kept
     * there.
     */
    public final android.widget.RelativeLayout mainLayout;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final android.widget.TextView tvTitle;
    // variables
    protected com.welbera.mobile.cheryfs2.presenter.apply.CancelOrderPopoverPresenter qrCode;

    protected QrCodeBindingBase(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imgMore
        , android.widget.ImageView imgOrcode
        , android.widget.ImageView ivBack
        , android.widget.LinearLayout llContent
        , android.widget.RelativeLayout mainLayout
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgMore = imgMore;
        this.imgOrcode = imgOrcode;
        this.ivBack = ivBack;
        this.llContent = llContent;
        this.mainLayout = mainLayout;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
    }
    public abstract void setQrCode(com.welbera.mobile.cheryfs2.presenter.apply.CancelOrderPopoverPresenter QrCode);
}
