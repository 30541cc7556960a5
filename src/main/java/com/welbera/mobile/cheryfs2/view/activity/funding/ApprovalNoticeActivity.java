/*
 * Loads the approval notice for one process instance into a WebView and shows accept and refuse
 * buttons. Both buttons go through openAdvice, which builds a submit request and opens
 * AdviceActivity. The written explanation and the submission happen on that next screen.
 */
package com.welbera.mobile.cheryfs2.view.activity.funding;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.WebViewBinding2;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.model.http.ApiClient;
import com.welbera.mobile.cheryfs2.model.http.reqbean.FundingBean;

/**
 * 审批通知书: 以 H5 显示该流程的审批通知书, 接受 (opinion 1) 或拒绝 (0) 后填写意见说明 (51 独家通知书录入)。
 */
public class ApprovalNoticeActivity extends BaseActivity {
    private WebViewBinding2 binding;

    public static void start(Activity activity, String instanceId) {
        Intent intent = new Intent(activity, ApprovalNoticeActivity.class);
        intent.putExtra("instance_id", instanceId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_approval_notice);
        bindToolbar(binding.toolbar, binding.ivBack);

        String instanceId = getIntent().getStringExtra("instance_id");
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // The page address is ApiClient.preNoticeUrl with the instance id appended as text. If the
        // extra is missing, Java string concatenation appends the word null instead.
        binding.webView.loadUrl(ApiClient.preNoticeUrl + instanceId);

        // The buttons are found by id, not through the binding. instanceId is never reassigned, so
        // both anonymous listeners can capture it.
        findViewById(R.id.btn_accept_notice).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAdvice(instanceId, 1);
            }
        });
        findViewById(R.id.btn_refuse_notice).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAdvice(instanceId, 0);
            }
        });
    }

    private void openAdvice(String instanceId, int opinion) {
        FundingBean.ReqContractSubmit submitRequest = new FundingBean.ReqContractSubmit();
        submitRequest.instanceId = instanceId;
        submitRequest.opinion = opinion;
        // Every click builds a new request. A second press therefore opens another AdviceActivity
        // with its own opinion; it does not change the earlier one.
        AdviceActivity.start(this, 51, submitRequest);
    }
}
