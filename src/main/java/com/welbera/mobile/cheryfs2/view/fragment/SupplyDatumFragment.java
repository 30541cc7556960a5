/*
 * Shows the supporting-material step of a flow: the binding shows the flow info, and
 * FundImagePresenter handles the contract images. The host passes data in through showSupplyInfo,
 * and upload results arrive as PermissionEvent instances over EventBus. EventBus registration
 * follows the view's life: it starts in onCreateView and ends in onDestroyView.
 */
package com.welbera.mobile.cheryfs2.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.orhanobut.logger.Logger;
import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.FlowDetailBindingBase;
import com.welbera.mobile.cheryfs2.common.location.LocationEvents;
import com.welbera.mobile.cheryfs2.core.BaseFragment;
import com.welbera.mobile.cheryfs2.model.http.pojo.ContractInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.FlowInfo;
import com.welbera.mobile.cheryfs2.model.http.resbean.SupplyInfoBean;
import com.welbera.mobile.cheryfs2.presenter.mail.FundImagePresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SupplyDatumFragment extends BaseFragment {
    private FlowDetailBindingBase binding;
    private FundImagePresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_supply_datum, container, false);
        presenter = new FundImagePresenter(binding, this);
        binding.setPresenter(presenter);
        // Registered here and unregistered in onDestroyView, so each new view registers once and a
        // recreated view does not register the same instance twice.
        EventBus.getDefault().register(this);
        return binding.getRoot();
    }

    /**
     * Requires onCreateView to have run, since it writes to binding and presenter. The flow info
     * goes to the layout, while the contract and current node number go to the presenter.
     */
    public void showSupplyInfo(SupplyInfoBean supplyInfoBean, int currentMaterialNode) {
        ContractInfo contractInfo = supplyInfoBean.getContractInfo();
        FlowInfo flowInfo = supplyInfoBean.getFlowInfo();
        binding.setFlowInfo(flowInfo);
        presenter.setContract(contractInfo, currentMaterialNode);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImageUploadEvent(LocationEvents.PermissionEvent event) {
        Logger.d("FundImageUploadEvent");
        // The event object is passed on as is; the presenter decides what the upload result
        // changes.
        presenter.onUploadEvent(event);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
