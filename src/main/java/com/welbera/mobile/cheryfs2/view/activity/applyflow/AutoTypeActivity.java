/*
 * Offers two choices, the autoTypeNew and autoTypeOld views, and opens ConfirmPhoneNumActivity
 * with flow type 1 or 2 respectively. ConfirmPhoneNumActivity.start also finishes the calling
 * activity, so this screen leaves the back stack once a choice is made.
 */
package com.welbera.mobile.cheryfs2.view.activity.applyflow;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.AutoTypeBaseBinding;
import com.welbera.mobile.cheryfs2.common.click.ClickFilter;
import com.welbera.mobile.cheryfs2.core.BaseActivity;

public class AutoTypeActivity extends BaseActivity {
    private AutoTypeBaseBinding binding;

    public static void start(Context context) {
        Intent intent = new Intent(context, AutoTypeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_auto_type);
        bindToolbar(binding.toolbar, binding.ivBack);

        binding.autoTypeNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps that ClickFilter reports as too fast are dropped, so the next screen is not
                // started twice.
                if (ClickFilter.isFastClick()) {
                    return;
                }
                // 1 marks the autoTypeNew path and travels to the next screen as the auto_type
                // extra.
                ConfirmPhoneNumActivity.start(AutoTypeActivity.this, 1);
            }
        });

        binding.autoTypeOld.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickFilter.isFastClick()) {
                    return;
                }
                // 2 marks the autoTypeOld path, using the same auto_type extra.
                ConfirmPhoneNumActivity.start(AutoTypeActivity.this, 2);
            }
        });

    }
}
