/*
 * Holds typed references to five views of the activity_approval_notice layout, among them a
 * BridgeWebView. It creates bindings through static inflate and bind factories, all routed through
 * DataBindingUtil with the layout id. It declares no bindable variables, so a binding only exposes
 * views.
 */
package com.welbera.mobile.cheryfs2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.welbera.mobile.cheryfs2.R;

public abstract class ActivityApprovalNoticeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout llApproval;
    @NonNull
    public final View myDivider;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final BridgeWebView webView;
    /**
     * The caller supplies the views already located, and this constructor stores them unchanged in
     * final fields.
     */
    protected ActivityApprovalNoticeBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, ImageView ivBack, LinearLayout llApproval, View myDivider,
        Toolbar toolbar, BridgeWebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.llApproval = llApproval;
        this.myDivider = myDivider;
        this.toolbar = toolbar;
        this.webView = webView;
    }
    @NonNull
    public static ActivityApprovalNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component; the four-argument overload does the
        // inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityApprovalNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityApprovalNoticeBinding>inflate(inflater, R.layout.activity_approval_notice, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityApprovalNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityApprovalNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the inflated view is returned detached and the caller
        // adds it.
        return DataBindingUtil.<ActivityApprovalNoticeBinding>inflate(inflater, R.layout.activity_approval_notice, null, false, bindingComponent);
    }
    public static ActivityApprovalNoticeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityApprovalNoticeBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Binds a view that was already inflated from this layout; the cast assumes the view came
        // from activity_approval_notice.
        return (ActivityApprovalNoticeBinding)bind(bindingComponent, view, R.layout.activity_approval_notice);
    }
}
