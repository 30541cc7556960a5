/*
 * Registration screen driven by RegisterPresenter. The activity forwards saved state, activity
 * results and permission answers to it. A granted 33 calls ensureCameraPermission and a granted 34
 * calls ensureStoragePermission, while a denial of either shows the perm_camera_not_grant toast;
 * other codes are ignored.
 */
package com.welbera.mobile.cheryfs2.view.activity.account;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.RegisterBinding;
import com.welbera.mobile.cheryfs2.common.utilcode.ToastUtils;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.presenter2.RegisterPresenter;

/**
 * 注册: 经销商代码、身份证识别、地区选择、短信验证码和活体检测。
 */
public class RegisterActivity extends BaseActivity {
    private RegisterBinding binding;
    private RegisterPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register);
        // avatarImage is the toolbar back icon (iv_back) in this layout.
        bindToolbar(binding.toolbar, binding.avatarImage);

        presenter = new RegisterPresenter(binding, this);
        binding.setPresenter(presenter);
        // The presenter builds the request in its set-up; a saved one replaces it.
        if (savedInstanceState != null) {
            presenter.restoreState(savedInstanceState);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Whatever saveState writes here is what restoreState reads in onCreate after recreation.
        presenter.saveState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded whole; no request code is checked here.
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty results array is a cancelled request, so nothing is read from it.
        if (grantResults == null || grantResults.length <= 0)
            return;
        // 33: camera for the ID-card scan; 34: camera for the liveness check
        switch (requestCode) {
            case 33:
                // Only grantResults[0] is checked, and both codes share the same denial toast.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    presenter.ensureCameraPermission();
                } else {
                    ToastUtils.showShort(R.string.perm_camera_not_grant);
                }
                break;
            case 34:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    presenter.ensureStoragePermission();
                } else {
                    ToastUtils.showShort(R.string.perm_camera_not_grant);
                }
                break;
            default:
        }
    }
}
