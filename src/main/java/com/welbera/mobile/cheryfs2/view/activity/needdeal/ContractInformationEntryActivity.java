/*
 * Opens an entry form for one to-do item. start passes a NeedDealInfo parcel under "deal_info",
 * and onCreate builds a ContractInfoPresenter around the binding, registers it on the layout and
 * fills it through bindNeedDealInfo. Activity results reach the presenter before the base class
 * sees them.
 */
package com.welbera.mobile.cheryfs2.view.activity.needdeal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.CarLoanBinding;
import com.welbera.mobile.cheryfs2.contract.ContractInfoPresenter;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.model.http.pojo.NeedDealInfo;

public class ContractInformationEntryActivity extends BaseActivity {

    private CarLoanBinding binding;
    /**
     * Unlike the binding, this field is public, so code holding this activity can reach the
     * presenter directly. It stays null until onCreate assigns it.
     */
    public ContractInfoPresenter presenter;

    public static void start(Context context, NeedDealInfo dealInfo) {
        Intent intent = new Intent(context, ContractInformationEntryActivity.class);
        intent.putExtra("deal_info", dealInfo);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_contract_information_entry);
        bindToolbar(binding.toolbar, binding.ivBack);
        // 创建presenter
        presenter = new ContractInfoPresenter(binding, this);
        binding.setPresenter(presenter);
        // 绑定待办信息
        NeedDealInfo dealInfo = getIntent().getParcelableExtra("deal_info");
        // The form is filled only after setPresenter, so the layout already has its presenter when
        // the deal info arrives; a missing extra passes null here.
        presenter.bindNeedDealInfo(dealInfo);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        presenter.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }
}
