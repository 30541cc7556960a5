/*
 * Opens the detail page of a to-do item. Either start method writes the extras that onCreate reads
 * into three fields, which the three public accessors return. The page's behaviour lives in
 * NeedDealDetailPresenter, set as the binding's handler, and results from activities launched from
 * this page are forwarded to that presenter.
 */
package com.welbera.mobile.cheryfs2.view.activity.needdeal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.BaseFormBinding;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.contract.NeedDealDetailPresenter;

/**
 * 待办详情页面
 *
 */

public class NeedDealDetailsActivity extends BaseActivity {

    private BaseFormBinding binding;
    private NeedDealDetailPresenter presenter;

    private String applicationId;
    private int agpFrom;
    /**
     * The empty-string default does not survive onCreate: getStringExtra returns null for a
     * startForApplication launch, because that method puts no instanceId.
     */
    private String instanceId="";

    public static void startForApplication(Context context, String applicationId) {
        Intent intent = new Intent(context, NeedDealDetailsActivity.class);
        intent.putExtra("applicationId", applicationId);
        context.startActivity(intent);
    }

    public static void startForInstance(Context context, String applicationId, String instanceId, int agpFrom) {
        Intent intent = new Intent(context, NeedDealDetailsActivity.class);
        intent.putExtra("applicationId", applicationId);
        intent.putExtra("instanceId", instanceId);
        intent.putExtra("agp_from", agpFrom);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_need_deal_details);
        bindToolbar(binding.toolbar, binding.ivBack);

        Intent intent = getIntent();
        applicationId = intent.getStringExtra("applicationId");
        instanceId= intent.getStringExtra("instanceId");
        // A startForApplication launch carries no agp_from, so agpFrom becomes -1 in that case.
        agpFrom = intent.getIntExtra("agp_from", -1);

        presenter = new NeedDealDetailPresenter(binding, this);
        binding.setHandler(presenter);


    }

    public String updateStatusBarForActivity() {
        return applicationId;
    }

    /**
     * Returns the instanceId read in onCreate, which is null for startForApplication launches.
     */
    public String releaseOrientation() {
        return instanceId;
    }

    public int isTranslucent(){
        return agpFrom;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarded before the superclass runs, so the presenter handles each result first.
        presenter.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }
}
