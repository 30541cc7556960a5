/*
 * Preview screen that binds the activity_preview_info layout to an ApplyInfoPresenter2 as the
 * layout's presenter variable. bindToolbar receives the photoImage view in the slot that the other
 * screens fill with their back button.
 */
package com.welbera.mobile.cheryfs2.view.activity.applyflow;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.ApplyDetailBinding2;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.presenter.apply.ApplyInfoPresenter2;

public class PreviewInfoActivity extends BaseActivity {
    private ApplyDetailBinding2 binding;
    private ApplyInfoPresenter2 presenter;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, PreviewInfoActivity.class);
        activity.startActivity(intent);
    }

    public static void startAndFinish(Activity activity) {
        // The caller is finished after the preview starts, so pressing back does not return to it.
        start(activity);
        activity.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_preview_info);
        bindToolbar(binding.toolbar, binding.photoImage);

        presenter = new ApplyInfoPresenter2(binding, this);
        binding.setPresenter(presenter);
    }
}
