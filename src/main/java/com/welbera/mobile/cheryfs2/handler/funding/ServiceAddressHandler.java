/*
 * Collects an address for each party of a contract before moving on to the approval opinion
 * screen. setData stores the contract info and the address list and builds a RecyclerView over
 * that list. Tapping a row's home or other address opens the city picker and remembers the row in
 * selectPosition. onActivityResult joins the picked province, city, area and town into one string,
 * writes it into the remembered row and refreshes that row. onNextClick runs checkArgs over every
 * entry and passes the same contract info and list onward only when all entries pass. setData
 * builds on mBinding, so it must follow init.
 */
package com.welbera.mobile.cheryfs2.handler.funding;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.common.utilcode.ToastUtils;
import com.welbera.mobile.cheryfs2.common.utils.ClickableUtils;
import com.welbera.mobile.cheryfs2.core.ActivityHandler;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.databinding.ActivityServiceAddressBinding;
import com.welbera.mobile.cheryfs2.model.http.pojo.AddressInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.ContractInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.SendAddress;
import com.welbera.mobile.cheryfs2.model.repository.MapData;
import com.welbera.mobile.cheryfs2.view.activity.funding.ApprovalOpinionActivity;
import com.welbera.mobile.cheryfs2.view.activity.other.CityListPopupActivity;
import com.welbera.mobile.cheryfs2.view.adapter.SendAddrAdapter;

import java.util.List;

public class ServiceAddressHandler extends ActivityHandler {

    private ActivityServiceAddressBinding mBinding;

    private SendAddrAdapter addrAdapter;
    private RecyclerView rvAddr;
    private List<SendAddress> dataList;
    /**
     * Passed unchanged to ApprovalOpinionActivity.
     */
    private ContractInfo mInfo;

    /**
     * Row whose address is being picked; -1 until a row is tapped, and each tap overwrites it.
     */
    private int selectPosition = -1;

    /**
     * The two request codes tell onActivityResult whether to fill the living address or the other
     * address.
     */
    private static final int REQ_HOME_ADDR = 11;
    private static final int REQ_OTHER_ADDR = 12;

    public ServiceAddressHandler(ViewDataBinding binding, BaseActivity activity) {
        super(binding, activity);
    }

    @Override
    protected void init() {
        super.init();
        if (!(binding instanceof ActivityServiceAddressBinding)) {
            return;
        }
        mBinding = (ActivityServiceAddressBinding) binding;
    }

    public void setData(ContractInfo mInfo, List<SendAddress> mAddrList) {
        this.mInfo = mInfo;
        this.dataList = mAddrList;

        initRecyclerView();
    }

    private void initRecyclerView() {
        rvAddr = mBinding.rvAddr;
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        rvAddr.setLayoutManager(layoutManager);

        // The adapter holds the same list instance, so edits made in onActivityResult show after
        // notifyItemChanged.
        addrAdapter = new SendAddrAdapter(dataList);
        rvAddr.setAdapter(addrAdapter);

        addrAdapter.setAdapterListener(new SendAddrAdapter.AdapterListener() {
            @Override
            public void onHomeAddrClick(int position) {
                selectPosition = position;
                CityListPopupActivity.actionStart(activity, REQ_HOME_ADDR);
            }

            @Override
            public void onOtherAddrClick(int position) {
                selectPosition = position;
                CityListPopupActivity.actionStart(activity, REQ_OTHER_ADDR);
            }
        });
    }

    public void onNextClick(View v) {
        if (v != null && ClickableUtils.isFastClick()) {
            return;
        }

        // checkArgs shows a toast and returns true at the first problem, so true means stop here.
        if (checkArgs()) return;

        ApprovalOpinionActivity.start(activity, mInfo, dataList);
    }


    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQ_HOME_ADDR: {
                if (resultCode != Activity.RESULT_OK) return;
                AddressInfo mAddrInfo = data.getParcelableExtra("res_address_info");
                // Parts are joined with single spaces, so "A", "B", "C", "D" become "A B C D".
                String fullAddr = mAddrInfo.getProvinceName() + " "
                        + mAddrInfo.getCityName() + " "
                        + mAddrInfo.getAreaName() + " "
                        + mAddrInfo.getTownName();

                // Writes into the list entry itself; these same objects are later handed to the
                // next screen.
                dataList.get(selectPosition).setLivingAddress(fullAddr);

                addrAdapter.notifyItemChanged(selectPosition);
            }
            break;
            case REQ_OTHER_ADDR: {
                if (resultCode != Activity.RESULT_OK) return;
                AddressInfo mAddrInfo = data.getParcelableExtra("res_address_info");
                String fullAddr = mAddrInfo.getProvinceName() + " "
                        + mAddrInfo.getCityName() + " "
                        + mAddrInfo.getAreaName() + " "
                        + mAddrInfo.getTownName();

                // Same flow as the home address, but the text goes into the other address field.
                dataList.get(selectPosition).setOtherAddress(fullAddr);

                addrAdapter.notifyItemChanged(selectPosition);
            }
            break;
        }
    }

    private boolean checkArgs() {
        for (SendAddress info : dataList) {
            String custTypeName = MapData.custTypeMap.get(info.getCustomerType());
            // sendTo 1 requires a living address and 2 requires an other detail address; any other
            // value skips the address check.
            switch (info.getSendTo()) {
                case 1:
                    //家庭地址
                    if (TextUtils.isEmpty(info.getLivingAddress())) {
                        ToastUtils.showShort(R.string.format_s_s_no_empty, custTypeName, R.string.home_address);
                        return true;
                    }
                    break;
                case 2:
                    //其他地址
                    if (TextUtils.isEmpty(info.getOtherDetailAddress())) {
                        ToastUtils.showShort(R.string.format_s_s_no_empty, custTypeName, R.string.detail_addr);
                        return true;
                    }
                    break;
            }

            // The postal code is required for every entry and is checked after the address, so an
            // entry's address problem is reported first.
            if (TextUtils.isEmpty(info.getPostCode())) {
                ToastUtils.showShort(R.string.format_s_no_empty, R.string.postal_code);
                return true;
            }
        }
        // Reached only when every entry passes; an empty list also passes.
        return false;

    }


}
