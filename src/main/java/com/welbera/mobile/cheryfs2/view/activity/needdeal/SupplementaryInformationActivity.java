/*
 * Shows the supplementary-information form for a contract submission. start parcels a
 * ReqContractSubmit and an application id. onCreate binds SupplementInfoPresenter, gives it the
 * request through setSubmitRequest and keeps the id for updateStatusBarForActivity. Activity
 * results are forwarded to the presenter.
 */
package com.welbera.mobile.cheryfs2.view.activity.needdeal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.SupplementInfoBinding2;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.model.http.pojo.ReqContractSubmit;
import com.welbera.mobile.cheryfs2.contract.SupplementInfoPresenter;

public class SupplementaryInformationActivity extends BaseActivity {

    private SupplementInfoBinding2 binding;
    private SupplementInfoPresenter presenter;

    private String applicationId;

    public static void start(Context context, ReqContractSubmit submit,String applicationId) {
        Intent intent = new Intent(context, SupplementaryInformationActivity.class);
        // The request travels as a Parcelable under reqcontractsubmit, the same key onCreate reads
        // back.
        intent.putExtra("reqcontractsubmit", submit);
        intent.putExtra("applicationId",applicationId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_supplementary_information);
        bindToolbar(binding.toolbar, binding.ivBack);
        presenter = new SupplementInfoPresenter(binding,this);

        Intent intent = getIntent();
        applicationId = intent.getStringExtra("applicationId");
        binding.setPresenter(presenter);
        ReqContractSubmit submit = intent.getParcelableExtra("reqcontractsubmit");
        // Runs after setPresenter, so the presenter is already bound when it receives the request;
        // a missing extra hands it null.
        presenter.setSubmitRequest(submit);
    }

    /**
     * Returns the applicationId read in onCreate, or null if the intent had none.
     */
    public String updateStatusBarForActivity() {
        return applicationId;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        presenter.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }
}
