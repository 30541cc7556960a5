/*
 * Base for data-binding event handlers that belong to a fragment, mirroring ActivityHandler. The
 * constructor stores the binding and the fragment, then runs the init hook. The handler owns one
 * lazily created, non-cancelable spinner dialog.
 */
package com.welbera.mobile.cheryfs2.core;

import android.app.ProgressDialog;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;

/**
 * Fragment事件基类
 */

public class FragmentHandler extends EventHandler {

    private ProgressDialog mLoading;

    protected BaseFragment fragment;

    public FragmentHandler(ViewDataBinding binding, BaseFragment fragment) {
        super(binding);
        this.fragment = fragment;
        // init runs before subclass field initializers, so overrides may use binding and fragment
        // but not subclass fields.
        init();
    }

    protected void init() {

    }

    /**
     * The dialog is built from the fragment's context on the first call, so the fragment must have
     * a context then. The message chosen on that first call is kept for later calls.
     */
    protected void showLoading(String noticeString) {
        if (mLoading == null) {
            mLoading = new ProgressDialog(fragment.getContext());
            if (!TextUtils.isEmpty(noticeString)) {
                mLoading.setMessage(noticeString);
            } else {
                mLoading.setMessage("加载中...");
            }
            mLoading.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            mLoading.setCancelable(false);
        }
        mLoading.show();
    }

    protected void showLoading() {
        showLoading("");
    }

    /**
     * Does nothing if the dialog was never created.
     */
    protected void dismissLoading() {
        if (mLoading != null) {
            mLoading.dismiss();
        }
    }
}
