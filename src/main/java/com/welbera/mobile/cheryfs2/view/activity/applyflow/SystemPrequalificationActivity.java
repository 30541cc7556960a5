/*
 * System pre-qualification screen that inflates its layout, wires the toolbar and back icon
 * through bindToolbar, and binds a CancelOrderPopoverPresenter as the layout's qrCode variable; it
 * reads no intent extras.
 */
package com.welbera.mobile.cheryfs2.view.activity.applyflow;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.QrCodeBindingBase;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.presenter.apply.CancelOrderPopoverPresenter;

public class SystemPrequalificationActivity extends BaseActivity {
    private QrCodeBindingBase binding;

    private CancelOrderPopoverPresenter presenter;

    public static void start(Context context) {
        Intent intent = new Intent(context, SystemPrequalificationActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_system_prequalification);
        bindToolbar(binding.toolbar, binding.ivBack);

        presenter = new CancelOrderPopoverPresenter(binding, this);
        // Data binding wires the layout's actions to the presenter through this qrCode variable.
        binding.setQrCode(presenter);
    }
}
