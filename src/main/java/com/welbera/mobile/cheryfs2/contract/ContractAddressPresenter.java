/*
 * Shows a contract's send-address entries in a list, lets the user set a region on an entry
 * through a city picker, records a remark, then checks and submits everything. init() binds the
 * layout, and setData() stores the ids, the contract and the address list, then builds the
 * RecyclerView. An item click stores its position and opens CityListPopupActivity.
 * onActivityResult writes the joined region names into the entry at that position and redraws that
 * row. onSubmitClick checks every entry, sends the contract and the list as JSON through
 * FundingRepository, and on success opens the result screen and closes the earlier screens.
 */
package com.welbera.mobile.cheryfs2.contract;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.AddrListBindingBase;
import com.welbera.mobile.cheryfs2.common.click.ActivityStack;
import com.welbera.mobile.cheryfs2.common.click.ClickFilter;
import com.welbera.mobile.cheryfs2.common.click.ErrorHandler;
import com.welbera.mobile.cheryfs2.common.click.ExceptionToaster;
import com.welbera.mobile.cheryfs2.common.click.JsonUtils;
import com.welbera.mobile.cheryfs2.common.utilcode.ToastUtils;
import com.welbera.mobile.cheryfs2.core.ActivityPresenter;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.model.http.ApiException;
import com.welbera.mobile.cheryfs2.model.http.pojo.AddressInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.ContractInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.SendAddress;
import com.welbera.mobile.cheryfs2.model.repository.DictLookupTables;
import com.welbera.mobile.cheryfs2.model.repository.FundingRepository;
import com.welbera.mobile.cheryfs2.model.rxjava.NullableActivityTransformer;
import com.welbera.mobile.cheryfs2.view.activity.needdeal.ContractInformationEntryActivity;
import com.welbera.mobile.cheryfs2.view.activity.needdeal.NeedDealCommonResultActivity;
import com.welbera.mobile.cheryfs2.view.activity.needdeal.NeedDealDetailsActivity;
import com.welbera.mobile.cheryfs2.view.activity.other.CityListPopupActivity;
import com.welbera.mobile.cheryfs2.view.adapter.SendAddressAdapter;

