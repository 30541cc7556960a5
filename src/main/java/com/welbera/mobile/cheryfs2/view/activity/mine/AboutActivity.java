/*
 * Shows the app's version name below a toolbar whose back control is wired by bindToolbar.
 */
package com.welbera.mobile.cheryfs2.view.activity.mine;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.welbera.mobile.cheryfs2.BuildConfig;
import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.BaseToolbarBinding;
import com.welbera.mobile.cheryfs2.core.BaseActivity;

/**
 * 关于: 显示当前版本号。
 */
public class AboutActivity extends BaseActivity {
    private BaseToolbarBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about);
        bindToolbar(binding.toolbar, binding.ivBack);
        // The third view of this layout is the version-name text.
        binding.title.setText("V" + BuildConfig.VERSION_NAME);
    }
}
