/*
 * Bank-card step where BankCardBindPresenter, bound as the view model, handles scanning and
 * verification. The ID-card info held by ApplyInfoHelper is shown through the binding. Activity
 * results are passed on whole, a granted 35 opens the card scanner, a granted 34 calls
 * startAuthorization, and either denial shows the perm_camera_not_grant toast.
 */
package com.welbera.mobile.cheryfs2.view.activity.applyflow;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.IdCardBinding;
import com.welbera.mobile.cheryfs2.common.utilcode.ToastUtils;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.model.dao.helper.ApplyInfoHelper;
import com.welbera.mobile.cheryfs2.presenter.apply.BankCardBindPresenter;

/**
 * 银行卡信息: 扫描或输入银行卡号和预留手机号, 做要素验证。
 */
public class BankCardActivity extends BaseActivity {
    private IdCardBinding binding;
    private BankCardBindPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bank_card);
        bindToolbar(binding.toolbar, binding.backIcon);

        presenter = new BankCardBindPresenter(binding, this);
        binding.setViewModel(presenter);
        // Whatever ApplyInfoHelper holds at creation is what the layout shows.
        binding.setIdCardInfo(ApplyInfoHelper.getIdCardInfo());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded without checking requestCode.
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty results array means the request was cancelled; returning avoids reading
        // grantResults[0].
        if (grantResults == null || grantResults.length <= 0)
            return;
        switch (requestCode) {
            // 35: camera for the card scanner
            case 35:
                // Only the first result is checked.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    presenter.openCardScanner();
                } else {
                    ToastUtils.showShort(R.string.perm_camera_not_grant);
                }
                break;
            // 34: camera for the liveness check after a failed verification
            case 34:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    presenter.startAuthorization();
                } else {
                    ToastUtils.showShort(R.string.perm_camera_not_grant);
                }
                break;
            default:
        }
    }
}
