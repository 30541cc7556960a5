/*
 * Keeps the reset-password screen's binding, cast to ActivityResetPwdBinding, when init receives
 * that type; any other type leaves mBinding null.
 */
package com.welbera.mobile.cheryfs2.handler.account;

import android.databinding.ViewDataBinding;

import com.welbera.mobile.cheryfs2.core.ActivityHandler;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.databinding.ActivityResetPwdBinding;

public class ResetPwdHandler extends ActivityHandler {

    private ActivityResetPwdBinding mBinding;

    public ResetPwdHandler(ViewDataBinding binding, BaseActivity activity) {
        super(binding, activity);
    }

    @Override
    protected void init() {
        super.init();
        if (!(binding instanceof ActivityResetPwdBinding)){
            return;
        }
        mBinding = (ActivityResetPwdBinding) binding;
    }
}
