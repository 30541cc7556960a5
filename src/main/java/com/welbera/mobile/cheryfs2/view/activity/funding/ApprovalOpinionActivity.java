/*
 * Shows the approval opinion form for a contract and gives ContractSubmitPresenter the opinion
 * type, the contract and any send addresses. The two start methods differ only in the type they
 * fix, 54 or 52, and in whether an address list is attached. onCreate reads all three extras back
 * and hands them over in one setContractData call.
 */
package com.welbera.mobile.cheryfs2.view.activity.funding;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.ApprovalFormBinding;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.model.http.pojo.ContractInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.SendAddress;
import com.welbera.mobile.cheryfs2.presenter.funding.ContractSubmitPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 审批意见: 同意 / 退回 / 拒绝 / 修改。
 * 52 合同复核 (after contract input and send addresses), 54 合同登记 (contract upload).
 */
public class ApprovalOpinionActivity extends BaseActivity {
    private ApprovalFormBinding binding;
    private ContractSubmitPresenter presenter;

    /**
     * From the contract check screen: 合同登记 (54), no send addresses.
     */
    public static void start(Activity activity, ContractInfo contractInfo) {
        Intent intent = new Intent(activity, ApprovalOpinionActivity.class);
        intent.putExtra("opinion_type", 54);
        intent.putExtra("contract_info", contractInfo);
        activity.startActivity(intent);
    }

    /**
     * From the send-address screen: 合同复核 (52) with the addresses entered.
     */
    public static void startWithAddresses(Activity activity, ContractInfo contractInfo, List<SendAddress> addresses) {
        Intent intent = new Intent(activity, ApprovalOpinionActivity.class);
        intent.putExtra("opinion_type", 52);
        intent.putExtra("contract_info", contractInfo);
        // The list is copied into an ArrayList because putParcelableArrayListExtra accepts only
        // that type. A null addresses argument throws a NullPointerException in this constructor.
        intent.putParcelableArrayListExtra("send_address", new ArrayList<>(addresses));
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_approval_opinion);
        bindToolbar(binding.toolbar, binding.ivBack);

        presenter = new ContractSubmitPresenter(binding, this);
        binding.setViewModel(presenter);
        // A missing opinion_type falls back to 54, the same type the plain start method sets.
        int opinionType = getIntent().getIntExtra("opinion_type", 54);
        ContractInfo contractInfo = getIntent().getParcelableExtra("contract_info");
        // When the screen was opened through start, there is no send_address extra, so the
        // presenter receives null for addresses.
        List<SendAddress> addresses = getIntent().getParcelableArrayListExtra("send_address");
        presenter.setContractData(opinionType, contractInfo, addresses);
    }
}
