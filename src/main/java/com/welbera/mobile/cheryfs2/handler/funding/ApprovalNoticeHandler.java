/*
 * Handles events for the approval notice page; init only checks and casts the binding, and no
 * click handlers or data loading are defined.
 */
package com.welbera.mobile.cheryfs2.handler.funding;

import android.databinding.ViewDataBinding;

import com.welbera.mobile.cheryfs2.core.ActivityHandler;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.databinding.ActivityApprovalNoticeBinding;

/**
 * 审批通知书页事件处理类
 */
public class ApprovalNoticeHandler extends ActivityHandler {

    public ApprovalNoticeHandler(ViewDataBinding binding, BaseActivity activity) {
        super(binding, activity);
    }

    @Override
    protected void init() {
        super.init();
        if (!(binding instanceof ActivityApprovalNoticeBinding)) return;
        ActivityApprovalNoticeBinding mBinding = (ActivityApprovalNoticeBinding) binding;
    }

}
