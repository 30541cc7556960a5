/*
 * Manages the fingerprint switch on the settings screen. init copies the "finger_is_enable"
 * preference into the switch. A row click first checks that the device supports fingerprints, then
 * starts FingerVerifyActivity with REQ_CODE and the "setting" extra. An OK result under REQ_CODE
 * flips the switch and preference, recomputes login_mode from both biometric flags and posts
 * FingerStatusChangedEvent.
 */
package com.welbera.mobile.cheryfs2.handler.mine;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Build;
import android.support.v4.hardware.fingerprint.FingerprintManagerCompat;
import android.view.View;

import com.orhanobut.logger.Logger;
import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.common.event.CheryEvent;
import com.welbera.mobile.cheryfs2.common.utilcode.SPUtils;
import com.welbera.mobile.cheryfs2.common.utilcode.ToastUtils;
import com.welbera.mobile.cheryfs2.core.ActivityHandler;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.databinding.ActivitySettingFingerBinding;
import com.welbera.mobile.cheryfs2.view.activity.other.FingerVerifyActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * 指纹设置 Handler
 */

public class SettingFingerHandler extends ActivityHandler {

    /**
     * Request code that pairs the FingerVerifyActivity launch with its result in onActivityResult.
     */
    private static final int REQ_CODE = 11;

    private ActivitySettingFingerBinding mBinding;
    private FingerprintManagerCompat mFingerManager;
    private boolean isFinger;

    public SettingFingerHandler(ViewDataBinding binding, BaseActivity activity) {
        super(binding, activity);
    }

    @Override
    protected void init() {
        super.init();
        if (binding instanceof ActivitySettingFingerBinding) {
            mBinding = (ActivitySettingFingerBinding) this.binding;
        } else {
            return;
        }
        // Built from the application context rather than the activity.
        mFingerManager = FingerprintManagerCompat.from(activity.getApplicationContext());
        isFinger = SPUtils.getInstance().getBoolean("finger_is_enable", false);
        mBinding.swFinger.setChecked(isFinger);
        mBinding.rlFinger.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switchFingerStatus();
            }
        });
    }

    /**
     * 开通指纹识别服务
     */
    private void switchFingerStatus() {
        boolean isSupport = isSupportFingerprint();
        if (!isSupport) return;
        FingerVerifyActivity.actionStartForResult(activity, REQ_CODE, "setting");
    }

    /**
     * b is the old state. Turning fingerprint on sets login_mode 0 whatever face is set to.
     * Turning it off falls back to 1 if face is enabled, otherwise -1. For example, with face on,
     * switching fingerprint off gives login_mode 1.
     */
    private void updateCheckStatus(){
        boolean b = mBinding.swFinger.isChecked();
        mBinding.swFinger.setChecked(!b);
        SPUtils.getInstance().put("finger_is_enable", !b);

        //只有当指纹和人脸有一个打开时，才可做快速登录
        if(!b){
            SPUtils.getInstance().put("login_mode",0);
        }else{
            if(SPUtils.getInstance().getBoolean("face_is_enable")){
                SPUtils.getInstance().put("login_mode",1);
            }else{
                SPUtils.getInstance().put("login_mode",-1);
            }
        }
        EventBus.getDefault().post(new CheryEvent.FingerStatusChangedEvent());
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other request code, or a result that is not OK, leaves the switch unchanged.
        if (requestCode == REQ_CODE && resultCode == Activity.RESULT_OK) {
            updateCheckStatus();
        }
    }

    /**
     * Runs three checks in order: API level M or higher, fingerprint hardware, then enrolled
     * fingerprints. The first one to fail shows its toast and returns false, and any exception is
     * logged and also gives false.
     */
    public boolean isSupportFingerprint() {
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                ToastUtils.showShort(R.string.version_no_support);
                return false;
            }
            // 硬件是否支持指纹识别
            if (!mFingerManager.isHardwareDetected()) {
                ToastUtils.showShort(R.string.hardware_no_support);
                return false;
            }
            // 系统是否录入指纹
            if (!mFingerManager.hasEnrolledFingerprints()) {
                ToastUtils.showShort(R.string.system_no_fingerprint);
                return false;
            }
            return true;
        } catch (Exception e) {
            Logger.e(e.getLocalizedMessage());
            return false;
        }
    }


}
