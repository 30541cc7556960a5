/*
 * Hosts the contract entry form for vehicle, invoice and payee details. The FundingApply record
 * arrives as a JSON string, is parsed back in onCreate and is given to FundingApplyPresenter. The
 * same presenter also receives every activity result.
 */
package com.welbera.mobile.cheryfs2.view.activity.funding;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.ContractBinding2;
import com.welbera.mobile.cheryfs2.common.click.JsonUtils;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.model.http.pojo.FundingApply;
import com.welbera.mobile.cheryfs2.presenter.funding.FundingApplyPresenter;

/**
 * 合同录入: 车辆、开票、收款账户信息, 下一步填写寄送地址。
 */
public class AutoInfoActivity extends BaseActivity {
    private ContractBinding2 binding;
    private FundingApplyPresenter presenter;

    /**
     * FundingApply is a plain bean, so it travels as JSON.
     */
    public static void start(Activity activity, FundingApply fundingApply) {
        Intent intent = new Intent(activity, AutoInfoActivity.class);
        intent.putExtra("funding_apply", JsonUtils.toJson(fundingApply));
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_auto_info);
        bindToolbar(binding.toolbar, binding.ivBack);

        presenter = new FundingApplyPresenter(binding, this);
        binding.setPresenter(presenter);
        // setFundingApply runs after setPresenter, so the binding already holds the presenter when
        // the record arrives.
        FundingApply fundingApply = JsonUtils.fromJson(getIntent().getStringExtra("funding_apply"), FundingApply.class);
        presenter.setFundingApply(fundingApply);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Here the base class handles each result first and the presenter second, the opposite
        // order to DatumQueryActivity.
        super.onActivityResult(requestCode, resultCode, data);
        // Ticket and seller picks from OptionActivity.
        presenter.onActivityResult(requestCode, resultCode, data);
    }
}
