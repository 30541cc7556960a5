/*
 * Hosts the change-password screen. onCreate inflates activity_modify with data binding, wires its
 * toolbar and back icon, and builds a ModifyPasswordViewModel from the binding and this activity.
 * That view model is then set as the layout's presenter, so the form's actions reach it.
 */
package com.welbera.mobile.cheryfs2.view.activity.mine;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.ChangePwdBinding;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.presenter.needdeal.ModifyPasswordViewModel;

/**
 * 修改密码: 原密码、新密码、确认新密码。
 */
public class ModifyPasswordActivity extends BaseActivity {
    private ChangePwdBinding binding;
    private ModifyPasswordViewModel presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_modify);
        bindToolbar(binding.toolbar, binding.ivBack);

        presenter = new ModifyPasswordViewModel(binding, this);
        binding.setPresenter(presenter);
    }
}
