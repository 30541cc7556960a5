/*
 * Shows the personal-info screen from activity_personal_info. It is bound to the user that
 * UserInfoHelper.getUser() returns and to an AvatarPresenter that handles the avatar. Activity
 * results and runtime-permission answers both go back to that presenter. A granted request either
 * reruns onChooseClick or opens the picker, and a denied one shows a toast that names the missing
 * permission.
 */
package com.welbera.mobile.cheryfs2.view.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.UserHeadBinding;
import com.welbera.mobile.cheryfs2.common.utilcode.ToastUtils;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.model.dao.helper.UserInfoHelper;
import com.welbera.mobile.cheryfs2.presenter.needdeal.AvatarPresenter;

/**
 * 个人信息: 姓名、手机号、状态和头像(拍照或相册选择后上传)。
 */
public class PersonalInfoActivity extends BaseActivity {
    private UserHeadBinding binding;
    private AvatarPresenter presenter;

    /**
     * Takes any Context and adds no extras, because the screen loads the user itself in onCreate.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, PersonalInfoActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_personal_info);
        bindToolbar(binding.toolbar, binding.backImage);

        presenter = new AvatarPresenter(binding, this);
        binding.setPresenter(presenter);
        binding.setUserInfo(UserInfoHelper.getUser());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An interrupted permission request returns empty arrays, so the method returns before it
        // reads grantResults[0].
        if (grantResults == null || grantResults.length <= 0)
            return;
        // 30: camera, then the storage check runs again; 31: storage, then the picker opens
        switch (requestCode) {
            case 30:
                // Only the first result is read, and any further entries are ignored.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // A null view is passed because the choose action is being rerun, not
                    // triggered by a tap.
                    presenter.onChooseClick(null);
                } else {
                    ToastUtils.showShort(R.string.perm_camera_not_grant);
                }
                break;
            case 31:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    presenter.openPicker();
                } else {
                    ToastUtils.showShort(R.string.perm_write_not_grant);
                }
                break;
            // Other request codes get no handling beyond what the base class does.
            default:
        }
    }
}
