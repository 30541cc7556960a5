/*
 * Authorization screen whose SignaturePresenter holds the state. The presenter is bound as the
 * layout's view model, saved into and restored from the instance Bundle across recreation, and
 * handed each activity result.
 */
package com.welbera.mobile.cheryfs2.view.activity.applyflow;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.AgreementInputBinding;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.presenter.apply.SignaturePresenter;

/**
 * 电子授权: 短信验证码、手写签名、同意授权书。
 */
public class AuthorizeActivity extends BaseActivity {
    private AgreementInputBinding binding;
    private SignaturePresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_authorize);
        bindToolbar(binding.toolbar, binding.ivBack);

        presenter = new SignaturePresenter(binding, this);
        binding.setViewModel(presenter);
        if (savedInstanceState != null) {
            // Only on recreation; a fresh start skips it.
            presenter.restoreState(savedInstanceState);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Written into the Bundle that onCreate passes back to restoreState.
        presenter.saveState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super runs first; then each result goes to handleHandwritingResult with no request-code
        // check here.
        super.onActivityResult(requestCode, resultCode, data);
        // The signature from HandWrittingActivity.
        presenter.handleHandwritingResult(requestCode, resultCode, data);
    }
}
