/*
 * Abstract data-binding base that keeps final references to a back image, a LinearLayout, a
 * divider view, a toolbar and a BridgeWebView. A subclass such as WebApprovalBinding supplies them
 * once through the constructor. It declares no view model.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.lzyzsd.jsbridge.BridgeWebView;

public abstract class WebViewBinding2 extends ViewDataBinding {
    public final ImageView ivBack;
    public final LinearLayout llApproval;
    public final View divider;
    public final Toolbar toolbar;
    public final BridgeWebView webView;

    /**
     * Subclasses must pass the views in exactly this parameter order.
     */
    protected WebViewBinding2(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ImageView ivBack, LinearLayout llApproval, View divider, Toolbar toolbar,
            BridgeWebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.llApproval = llApproval;
        this.divider = divider;
        this.toolbar = toolbar;
        this.webView = webView;
    }

}
