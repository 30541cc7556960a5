/*
 * Deprecated screen for mailing documents. onCreate binds the layout and hands the binding to a
 * MailListPresenter, which serves as the view model. The presenter also has a say in back
 * navigation.
 */
package com.welbera.mobile.cheryfs2.view.activity.datum;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.BaseFundingBinding;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.presenter.mail.MailListPresenter;

/**
 * @Deprecated DatumMailActivity
 * <p>
 * 获取资料邮寄
 */
@Deprecated
public class DatumMailActivity extends BaseActivity {

    private BaseFundingBinding binding;
    private MailListPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_datum_mail);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_datum_mail);
        bindToolbar(binding.toolbar, binding.backImage);
        presenter = new MailListPresenter(binding, this);
        binding.setViewModel(presenter);
    }

    @Override
    public void onBackPressed() {
        // When interceptBackPressed() returns true, the presenter has handled the press and the
        // activity stays open. Otherwise the default behaviour finishes the activity.
        if (presenter.interceptBackPressed()) {
            return;
        }
        super.onBackPressed();
    }
}
