/*
 * Hosts the guarantor form by binding its layout to a GuarantorFormPresenter; the back key goes to
 * the presenter first, and normal navigation finishes the activity only if the presenter does not
 * consume it.
 */
package com.welbera.mobile.cheryfs2.view.activity.applyflow;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.GuarantorBinding2;
import com.welbera.mobile.cheryfs2.presenter.apply.GuarantorFormPresenter;
import com.welbera.mobile.cheryfs2.core.BaseActivity;

public class GuarantorActivity extends BaseActivity {
    private GuarantorBinding2 binding;
    private GuarantorFormPresenter presenter;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, GuarantorActivity.class);
        activity.startActivity(intent);
    }

    public static void startAndFinish(Activity activity) {
        // The caller is finished after the form starts, so pressing back on the form does not
        // return to it.
        start(activity);
        activity.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_guarantor);
        bindToolbar(binding.toolbar, binding.ivBack);

        presenter = new GuarantorFormPresenter(binding, this);
        binding.setPresenter(presenter);
    }

    @Override
    public void onBackPressed() {
        // A false result means the presenter did not handle the press, so the activity closes as
        // usual.
        if (!presenter.onBackPressed()) {
            super.onBackPressed();
        }
    }
}
