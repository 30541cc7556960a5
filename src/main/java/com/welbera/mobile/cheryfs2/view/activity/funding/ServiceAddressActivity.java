/*
 * Shows the send addresses for a contract and moves on to the approval opinion once they are
 * confirmed. The contract and the address list arrive as parcelable extras and go to
 * AddressListPresenter together. Addresses picked on another screen come back to the same
 * presenter through onActivityResult.
 */
package com.welbera.mobile.cheryfs2.view.activity.funding;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.SettingsListBinding;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.model.http.pojo.ContractInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.SendAddress;
import com.welbera.mobile.cheryfs2.presenter.funding.AddressListPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 寄送地址: 合同寄送地址列表, 确认后填写审批意见。
 */
public class ServiceAddressActivity extends BaseActivity {
    private SettingsListBinding binding;
    private AddressListPresenter presenter;

    public static void start(Activity activity, ContractInfo contractInfo, List<SendAddress> addresses) {
        Intent intent = new Intent(activity, ServiceAddressActivity.class);
        intent.putExtra("contract_info", contractInfo);
        // The list is copied into an ArrayList because putParcelableArrayListExtra accepts only
        // that type. A null addresses argument throws a NullPointerException in this constructor.
        intent.putParcelableArrayListExtra("send_address", new ArrayList<>(addresses));
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_service_address);
        bindToolbar(binding.toolbar, binding.ivBack);

        presenter = new AddressListPresenter(binding, this);
        binding.setViewModel(presenter);
        ContractInfo contractInfo = getIntent().getParcelableExtra("contract_info");
        List<SendAddress> addresses = getIntent().getParcelableArrayListExtra("send_address");
        // Both values are handed over in one call after the view model is bound. The presenter
        // therefore gets the contract and its addresses together on a binding that is already
        // wired.
        presenter.setContractAndAddresses(contractInfo, addresses);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Addresses picked on CityListPopupActivity.
        presenter.onActivityResult(requestCode, resultCode, data);
    }
}
