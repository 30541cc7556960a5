/*
 * Shows the result page for an action on a to-do item: start packs a result code and an
 * application id into the intent, onCreate reads both back, hands the code to
 * NeedDealResultPresenter.showResult, and keeps the id for updateStatusBarForActivity to return.
 */
package com.welbera.mobile.cheryfs2.view.activity.needdeal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.ItemInfoBinding;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.contract.NeedDealResultPresenter;

/**
 * 待办操作结果页
 */
public class NeedDealCommonResultActivity extends BaseActivity {

    private static String resultCodeKey = "result_code";

    private ItemInfoBinding binding;
    private NeedDealResultPresenter presenter;
    private String applicationId;

    /**
     * Launches the page; resultCode is stored under the key held in resultCodeKey, and onCreate
     * reads it back with the same key.
     */
    public static void start(Context context, int resultCode, String applicationId) {
        Intent intent = new Intent(context, NeedDealCommonResultActivity.class);
        intent.putExtra("applicationId",applicationId);
        intent.putExtra(resultCodeKey, resultCode);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_need_deal_common_result);
        bindToolbar(binding.toolbar, binding.ivRight1);

        // A missing extra yields -1, which is passed on to showResult unchanged.
        int code = getIntent().getIntExtra(resultCodeKey, -1);
        applicationId=getIntent().getStringExtra("applicationId");
        presenter = new NeedDealResultPresenter(binding, this);
        binding.setPresenter(presenter);
        presenter.showResult(code);
    }

    public String updateStatusBarForActivity() {
        return applicationId;
    }

}
