/*
 * Entry screen for document mailing, opened through start() with no extras. onCreate binds the
 * search-app-bar layout and wires its back image to the toolbar. It then installs a
 * CustomerSelectPresenter as the view model, which handles customer lookup and selection.
 */
package com.welbera.mobile.cheryfs2.view.activity.datum;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.BaseSearchAppBarBinding;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.presenter.mail.CustomerSelectPresenter;

/**
 * DatumMailingActivity
 * <p>
 * 资料邮寄
 */
public class DatumMailingActivity extends BaseActivity {

    private BaseSearchAppBarBinding binding;
    private CustomerSelectPresenter presenter;

    public static void start(Context context) {
        Intent toDatumMailing = new Intent(context, DatumMailingActivity.class);
        context.startActivity(toDatumMailing);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_datum_mailing);
        bindToolbar(binding.toolbar, binding.backImage);
        presenter = new CustomerSelectPresenter(binding, this);
        binding.setViewModel(presenter);
    }
}
