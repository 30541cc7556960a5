/*
 * Shows the recipient addresses for a contract, lets the user fill in a region for one row through
 * a city popup, and forwards the list once every row passes the checks. setContractAndAddresses
 * must be called after init, because setupList reads the binding cast there. The adapter wraps the
 * same list instance that onActivityResult edits and onConfirmClick passes on. activeIndex carries
 * the clicked row across the popup round trip.
 */
package com.welbera.mobile.cheryfs2.presenter.funding;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.SettingsListBindingBase;
import com.welbera.mobile.cheryfs2.common.click.ClickFilter;
import com.welbera.mobile.cheryfs2.common.utilcode.ToastUtils;
import com.welbera.mobile.cheryfs2.core.ActivityPresenter;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.model.http.pojo.AddressInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.ContractInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.SendAddress;
import com.welbera.mobile.cheryfs2.model.repository.DictLookupTables;
import com.welbera.mobile.cheryfs2.view.activity.funding.ApprovalOpinionActivity;
import com.welbera.mobile.cheryfs2.view.activity.other.CityListPopupActivity;
import com.welbera.mobile.cheryfs2.view.adapter.SendAddressAdapter;

import java.util.List;

/**
 * <pre>
 *     desc   : 收件人列表
 * </pre>
 */
public class AddressListPresenter extends ActivityPresenter {

    /**
     * Set only when the activity's binding is a SettingsListBindingBase; otherwise it stays null
     * and setupList cannot reach the RecyclerView.
     */
    private SettingsListBindingBase addressBinding;
    private RecyclerView recycler;

    private ContractInfo contract;
    private List<SendAddress> addresses;

    private SendAddressAdapter addressAdapter;

    /**
     * Stays -1 until a row is clicked; onActivityResult uses it as the list index, so a popup
     * result has to follow an item click.
     */
    private int activeIndex = -1;

    public AddressListPresenter(ViewDataBinding binding, BaseActivity activity) {
        super(binding, activity);
    }

    @Override
    protected void init() {
        super.init();
        if (!(binding instanceof SettingsListBindingBase)) return;
        addressBinding = (SettingsListBindingBase) binding;
    }

    /**
     * The list is held by reference, so the adapter and the confirm step both work on the caller's
     * objects.
     */
    public void setContractAndAddresses(ContractInfo contract, List<SendAddress> addresses) {
        this.contract  = contract;
        this.addresses = addresses;
        setupList();
    }

    private void setupList() {
        recycler = addressBinding.rvAddr;
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        recycler.setLayoutManager(layoutManager);
        addressAdapter = new SendAddressAdapter(addresses);
        recycler.setAdapter(addressAdapter);
        addressAdapter.setListener(new SendAddressAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Stored before the popup starts because its result arrives later in
                // onActivityResult and carries no position.
                activeIndex = position;
                // Request code 12 sends the popup's answer to the other-address branch of
                // onActivityResult.
                CityListPopupActivity.start(activity, 12);
            }
        });
    }


    ///////////////////////////////////////////////////////////////////////////
    // 点击事件 / Click Listener
    ///////////////////////////////////////////////////////////////////////////

    public void onConfirmClick(View view) {
        // A null view marks a call made from code rather than a tap, and that call skips the
        // double-tap filter.
        if(view != null && ClickFilter.isFastClick()) return;
        // True means something is missing and a toast has already been shown, so the flow stops
        // here.
        if(validateAddresses()) return;
        ApprovalOpinionActivity.startWithAddresses(activity, contract, addresses);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 11:    // 居住地址
                if (resultCode != Activity.RESULT_OK) return;
                // The region parts are joined with single spaces in province, city, area, town
                // order; for example, parts A, B, C and D give "A B C D".
                AddressInfo addressA = data.getParcelableExtra("res_address_info");
                String livingAddr = addressA.getProvinceName() + " " + addressA.getCityName() + " " + addressA.getAreaName() + " " + addressA.getTownName();
                addresses.get(activeIndex).setLivingAddress(livingAddr);
                addressAdapter.notifyItemChanged(activeIndex);
                break;
            case 12:    // 其他地址
                if (resultCode != Activity.RESULT_OK) return;
                AddressInfo addressB = data.getParcelableExtra("res_address_info");
                String otherAddr = addressB.getProvinceName() + " " + addressB.getCityName() + " " + addressB.getAreaName() + " " + addressB.getTownName();
                addresses.get(activeIndex).setOtherAddress(otherAddr);
                addressAdapter.notifyItemChanged(activeIndex);
                break;
        }
    }

    /**
     * 检查所有的地址信息是否都已经输入
     * @return true if 存在未填的信息
     */
    private boolean validateAddresses() {
        // Rows are checked in list order and the check stops at the first gap, so at most one
        // toast shows; an empty list passes.
        for(SendAddress address : addresses) {
            String name = DictLookupTables.borrowerRoleNames.get(address.getCustomerType());
            // sendTo 1 requires a living address and sendTo 2 an other detail address; any other
            // value skips both, but the postcode below is still required for every row.
            switch (address.getSendTo()) {
                case 1:
                    if(TextUtils.isEmpty(address.getLivingAddress())) {
                        ToastUtils.showShort(R.string.format_s_s_no_empty, name, R.string.home_address);
                        return true;
                    }
                    break;
                case 2:
                    if(TextUtils.isEmpty(address.getOtherDetailAddress())) {
                        ToastUtils.showShort(R.string.format_s_s_no_empty, name, R.string.detail_addr);
                        return true;
                    }
                    break;
            }
            if(TextUtils.isEmpty(address.getPostCode())) {
                ToastUtils.showShort(R.string.format_s_no_empty, R.string.postal_code);
                return true;
            }
        }
        return false;
    }
}
