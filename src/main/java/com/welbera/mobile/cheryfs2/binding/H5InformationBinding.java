/*
 * Abstract binding type for the H5 page that stores final references to the toolbar buttons, root
 * layout, toolbar and web view. It declares setPresenter for the concrete subclass to implement.
 * The constructor forwards the component, root and observed-field count to ViewDataBinding before
 * it stores the six views.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding type for activity_h5_information, the page that shows an H5 form in a web view with back,
 * close and more buttons in its toolbar.
 */
public abstract class H5InformationBinding extends ViewDataBinding {
    public final android.widget.ImageView btnBack;
    public final android.widget.ImageView btnClose;
    public final android.widget.ImageView btnMore;
    public final android.widget.RelativeLayout rootLayout;
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * webView is typed as the tbswrap X5WebView, not as the platform android.webkit.WebView.
     */
    public final com.ahcj.tbswrap.x5webview.X5WebView webView;
    // variables
    protected com.welbera.mobile.cheryfs2.contract.H5InformationPresenter presenter;

    protected H5InformationBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView btnBack
        , android.widget.ImageView btnClose
        , android.widget.ImageView btnMore
        , android.widget.RelativeLayout rootLayout
        , androidx.appcompat.widget.Toolbar toolbar
        , com.ahcj.tbswrap.x5webview.X5WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnClose = btnClose;
        this.btnMore = btnMore;
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    public abstract void setPresenter(com.welbera.mobile.cheryfs2.contract.H5InformationPresenter presenter);
}
