/*
 * Search and filter screen backed by OrderInquiryHandler through data binding. Results of
 * activities started from this fragment are all passed to the handler's onDatePicked, which sorts
 * them by request code.
 */
package com.welbera.mobile.cheryfs2.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.SearchFilterBindingBase;
import com.welbera.mobile.cheryfs2.core.BaseFragment;
import com.welbera.mobile.cheryfs2.presenter3.OrderInquiryHandler;

public class OrderInquiryFragment extends BaseFragment {
    private SearchFilterBindingBase binding;
    private OrderInquiryHandler presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Only calls the base class; there is no EventBus or other setup.
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_order_inquiry, container, false);
        presenter = new OrderInquiryHandler(binding, this);
        binding.setPresenter(presenter);
        return binding.getRoot();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result is forwarded unfiltered and super is not called, so the handler alone
        // interprets request and result codes and a null data intent.
        presenter.onDatePicked(requestCode, resultCode, data);
    }
}
