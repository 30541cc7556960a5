/*
 * Presenter for the fingerprint-login setting screen. init shows the stored "finger_is_enable"
 * flag on the switch. A tap on the row first checks device support, then starts
 * FingerVerifyActivity with request code 11. When that activity reports RESULT_OK through
 * handleFingerResult, toggleFingerLogin flips the switch, saves the flag and login_mode, and posts
 * LocationStartEvent.
 */
package com.welbera.mobile.cheryfs2.presenter.needdeal;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.databinding.ViewDataBinding;

import com.orhanobut.logger.Logger;
import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.FingerSwitchBindingBase;
import com.welbera.mobile.cheryfs2.common.location.LocationEvents;
import com.welbera.mobile.cheryfs2.common.utilcode.SPUtils;
import com.welbera.mobile.cheryfs2.common.utilcode.ToastUtils;
import com.welbera.mobile.cheryfs2.core.ActivityPresenter;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.view.activity.other.FingerVerifyActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * Describe: 指纹开关
 */

public class FingerSettingPresenter extends ActivityPresenter {

    private FingerSwitchBindingBase fingerBinding;
    /**
     * Created in init from the application context; checkFingerprintAvailable depends on init
     * having run first.
     */
    private FingerprintManagerCompat fingerprintManager;
    private boolean fingerEnabled;

    public FingerSettingPresenter(ViewDataBinding binding, BaseActivity activity) {
        super(binding, activity);
    }

    @Override
    protected void init() {
        super.init();
        // A binding of another type leaves the fields null and attaches no listener.
        if (!(binding instanceof FingerSwitchBindingBase)) return;

        fingerBinding = (FingerSwitchBindingBase) binding;

        fingerprintManager = FingerprintManagerCompat.from(activity.getApplicationContext());

        fingerEnabled = SPUtils.getInstance().getBoolean("finger_is_enable",false);
        fingerBinding.swFinger.setChecked(fingerEnabled);

        fingerBinding.fingerRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSwitchClick();
            }
        });

    }

    private void onSwitchClick() {
        if (checkFingerprintAvailable()) {
            // This request code must match the one checked in handleFingerResult, or the toggle
            // never runs.
            FingerVerifyActivity.start(activity, 11, "setting");
        }
    }

    private void toggleFingerLogin() {
        boolean isInFingerMode = fingerBinding.swFinger.isChecked();
        fingerBinding.swFinger.setChecked(!isInFingerMode);
        SPUtils.getInstance().put("finger_is_enable", !isInFingerMode);
        // Enabling fingerprint always sets login_mode to 0, whatever the face flag is. Disabling
        // it falls back to 1 if face login is enabled, or to -1 otherwise.
        if (!isInFingerMode) SPUtils.getInstance().put("login_mode", 0);
        else {
            if(SPUtils.getInstance().getBoolean("face_is_enable"))
            SPUtils.getInstance().put("login_mode", 1);
            else SPUtils.getInstance().put("login_mode", -1);
        }
        EventBus.getDefault().post(new LocationEvents.LocationStartEvent());
    }

    public void handleFingerResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed verification returns another result code and leaves the switch
        // unchanged.
        if (requestCode == 11 && resultCode == Activity.RESULT_OK) {
            toggleFingerLogin();
        }
    }

    /**
     * 判断是否支持指纹识别
     *
     * @return 是否支持指纹识别
     */
    public boolean checkFingerprintAvailable() {
        // Any exception is logged and the method returns false, so the tap simply does nothing.
        try {
            // Fingerprint checks need Android M (API 23) or later; older versions get a toast and
            // false.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                ToastUtils.showShort(R.string.version_no_support);
                return false;
            }
            if (!fingerprintManager.isHardwareDetected()) {
                ToastUtils.showShort(R.string.hardware_no_support);
                return false;
            }
            if (!fingerprintManager.hasEnrolledFingerprints()) {
                ToastUtils.showShort(R.string.system_no_fingerprint);
                return false;
            }
            return true;
        } catch (Exception e) {
            Logger.e(e.getLocalizedMessage(), new Object[0]);
        }
        return false;

    }
}
