/*
 * Lets the user pick the mailing address for a contract. start packs an instance id, an
 * application id, a ContractInfo and a list of SendAddress entries into the intent. onCreate
 * unpacks all four and hands them in one setData call to ContractAddressPresenter, which is bound
 * as the view model. Activity results are forwarded to that presenter.
 */
package com.welbera.mobile.cheryfs2.view.activity.needdeal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.AddrListBindingBase;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.model.http.pojo.ContractInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.SendAddress;
import com.welbera.mobile.cheryfs2.contract.ContractAddressPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 合同寄送地址
 *
 */

public class SendAddressActivity extends BaseActivity {


    private AddrListBindingBase binding;
    private ContractAddressPresenter presenter;



    public static void start(Context context, String instanceId, String applicationId, ContractInfo contractInfo, List<SendAddress> addressList) {
        Intent intent = new Intent(context, SendAddressActivity.class);
        intent.putExtra("instanceId", instanceId);
        intent.putExtra("applicationId", applicationId);
        intent.putExtra("contract_info", contractInfo);
        // The list is cast to a raw ArrayList for the parcelable-list extra, so callers must pass
        // an ArrayList; any other List implementation throws ClassCastException here.
        intent.putParcelableArrayListExtra("addr_list", (ArrayList) addressList);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_send_address);
        bindToolbar(binding.toolbar, binding.ivBack);
        presenter = new ContractAddressPresenter(binding,this);
        binding.setViewModel(presenter);

        Intent intent = getIntent();
        String instanceId = intent.getStringExtra("instanceId");
        String applicationId = intent.getStringExtra("applicationId");
        ContractInfo info = intent.getParcelableExtra("contract_info");

        // Comes back as an ArrayList of SendAddress, or null if the extra was absent.
        List<SendAddress> addressList = intent.getParcelableArrayListExtra("addr_list");

        presenter.setData(instanceId, applicationId, info, addressList);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each result reaches the presenter before the superclass sees it.
        presenter.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }
}
