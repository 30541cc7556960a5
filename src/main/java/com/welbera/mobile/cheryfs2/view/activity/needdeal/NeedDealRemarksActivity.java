/*
 * Hosts the remarks editing page, with no launch helper or intent extras; onCreate inflates the
 * layout, binds the toolbar and sets RemarksPresenter as the binding's handler, which carries all
 * further behaviour.
 */
package com.welbera.mobile.cheryfs2.view.activity.needdeal;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.BaseEditBinding;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.contract.RemarksPresenter;

public class NeedDealRemarksActivity extends BaseActivity {

    private BaseEditBinding binding;
    private RemarksPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_need_deal_remarks);
        bindToolbar(binding.toolbar, binding.ivBack);

        // Created only after setContentView, because it receives the binding.
        presenter = new RemarksPresenter(binding, this);
        binding.setHandler(presenter);
    }
}
