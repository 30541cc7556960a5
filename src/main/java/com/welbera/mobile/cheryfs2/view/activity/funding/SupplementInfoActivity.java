/*
 * Collects the borrower's extra details, such as employer, occupation and housing. The caller's
 * parcelable submit request goes to SupplementPresenter in onCreate. Results from the address
 * picker reach the same presenter through onActivityResult.
 */
package com.welbera.mobile.cheryfs2.view.activity.funding;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.SupplementInfoBinding;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.model.http.reqbean.FundingBean;
import com.welbera.mobile.cheryfs2.presenter.funding.SupplementPresenter;

/**
 * 补充信息: 借款人单位、职业、住房等补充资料。
 */
public class SupplementInfoActivity extends BaseActivity {
    private SupplementInfoBinding binding;
    private SupplementPresenter presenter;

    public static void start(Activity activity, FundingBean.ReqContractSubmit submitRequest) {
        Intent intent = new Intent(activity, SupplementInfoActivity.class);
        intent.putExtra("submit_request", submitRequest);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fund_supplement_info);
        bindToolbar(binding.toolbar, binding.ivBack);

        presenter = new SupplementPresenter(binding, this);
        binding.setPresenter(presenter);
        FundingBean.ReqContractSubmit submitRequest = getIntent().getParcelableExtra("submit_request");
        // The request is applied after setPresenter, so the binding already refers to the
        // presenter when the request is set.
        presenter.applyContractSubmit(submitRequest);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The base class sees each result before the presenter does.
        super.onActivityResult(requestCode, resultCode, data);
        // The house address picked on CityListPopupActivity.
        presenter.onActivityResult(requestCode, resultCode, data);
    }
}
