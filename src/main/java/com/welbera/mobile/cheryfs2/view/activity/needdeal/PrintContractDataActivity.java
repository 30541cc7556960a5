/*
 * Shows the contract data to print for one to-do item. start parcels a NeedDealInfo into the
 * intent, and onCreate binds NeedDealContractPresenter to the layout before handing it that info
 * through loadDealInfo. Results from activities opened here are forwarded to the same presenter.
 */
package com.welbera.mobile.cheryfs2.view.activity.needdeal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.CompanyInfoBinding;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.model.http.pojo.NeedDealInfo;
import com.welbera.mobile.cheryfs2.contract.NeedDealContractPresenter;

/**
 * 打印合同数据
 */
public class PrintContractDataActivity extends BaseActivity {

    private CompanyInfoBinding binding;
    private NeedDealContractPresenter presenter;


    public static void start(Context context, NeedDealInfo info) {
        Intent intent = new Intent(context, PrintContractDataActivity.class);
        // NeedDealInfo travels as a Parcelable under deal_info, the key onCreate reads.
        intent.putExtra("deal_info", info);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_print_contract_data);
        bindToolbar(binding.toolbar, binding.ivBack);
        presenter = new NeedDealContractPresenter(binding,this);
        binding.setPresenter(presenter);

        // Read only after the presenter is bound; a missing extra gives null, which is passed to
        // loadDealInfo as is.
        NeedDealInfo info = getIntent().getParcelableExtra("deal_info");
        presenter.loadDealInfo(info);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        presenter.onActivityResult(requestCode,resultCode,data);
        super.onActivityResult(requestCode, resultCode, data);
    }
}
