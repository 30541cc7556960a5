/*
 * Hosts the form for GPS installation details and an opinion when a contract is sent back. The
 * start method passes an instance id, a loan type and a customer id. onCreate hands all three to
 * ContractApprovalPresenter after binding the presenter to the layout.
 */
package com.welbera.mobile.cheryfs2.view.activity.funding;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.ContractDetailBinding4;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.presenter.funding.ContractApprovalPresenter;

/**
 * 信息录入: 退回合同时填写 GPS 安装信息和意见。
 */
public class InfoEntryActivity extends BaseActivity {
    private ContractDetailBinding4 binding;
    private ContractApprovalPresenter presenter;

    public static void start(Activity activity, String instanceId, int loanType, String custId) {
        Intent intent = new Intent(activity, InfoEntryActivity.class);
        intent.putExtra("instance_id", instanceId);
        intent.putExtra("loan_type", loanType);
        intent.putExtra("cust_id", custId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_info_entry);
        bindToolbar(binding.toolbar, binding.ivBack);

        presenter = new ContractApprovalPresenter(binding, this);
        binding.setContractHandler(presenter);
        Intent intent = getIntent();
        // The extras are read back with the same keys start used. A missing loan_type becomes 0,
        // and a missing string extra becomes null.
        presenter.setParams(intent.getStringExtra("instance_id"),
                intent.getIntExtra("loan_type", 0), intent.getStringExtra("cust_id"));
    }
}
