/*
 * Screen where PerfectInfoPresenter does the work and the activity routes lifecycle events to it.
 * Saved state is restored only on recreation, and activity results are passed through whole.
 * Camera permission answers for codes 33 and 34 start the matching presenter step or show a toast.
 */
package com.welbera.mobile.cheryfs2.view.activity.account;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.PerfectInfoBinding;
import com.welbera.mobile.cheryfs2.common.utilcode.ToastUtils;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.model.dao.helper.UserInfoHelper;
import com.welbera.mobile.cheryfs2.presenter2.PerfectInfoPresenter;

/**
 * 完善信息: 子账户首次登录补充身份证、地区并做活体检测。
 */
public class PerfectInfoActivity extends BaseActivity {
    private PerfectInfoBinding binding;
    private PerfectInfoPresenter presenter;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, PerfectInfoActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_perfect_info);
        bindToolbar(binding.toolbar, binding.backImage);

        presenter = new PerfectInfoPresenter(binding, this);
        binding.setPresenter(presenter);
        binding.setUserInfo(UserInfoHelper.getUser());
        if (savedInstanceState != null) {
            // Called only when the system recreated the activity; a fresh start skips it.
            presenter.restoreState(savedInstanceState);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Presenter state goes into the same Bundle that onCreate later passes to restoreState.
        presenter.saveState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed on without checking requestCode.
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty array means the request was cancelled; returning here avoids reading
        // grantResults[0].
        if (grantResults == null || grantResults.length <= 0)
            return;
        // 33: camera for the ID-card scan; 34: camera for the liveness check
        switch (requestCode) {
            case 33:
                // Only the first result decides, whatever other permissions the request carried.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    presenter.startLivenessCheck();
                } else {
                    ToastUtils.showShort(R.string.perm_camera_not_grant);
                }
                break;
            case 34:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    presenter.startFaceDetect();
                } else {
                    ToastUtils.showShort(R.string.perm_camera_not_grant);
                }
                break;
            // Other codes are ignored.
            default:
        }
    }
}
