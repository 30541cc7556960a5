/*
 * Base for data-binding event handlers that belong to an activity. The constructor stores the
 * binding and the activity, then runs the init hook. Handlers can show and hide one blocking
 * spinner dialog that is created on first use.
 */
package com.welbera.mobile.cheryfs2.core;

import android.app.ProgressDialog;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;

/**
 * Activity事件基类
 */
public class ActivityHandler extends EventHandler {
    protected BaseActivity activity;
    private ProgressDialog mLoading;

    public ActivityHandler(ViewDataBinding binding, BaseActivity activity) {
        super(binding);
        this.activity = activity;
        // init runs inside this constructor, before a subclass's own field initializers have run,
        // so overrides can rely on binding and activity but not on subclass fields.
        init();
    }

    protected void init() {

    }

    /**
     * The dialog is built only on the first call, so its message stays whatever that call set. A
     * later call with other text still shows the first message. It cannot be cancelled by the
     * user.
     */
    protected void showLoading(String noticeString) {
        if (mLoading == null) {
            mLoading = new ProgressDialog(activity);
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
     * Does nothing if showLoading was never called.
     */
    protected void dismissLoading() {
        if (mLoading != null) {
            mLoading.dismiss();
        }
    }
}
