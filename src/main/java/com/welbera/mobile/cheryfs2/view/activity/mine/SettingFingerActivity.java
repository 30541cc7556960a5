/*
 * Hosts the fingerprint setting screen, whose logic sits in a FingerSettingPresenter built from
 * the binding and this activity. Results from activities started on this screen go to the
 * presenter's handleFingerResult before the base class handles them. The presenter must therefore
 * exist before any result arrives, which holds because onCreate assigns it.
 */
package com.welbera.mobile.cheryfs2.view.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.FingerSwitchBindingBase;
import com.welbera.mobile.cheryfs2.presenter.needdeal.FingerSettingPresenter;
import com.welbera.mobile.cheryfs2.core.BaseActivity;

public class SettingFingerActivity extends BaseActivity {

    private FingerSettingPresenter presenter;
    private FingerSwitchBindingBase binding;

    public static void start(Context context) {
        Intent intent = new Intent(context, SettingFingerActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting_finger);
        bindToolbar(binding.toolbar, binding.ivBack);
        // 创建指纹设置视图模型
        presenter = new FingerSettingPresenter(binding, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The presenter sees each result first, then the base class receives the same request
        // code, result code and data.
        presenter.handleFingerResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }
}
