/*
 * Keeps the download-management screen's binding and does nothing more: init stores it only when
 * it is an ActivityDownloadManageBinding, and the class is marked deprecated.
 */
package com.welbera.mobile.cheryfs2.handler.datum;

import android.databinding.ViewDataBinding;

import com.welbera.mobile.cheryfs2.core.ActivityHandler;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.databinding.ActivityDownloadManageBinding;

@Deprecated
public class DownloadManageHandler extends ActivityHandler {
    private ActivityDownloadManageBinding mBinding;


    public DownloadManageHandler(ViewDataBinding binding, BaseActivity activity) {
        super(binding, activity);
    }

    @Override
    protected void init() {
        super.init();

        // Any other binding type leaves mBinding null.
        if (!(binding instanceof ActivityDownloadManageBinding)) {
            return;
        }

        mBinding = (ActivityDownloadManageBinding) binding;

    }
}
