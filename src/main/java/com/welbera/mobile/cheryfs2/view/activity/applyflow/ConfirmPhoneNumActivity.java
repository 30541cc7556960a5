/*
 * Phone-confirmation screen that reads the flow type chosen on the previous screen from the
 * auto_type extra and passes it to a PhoneVerifyPresenter, which is also bound as the layout's
 * handler.
 */
package com.welbera.mobile.cheryfs2.view.activity.applyflow;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.PhoneLoginBaseBinding;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.presenter.apply.PhoneVerifyPresenter;

public class ConfirmPhoneNumActivity extends BaseActivity {
    private PhoneLoginBaseBinding binding;
    private PhoneVerifyPresenter presenter;

    public static void start(Activity activity, int autoType) {
        Intent intent = new Intent(activity, ConfirmPhoneNumActivity.class);
        intent.putExtra("auto_type", autoType);
        activity.startActivity(intent);
        // The calling activity is finished right after the launch, so pressing back on the phone
        // screen does not return to it.
        activity.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_confirm_phone_num);
        bindToolbar(binding.toolbar, binding.backIcon);

        presenter = new PhoneVerifyPresenter(binding, this);
        binding.setHandler(presenter);

        // Defaults to 0 when the extra is absent; the callers in AutoTypeActivity pass 1 or 2.
        int flowType = getIntent().getIntExtra("auto_type", 0);
        presenter.setFlowType(flowType);
    }
}
