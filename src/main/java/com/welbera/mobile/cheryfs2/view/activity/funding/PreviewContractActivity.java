/*
 * Shows the list of contract files for one process. ContractSpinnerPresenter is created with the
 * binding and the activity, and the layout uses it as its presenter.
 */
package com.welbera.mobile.cheryfs2.view.activity.funding;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.ListViewBinding;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.presenter.funding.ContractSpinnerPresenter;

/**
 * 合同预览: 该流程的合同文件列表。
 */
public class PreviewContractActivity extends BaseActivity {
    private ListViewBinding binding;
    private ContractSpinnerPresenter presenter;

    public static void start(Activity activity, String instanceId) {
        Intent intent = new Intent(activity, PreviewContractActivity.class);
        intent.putExtra("instance_id", instanceId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_preview_contract);
        // In this layout, backImage is the view that bindToolbar wires as the back control.
        bindToolbar(binding.toolbar, binding.backImage);

        presenter = new ContractSpinnerPresenter(binding, this);
        binding.setPresenter(presenter);
    }
}