import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ContractAddressPresenter extends ActivityPresenter {

    // Layout Binding
    private AddrListBindingBase addrListBinding;

    /**
     * Sent with the submission as the instance id.
     */
    private String instanceId;
    /**
     * Not used for the request; only passed on to the result screen after a successful submit.
     */
    private String processId;
    private ContractInfo contractInfo;
    private List<SendAddress> addresses;
    /**
     * Set only by the keyword field's watcher, so it stays null until the user types and is
     * submitted as null in that case.
     */
    private String remark;
    /**
     * Assigned "1" on every submit before the request is built.
     */
    private String approveFlag;

    private RecyclerView recyclerView;
    private SendAddressAdapter addressAdapter;

    // 被点击了的地址项的坐标位置
    private int selectedPosition = -1;

    /**
     * The binding must be an AddrListBindingBase for setData to work, because init() leaves
     * addrListBinding null for any other layout.
     */
    public ContractAddressPresenter(ViewDataBinding baseBinding, BaseActivity activity) {
        super(baseBinding, activity);
    }

    @Override
    protected void init() {
        super.init();

        // addrListBinding is only set for an AddrListBindingBase layout. setData reads addrListBinding.rvAddr,
        // so it needs this layout and must run after init().
        if (!(binding instanceof AddrListBindingBase))
            return;
        addrListBinding = (AddrListBindingBase) binding;
    }

    /**
     * The list is kept by reference, so picker results and the submitted JSON both use the
     * caller's SendAddress objects, changed in place.
     */
    public void setData(String instanceId, String processId, ContractInfo contractInfo, List<SendAddress> sendAddressList) {
        this.instanceId = instanceId;
        this.processId = processId;
        this.contractInfo = contractInfo;
        this.addresses = sendAddressList;

        initAddressList();
    }

    private void initAddressList() {
        recyclerView = addrListBinding.rvAddr;

        // Until the user clicks an item, a picker result is written into index 1; with fewer than
        // two entries, get(1) in onActivityResult throws IndexOutOfBoundsException.
        selectedPosition = 1;

        LinearLayoutManager llm = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(llm);

        addressAdapter = new SendAddressAdapter(addresses);
        recyclerView.setAdapter(addressAdapter);

        addressAdapter.setListener(new SendAddressAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The position must be stored before the picker opens, because onActivityResult
                // only receives the request code and uses this field to find the entry.
                selectedPosition = position;
                Log.d("9527", "selectPosition=" + selectedPosition);
                // Request code 12 sends the result to the branch that calls setOtherAddress, not
                // setLivingAddress.
                CityListPopupActivity.start(activity, 12);
            }
        });

        addrListBinding.etKeyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed on every edit, so "  abc " is stored as "abc".
                remark = s.toString().trim();
            }
        });
    }

    public void onSubmitClick(View view) {
        // A null view skips the double-tap filter, so code can trigger a submit directly.
        if (view != null && ClickFilter.isFastClick())
            return;

        // validateAddresses returns true when a check fails, so true here stops the submit.
        if (validateAddresses())
            return;
        submitContract();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 11: {
                if (resultCode != Activity.RESULT_OK)
                    return;
                AddressInfo addressInfo = data.getParcelableExtra("res_address_info");
                // Joins the four names with single spaces, e.g. province P, city C, area A, town T
                // gives "P C A T"; a null part appears as "null" through string concatenation.
                String address = addressInfo.getProvinceName() + " " + addressInfo.getCityName() + " " + addressInfo.getAreaName() + " " + addressInfo.getTownName();
                addresses.get(selectedPosition).setLivingAddress(address);
                // Redraws only the changed row instead of rebinding the whole list.
                addressAdapter.notifyItemChanged(selectedPosition);
                break;
            }
            case 12: {
                if (resultCode != Activity.RESULT_OK)
                    return;
                AddressInfo addressInfo = data.getParcelableExtra("res_address_info");
                String address = addressInfo.getProvinceName() + " " + addressInfo.getCityName() + " " + addressInfo.getAreaName() + " " + addressInfo.getTownName();
                addresses.get(selectedPosition).setOtherAddress(address);
                addressAdapter.notifyItemChanged(selectedPosition);
                break;
            }
        }
    }

    /**
     * Returns true at the first failing entry after showing a toast, and false only when every
     * entry passes. sendTo 1 needs a living address, sendTo 2 needs an other-detail address, and
     * any other value skips the address check. Every entry, whatever its sendTo, must have a post
     * code.
     */
    private boolean validateAddresses() {
        for (SendAddress addr : addresses) {
            // The customer type is looked up to get the role name shown in the toast, e.g. "<role>
            // home address must not be empty".
            String roleName = DictLookupTables.borrowerRoleNames.get(addr.getCustomerType());
            switch (addr.getSendTo()) {
                case 1: {
                    if (TextUtils.isEmpty(addr.getLivingAddress())) {
                        ToastUtils.showShort(R.string.format_s_s_no_empty, roleName, R.string.home_address);
                        return true;
                    }
                    break;
                }
                case 2: {
                    if (TextUtils.isEmpty(addr.getOtherDetailAddress())) {
                        ToastUtils.showShort(R.string.format_s_s_no_empty, roleName, R.string.detail_addr);
                        return true;
                    }
                    break;
                }
            }
            if (TextUtils.isEmpty(addr.getPostCode())) {
                ToastUtils.showShort(R.string.format_s_no_empty, R.string.postal_code);
                return true;
            }
        }
        return false;
    }

    private void submitContract() {
        approveFlag = "1";
        // The contract and the whole address list are sent as JSON strings, not as objects.
        String contractInfoStr = JsonUtils.toJson(contractInfo);
        String addressesStr = JsonUtils.toJson(addresses);
        FundingRepository.getInstance().submitApplicationFields(instanceId, approveFlag, remark, contractInfoStr, addressesStr).compose(new NullableActivityTransformer<>(activity))
                .subscribe(new Observer<String>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // The loading view is shown when the request starts and hidden in onError
                        // or onComplete.
                        showLoading();
                    }

                    @Override
                    public void onNext(String msg) {
                        // 跳转到结果页面
                        NeedDealCommonResultActivity.start(activity, 7, processId);
                        activity.finish();
                        // Closes every open instance of the two earlier screens tracked by
                        // ActivityStack, so the whole flow ends together with this activity.
                        ActivityStack.finishAllOf(ContractInformationEntryActivity.class);
                        ActivityStack.finishAllOf(NeedDealDetailsActivity.class);
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        // Server ApiExceptions go to ErrorHandler; any other failure is shown as a
                        // toast.
                        if (e instanceof ApiException)
                            ErrorHandler.handleError(e);
                        else
                            ExceptionToaster.showErrorToast(e);
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }
}
