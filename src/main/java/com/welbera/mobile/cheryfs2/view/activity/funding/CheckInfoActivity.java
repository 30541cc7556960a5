/*
 * Shows the contract details for checking before the approval opinion step. The FundingApply
 * record travels as a JSON string, is parsed in onCreate and is handed to ApprovalInfoPresenter,
 * which the layout also uses as its presenter.
 */
package com.welbera.mobile.cheryfs2.view.activity.funding;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.ContractDetailBinding;
import com.welbera.mobile.cheryfs2.common.click.JsonUtils;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.model.http.pojo.FundingApply;
import com.welbera.mobile.cheryfs2.presenter.funding.ApprovalInfoPresenter;

/**
 * 合同信息核对: 显示合同信息, 下一步填写审批意见。
 */
public class CheckInfoActivity extends BaseActivity {
    private ContractDetailBinding binding;
    private ApprovalInfoPresenter presenter;

    /**
     * FundingApply is a plain bean, so it travels as JSON.
     */
    public static void start(Activity activity, FundingApply fundingApply) {
        Intent intent = new Intent(activity, CheckInfoActivity.class);
        intent.putExtra("funding_apply", JsonUtils.toJson(fundingApply));
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_check_info);
        bindToolbar(binding.toolbar, binding.backIcon);

        presenter = new ApprovalInfoPresenter(binding, this);
        binding.setPresenter(presenter);
        // The record is parsed and set only after the presenter is bound, so setFundingApply works
        // on a binding that is already fully wired.
        FundingApply fundingApply = JsonUtils.fromJson(getIntent().getStringExtra("funding_apply"), FundingApply.class);
        presenter.setFundingApply(fundingApply);
    }
}
