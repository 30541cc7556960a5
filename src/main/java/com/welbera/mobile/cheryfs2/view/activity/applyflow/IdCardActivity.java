/*
 * ID-card photo step. The caller passes a phone number and a vehicle type as extras. On first
 * creation they go to IdCardPhotoPresenter, while on recreation the presenter restores its own
 * saved state instead. Either way startCapture runs at the end of onCreate. A granted camera code
 * 0x21 reopens the camera for the side from getSide, and a granted 0x24 starts location.
 */
package com.welbera.mobile.cheryfs2.view.activity.applyflow;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.IdCardPhotoBinding;
import com.welbera.mobile.cheryfs2.common.click.LocationHelper;
import com.welbera.mobile.cheryfs2.common.utilcode.ToastUtils;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.presenter.apply.IdCardPhotoPresenter;

/**
 * 身份证拍照: 拍摄身份证正反面后进入身份证信息页。
 */
public class IdCardActivity extends BaseActivity {
    private IdCardPhotoBinding binding;
    private IdCardPhotoPresenter presenter;

    /**
     * @param type 1 新车 / 2 二手车
     */
    public static void start(Activity activity, String phone, int type) {
        Intent intent = new Intent(activity, IdCardActivity.class);
        // Keys "phone" and "auto_type" must match the reads in onCreate.
        intent.putExtra("phone", phone);
        intent.putExtra("auto_type", type);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_idcard);
        bindToolbar(binding.toolbar, binding.backIcon);

        presenter = new IdCardPhotoPresenter(binding, this);
        binding.setHandler(presenter);
        // Extras are read only on a fresh start; after recreation the saved state is used and the
        // intent is not applied again.
        if (savedInstanceState != null) {
            presenter.restoreState(savedInstanceState);
        } else {
            // A missing auto_type reads as 0, which is neither documented type, and a missing
            // phone reads as null.
            presenter.setPhoneAndAutoType(getIntent().getStringExtra("phone"),
                    getIntent().getIntExtra("auto_type", 0));
        }
        // The location goes with the OCR request on the next screen.
        presenter.startCapture();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saved into the Bundle that onCreate later hands to restoreState.
        presenter.saveState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded without checking requestCode.
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Empty results mean a cancelled request, so nothing is read.
        if (grantResults == null || grantResults.length <= 0)
            return;
        switch (requestCode) {
            // 0x21: camera for the front or back photo, getSide tells which
            case 0x21:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    presenter.startCamera(presenter.getSide());
                } else {
                    ToastUtils.showShort(R.string.perm_camera_not_grant);
                }
                break;
            // 0x24: location
            case 0x24:
                // 0x24 equals 36, the location code MainActivity1 and LoginActivity check. Here a
                // denial shows no_permission_location instead of being ignored.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    LocationHelper.startLocation();
                } else {
                    ToastUtils.showShort(R.string.no_permission_location);
                }
                break;
            default:
        }
    }
}
