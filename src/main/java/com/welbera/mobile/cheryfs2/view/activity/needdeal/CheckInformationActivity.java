/*
 * Shows a to-do item for checking and signing. start puts a NeedDealInfo parcel under "deal_info",
 * and onCreate builds a ContractSignPresenter, binds it to the layout and passes it the parcel.
 * After that the activity forwards two lifecycle points to the presenter: activity results, once
 * the base class has seen them, and each resume, where the images are refreshed before the base
 * onResume runs.
 */
package com.welbera.mobile.cheryfs2.view.activity.needdeal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.CheckInformationBinding;
import com.welbera.mobile.cheryfs2.contract.ContractSignPresenter;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.model.http.pojo.NeedDealInfo;

public class CheckInformationActivity extends BaseActivity {
    private CheckInformationBinding binding;
    private ContractSignPresenter presenter;

    public static void start(Context context, NeedDealInfo dealInfo) {
        Intent intent = new Intent(context, CheckInformationActivity.class);
        intent.putExtra("deal_info", dealInfo);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_check_information);
        bindToolbar(binding.toolbar, binding.ivBack);
        // 创建presenter
        presenter = new ContractSignPresenter(binding, this);
        binding.setPresenter(presenter);
        // 传入待办信息
        NeedDealInfo dealInfo = getIntent().getParcelableExtra("deal_info");
        // If the screen is opened without start, getParcelableExtra returns null, and that null
        // reaches setDealInfo unchanged.
        presenter.setDealInfo(dealInfo);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        // This runs on every resume, including the first one right after onCreate, so the
        // presenter must already hold the deal info by then.
        presenter.refreshImages();
        super.onResume();
    }
}
