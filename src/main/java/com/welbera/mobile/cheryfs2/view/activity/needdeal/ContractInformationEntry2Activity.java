/*
 * Hosts the activity_contract_information_entry2 layout and has no start helper. onCreate wires
 * the toolbar and registers a LegacyPresenter as the layout's handler variable, so the layout's
 * bound clicks and inputs call into that presenter.
 */
package com.welbera.mobile.cheryfs2.view.activity.needdeal;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.AddressBindingBase;
import com.welbera.mobile.cheryfs2.contract.LegacyPresenter;
import com.welbera.mobile.cheryfs2.core.BaseActivity;

public class ContractInformationEntry2Activity extends BaseActivity {
    private AddressBindingBase binding;
    private LegacyPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_contract_information_entry2);
        bindToolbar(binding.toolbar, binding.ivBack);
        // 创建presenter
        presenter = new LegacyPresenter(binding, this);
        binding.setHandler(presenter);
    }
}
