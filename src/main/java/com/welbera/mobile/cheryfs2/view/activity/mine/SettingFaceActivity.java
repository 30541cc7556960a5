/*
 * Hosts the face-login setting screen. onCreate inflates activity_setting_face, wires the toolbar
 * and back icon, and creates a FaceSettingPresenter from the binding and this activity. The
 * presenter is kept only in a field here; the layout gets no presenter variable. Activity results
 * reach the presenter's handleFaceResult.
 */
package com.welbera.mobile.cheryfs2.view.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.FaceSwitchBindingBase;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.presenter.needdeal.FaceSettingPresenter;

/**
 * 刷脸登录设置: 开关人脸登录。
 */
public class SettingFaceActivity extends BaseActivity {

    private FaceSettingPresenter presenter;
    private FaceSwitchBindingBase binding;

    public static void start(Context context) {
        Intent intent = new Intent(context, SettingFaceActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting_face);
        bindToolbar(binding.toolbar, binding.ivBack);
        // 创建人脸设置视图模型
        presenter = new FaceSettingPresenter(binding, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The presenter gets each result before super.onActivityResult, so its face handling runs
        // ahead of anything the base class does.
        presenter.handleFaceResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }
}
