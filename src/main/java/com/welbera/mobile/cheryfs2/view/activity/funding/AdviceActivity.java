/*
 * Collects the written explanation for an approval opinion and submits it through
 * ApprovalOpinionPresenter. The caller passes an opinion type and a parcelable submit request.
 * onCreate hands both to the presenter in one call, after the binding and view model are set.
 */
package com.welbera.mobile.cheryfs2.view.activity.funding;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.AdviceBinding;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.model.http.reqbean.FundingBean;
import com.welbera.mobile.cheryfs2.presenter.funding.ApprovalOpinionPresenter;

/**
 * 意见说明: 填写审批意见的文字说明后提交。
 */
public class AdviceActivity extends BaseActivity {
    private AdviceBinding binding;
    private ApprovalOpinionPresenter presenter;

    public static void start(Activity activity, int opinionType, FundingBean.ReqContractSubmit submitRequest) {
        Intent intent = new Intent(activity, AdviceActivity.class);
        intent.putExtra("opinion_type", opinionType);
        intent.putExtra("submit_request", submitRequest);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_advice);
        bindToolbar(binding.toolbar, binding.ivBack);

        presenter = new ApprovalOpinionPresenter(binding, this);
        binding.setViewModel(presenter);
        FundingBean.ReqContractSubmit submitRequest = getIntent().getParcelableExtra("submit_request");
        // If no opinion_type extra is present, the presenter receives 0. ApprovalNoticeActivity,
        // for example, passes 51 together with a request whose instanceId and opinion are already
        // set.
        presenter.setOpinionRequest(getIntent().getIntExtra("opinion_type", 0), submitRequest);
    }
}
