/*
 * Contract detail screen with ticket options, backed by TicketPresenter as the layout's action
 * handler. The host passes the contract in with showContractInfo. A picked date (request code 11)
 * and a picked ticket option (request code 12) come back through onActivityResult. Each is shown
 * in its text view and also stored in the presenter.
 */
package com.welbera.mobile.cheryfs2.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.ContractActionBinding;
import com.welbera.mobile.cheryfs2.core.BaseFragment;
import com.welbera.mobile.cheryfs2.model.http.pojo.ContractInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.Ticket;
import com.welbera.mobile.cheryfs2.model.http.resbean.SupplyInfoBean;
import com.welbera.mobile.cheryfs2.presenter.mail.TicketPresenter;

public class ViewInfoFragment extends BaseFragment {
    private ContractActionBinding binding;
    private TicketPresenter presenter;
    private String selectedDate;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_view_info, container, false);
        presenter = new TicketPresenter(binding, this);
        binding.setActionHandler(presenter);
        return binding.getRoot();
    }

    /**
     * Must be called after onCreateView, because it writes to binding and presenter.
     */
    public void showContractInfo(SupplyInfoBean supplyInfoBean) {
        ContractInfo contractInfo = supplyInfoBean.getContractInfo();
        supplyInfoBean.getFlowInfo();
        binding.setContractInfo(contractInfo);
        presenter.setContract(contractInfo);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.i("=======", "onActivityResult: ");
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Only a null data intent is skipped; the result code is not checked, so any returned
            // intent applies its "date" extra.
            case 11:
                if (data == null) {
                    break;
                }
                selectedDate = data.getStringExtra("date");
                binding.openTicketDateText.setText(selectedDate);
                presenter.setOpenTicketDate(selectedDate);
                break;
            case 12:
                // A cancelled or failed pick returns early, and any other result needs OK; a null
                // ticket extra leaves the current choice unchanged.
                if (resultCode != Activity.RESULT_OK) {
                    return;
                }
                Ticket ticket = data.getParcelableExtra("option");
                if (ticket != null) {
                    binding.kpfNameText.setText(ticket.getTicketName());
                    presenter.setTicket(ticket);
                }
                break;
            default:
        }
    }

}
