/*
 * Loads and edits the supplementary work and housing details for a contract submission, then
 * submits them. init() binds the layout, reads processId from the activity, starts the loads of
 * five dictionary lists (types 2, 3, 4, 5 and 22) and builds a fixed yes/no list.
 * setSubmitRequest() then fetches the SupplementInfo for the contract's instance and binds it to
 * the layout. Each select handler opens a popup of one list's display values, and a pick writes
 * that entry's code and value into supplementInfo according to the anchor view's id.
 * onActivityResult fills the house address and region codes (request 12) or the remarks (request
 * 13). onSubmitClick reads the detail address, checks the fields, attaches supplementInfo to the
 * request and posts it through ApplyRepository. Nothing is written or submitted until
 * supplementInfo has arrived.
 */
package com.welbera.mobile.cheryfs2.contract;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.databinding.ViewDataBinding;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.SupplementInfoBinding2;
import com.welbera.mobile.cheryfs2.common.click.ActivityStack;
import com.welbera.mobile.cheryfs2.common.click.ClickFilter;
import com.welbera.mobile.cheryfs2.common.click.ErrorHandler;
import com.welbera.mobile.cheryfs2.common.click.ExceptionToaster;
import com.welbera.mobile.cheryfs2.common.utilcode.ToastUtils;
import com.welbera.mobile.cheryfs2.core.ActivityPresenter;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.model.http.ApiException;
import com.welbera.mobile.cheryfs2.model.http.pojo.AddressInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.BaseDict;
import com.welbera.mobile.cheryfs2.model.http.pojo.ContractInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.ReqContractSubmit;
import com.welbera.mobile.cheryfs2.model.http.pojo.SupplementInfo;
import com.welbera.mobile.cheryfs2.model.repository.ApplyRepository;
import com.welbera.mobile.cheryfs2.model.repository.CommonApi;
import com.welbera.mobile.cheryfs2.model.repository.FundingRepository;
import com.welbera.mobile.cheryfs2.model.rxjava.ActivityTransformer;
import com.welbera.mobile.cheryfs2.model.rxjava.NullableActivityTransformer;
import com.welbera.mobile.cheryfs2.view.activity.needdeal.CheckInformationActivity;
import com.welbera.mobile.cheryfs2.view.activity.needdeal.NeedDealCommonResultActivity;
import com.welbera.mobile.cheryfs2.view.activity.needdeal.NeedDealDetailsActivity;
import com.welbera.mobile.cheryfs2.view.activity.needdeal.SupplementaryInformationActivity;
import com.welbera.mobile.cheryfs2.view.activity.other.CityListPopupActivity;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class SupplementInfoPresenter extends ActivityPresenter {

    // Layout Binding
    private SupplementInfoBinding2 supplementInfoBinding;

    /**
     * Each dictionary list stays empty until its load's onNext fills it, and its select handler
     * does nothing while it is empty.
     */
    private List<BaseDict> postList;
    private List<BaseDict> titleList;
    private List<BaseDict> natureList;
    private List<BaseDict> careerList;
    private List<BaseDict> accountsList;
    /**
     * A pick in the popup uses its position as an index into the matching list here, so popup
     * order and list order must match.
     */
    private List<BaseDict> ownershipList; // 住房性质的List

    private ListPopupWindow optionPopup;
    /**
     * Supplied by setSubmitRequest and changed in place at submit: supplementInfo, approve and
     * info are written into it just before it is posted.
     */
    private ReqContractSubmit submitRequest;
    private ContractInfo contractInfo;
    /**
     * Null until loadSupplementInfo returns; popups and submit check it before writing anything.
     */
    private SupplementInfo supplementInfo;
    private String remarks;
    private String processId;
    /**
     * Holds the last city-picker result.
     */
    private AddressInfo addressInfo;

    public SupplementInfoPresenter(ViewDataBinding baseBinding, BaseActivity activity) {
        super(baseBinding, activity);
    }

    @Override
    protected void init() {
        super.init();

        // supplementInfoBinding is only set for a SupplementInfoBinding2 layout. The activity must be a
        // SupplementaryInformationActivity or the cast below throws.
        if (!(binding instanceof SupplementInfoBinding2))
            return;
        supplementInfoBinding = (SupplementInfoBinding2) binding;

        // The action row stays hidden on this screen.
        supplementInfoBinding.layoutAction.setVisibility(View.GONE);

        // The cast needs a SupplementaryInformationActivity; the value it returns is passed to the
        // result screen after submit.
        processId = ((SupplementaryInformationActivity) activity).updateStatusBarForActivity();
        // Each list is created before its load starts, so the load's onNext always has a list to
        // clear and fill.
        postList = new ArrayList<>();
        loadPostList();
        titleList = new ArrayList<>();
        loadTitleList();
        natureList = new ArrayList<>();
        loadNatureList();
        careerList = new ArrayList<>();
        loadCareerList();
        accountsList = new ArrayList<>();
        // The yes/no list is built locally, so it is filled right away.
        initYesNoOptions();
        ownershipList = new ArrayList<>();
        loadOwnershipList();
        // Remarks are tracked on every edit; setText from a request-13 result also fires this
        // watcher.
        supplementInfoBinding.etRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String remarks = s.toString().trim();
                SupplementInfoPresenter.this.remarks = remarks;
            }
        });
    }

    /**
     * Call this after init(): the load it starts binds its result into supplementInfoBinding,
     * which init() sets.
     */
    public void setSubmitRequest(ReqContractSubmit submitRequest) {
        this.submitRequest = submitRequest;
        this.contractInfo = submitRequest.contractInfo;
        loadSupplementInfo(contractInfo.getInstanceId());
    }

    public void onBackClick(View view) {
        if (view != null && ClickFilter.isFastClick())
            return;
    }

    /**
     * Display strings are collected in list order, so popup position n maps to postList.get(n)
     * when an item is picked.
     */
    public void onPostSelect(View view) {
        if (postList.size() == 0)
            return;
        List<String> itemvals = new ArrayList<>();
        for (BaseDict item : postList) {
            itemvals.add(item.getItemval());
        }
        showOptionPopup(supplementInfoBinding.tvUnitPost, itemvals);
    }

    public void onTitleSelect(View view) {
        if (titleList.size() == 0)
            return;
        List<String> itemvals = new ArrayList<>();
        for (BaseDict item : titleList) {
            itemvals.add(item.getItemval());
        }
        showOptionPopup(supplementInfoBinding.tvUnitTitle, itemvals);
    }

    public void onNatureSelect(View view) {
        if (natureList.size() == 0)
            return;
        List<String> itemvals = new ArrayList<>();
        for (BaseDict item : natureList) {
            itemvals.add(item.getItemval());
        }
        showOptionPopup(supplementInfoBinding.tvUnitNature, itemvals);
    }

    public void onCareerSelect(View view) {
        if (careerList.size() == 0)
            return;
        List<String> itemvals = new ArrayList<>();
        for (BaseDict item : careerList) {
            itemvals.add(item.getItemval());
        }
        showOptionPopup(supplementInfoBinding.tvUnitCareer, itemvals);
    }

    public void onAccountsSelect(View view) {
        if (accountsList.size() == 0)
            return;
        List<String> itemvals = new ArrayList<>();
        for (BaseDict item : accountsList) {
            itemvals.add(item.getItemval());
        }

        showOptionPopup(supplementInfoBinding.tvLocalAccounts, itemvals);
    }

    public void onOwnershipSelect(View view) {
        if (ownershipList.size() == 0)
            return;

        List<String> itemvals = new ArrayList<>();
        for (BaseDict item : ownershipList) {
            itemvals.add(item.getItemval());
        }
        showOptionPopup(supplementInfoBinding.tvHouseOwnership, itemvals);
    }

    /**
     * Request code 12 is handled in onActivityResult, which fills the house address and its region
     * codes.
     */
    public void onHouseAddressClick(View v) {
        if (v != null && ClickFilter.isFastClick())
            return;
        CityListPopupActivity.start(activity, 12);
    }

    private void loadPostList() {
        // Loads dictionary type 2. onSubscribe shows no loading view here, but error and
        // completion still call hideLoading.
        CommonApi.getInstance().getDicts(2).compose(new ActivityTransformer<>(activity)).subscribe(new Observer<List<BaseDict>>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(List<BaseDict> dicts) {
                // Clearing first means a repeated emission replaces the list instead of adding
                // duplicate entries.
                postList.clear();
                postList.addAll(dicts);
            }

            @Override
            public void onError(Throwable e) {
                hideLoading();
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

    private void loadTitleList() {
        // Same pattern as loadPostList, for dictionary type 3 into titleList.
        CommonApi.getInstance().getDicts(3).compose(new ActivityTransformer<>(activity)).subscribe(new Observer<List<BaseDict>>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(List<BaseDict> dicts) {
                titleList.clear();
                titleList.addAll(dicts);
            }

            @Override
            public void onError(Throwable e) {
                hideLoading();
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

    private void loadNatureList() {
        // Same pattern, for dictionary type 4 into natureList.
        CommonApi.getInstance().getDicts(4).compose(new ActivityTransformer<>(activity)).subscribe(new Observer<List<BaseDict>>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(List<BaseDict> dicts) {
                natureList.clear();
                natureList.addAll(dicts);
            }

            @Override
            public void onError(Throwable e) {
                hideLoading();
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

    private void loadCareerList() {
        // Same pattern, for dictionary type 5 into careerList.
        CommonApi.getInstance().getDicts(5).compose(new ActivityTransformer<>(activity)).subscribe(new Observer<List<BaseDict>>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(List<BaseDict> dicts) {
                careerList.clear();
                careerList.addAll(dicts);
            }

            @Override
            public void onError(Throwable e) {
                hideLoading();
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

    /**
     * Builds exactly two entries, code "Y" shown as "是" and code "N" shown as "否"; clearing first
     * keeps it at two if called again.
     */
    public void initYesNoOptions() {
        BaseDict yesBaseDict = new BaseDict();
        BaseDict noBaseDict = new BaseDict();

        yesBaseDict.setSystemid("Y");
        yesBaseDict.setItemval("是");
        noBaseDict.setSystemid("N");
        noBaseDict.setItemval("否");
        accountsList.clear();
        accountsList.add(yesBaseDict);
        accountsList.add(noBaseDict);
    }

    public void loadOwnershipList() {
        // Same pattern as the other loads, for dictionary type 22 into ownershipList.
        CommonApi.getInstance().getDicts(22).compose(new ActivityTransformer<>(activity)).subscribe(new Observer<List<BaseDict>>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(List<BaseDict> dicts) {
                ownershipList.clear();
                ownershipList.addAll(dicts);
            }

            @Override
            public void onError(Throwable e) {
                hideLoading();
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

    public void loadSupplementInfo(String instanceId) {
        // Shows the loading view while the request runs and binds the result so the layout shows
        // any values already on the server.
        FundingRepository.getInstance().getSupplementInfo(instanceId).compose(new ActivityTransformer<>(activity)).subscribe(new Observer<SupplementInfo>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                showLoading();
            }

            @Override
            public void onNext(SupplementInfo supplementInfo) {
                // This instance is the object that popups, the city picker and submit all write
                // into.
                SupplementInfoPresenter.this.supplementInfo = supplementInfo;
                supplementInfoBinding.setSupplementInfo(supplementInfo);
            }

            @Override
            public void onError(Throwable e) {
                hideLoading();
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

    /**
     * Creates a new popup on each call and replaces the field, so dismiss() in the listener acts
     * on the popup that was clicked. target and options are captured per call.
     */
    private void showOptionPopup(TextView target, List<String> options) {
        optionPopup = new ListPopupWindow(activity);
        optionPopup.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, options));
        optionPopup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // A pick made before supplementInfo has loaded closes the popup and changes
                // nothing, not even the displayed text.
                if (supplementInfo == null) {
                    optionPopup.dismiss();
                    return;
                }
                String selectedText = options.get(position);
                target.setText(selectedText);
                // The anchor's id selects the list and setters. Example: picking position 0 on the
                // tv_house_belongto popup reads ownershipList.get(0), stores its systemid as the
                // ownership code and its itemval as the ownership name. An id that matches no case
                // only updates the displayed text.
                switch (target.getId()) {
                    case R.id.tv_unit_post: {
                        BaseDict baseDict = postList.get(position);
                        supplementInfo.setUnitPostCode(baseDict.getSystemid());
                        supplementInfo.setUnitPost(baseDict.getItemval());
                        break;
                    }
                    case R.id.tv_unit_title: {
                        BaseDict baseDict = titleList.get(position);
                        supplementInfo.setUnitTitleCode(baseDict.getSystemid());
                        supplementInfo.setUnitTitle(baseDict.getItemval());
                        break;
                    }
                    case R.id.tv_unit_natrue: {
                        BaseDict baseDict = natureList.get(position);
                        supplementInfo.setUnitNatrueCode(baseDict.getSystemid());
                        supplementInfo.setUnitNatrue(baseDict.getItemval());
                        break;
                    }
                    case R.id.tv_unit_career: {
                        BaseDict baseDict = careerList.get(position);
                        supplementInfo.setUnitCareerCode(baseDict.getSystemid());
                        supplementInfo.setUnitCareer(baseDict.getItemval());
                        break;
                    }
                    case R.id.tv_local_residence: {
                        BaseDict baseDict = accountsList.get(position);
                        supplementInfo.setLocalAccountsCode(baseDict.getSystemid());
                        supplementInfo.setLocalAccounts(baseDict.getItemval());
                        break;
                    }
                    case R.id.tv_house_belongto: {
                        BaseDict baseDict = ownershipList.get(position);
                        supplementInfo.setHouseOwnershipCode(baseDict.getSystemid());
                        supplementInfo.setHouseOwnership(baseDict.getItemval());
                        break;
                    }
                }
                optionPopup.dismiss();
            }
        });
        // Sized to its content and anchored below the target. Non-modal, so touches outside the
        // popup still reach other views.
        optionPopup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        optionPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        optionPopup.setAnchorView(target);
        optionPopup.setModal(false);
        optionPopup.show();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 13: {
                if (resultCode != Activity.RESULT_OK)
                    return;

                // The remarks from request 13 replace the current text, and the field is updated
                // to match.
                remarks = data.getStringExtra("remarks");
                supplementInfoBinding.etRemark.setText(remarks);
                break;
            }
            case 12: { // CityListPopupActivity的打开
                // The address is dropped if supplementInfo has not loaded, because every value
                // below is written into it.
                if (resultCode != Activity.RESULT_OK || supplementInfo == null)
                    return;

                addressInfo = data.getParcelableExtra("res_address_info");
                // The displayed text and the stored house address use the same space-joined names;
                // the four region codes are stored separately.
                supplementInfoBinding.tvHouseAddress.setText(addressInfo.getProvinceName() + " " + addressInfo.getCityName() + " " + addressInfo.getAreaName() + " " + addressInfo.getTownName());
                supplementInfo.setHouseAddress(addressInfo.getProvinceName() + " " + addressInfo.getCityName() + " " + addressInfo.getAreaName() + " " + addressInfo.getTownName());
                supplementInfo.setProvince(addressInfo.getProvinceCode());
                supplementInfo.setCity(addressInfo.getCityCode());
                supplementInfo.setDistrict(addressInfo.getAreaCode());
                supplementInfo.setTownship(addressInfo.getTownCode());
                break;
            }
        }
    }

    public void onSubmitClick(View view) {
        if (view != null && ClickFilter.isFastClick())
            return;
        if (supplementInfo == null)
            return;
        // The detail address is read from its field only at submit time, so it must be copied
        // before validation checks it.
        supplementInfo.setHouseDetailAddress(supplementInfoBinding.etHouseDetailAddress.getText().toString().trim());
        if (validateSupplement())
            return;
        // The checked supplementInfo is attached to the shared request only after every field has
        // passed.
        submitRequest.supplementInfo = supplementInfo;
        submitApprove("1");
    }

    /**
     * Returns true at the first empty field, after a toast naming it, and false when all pass.
     * Local accounts are required only when borrowedType is 1. The house address check reads the
     * displayed text, not supplementInfo.
     */
    private boolean validateSupplement() {
        if (TextUtils.isEmpty(supplementInfo.getWorkingUnit())) {
            ToastUtils.showShort(R.string.working_unit_empty);
            return true;
        }

        if (TextUtils.isEmpty(supplementInfo.getUnitAddress())) {
            ToastUtils.showShort(R.string.unit_address_empty);
            return true;
        }

        if (TextUtils.isEmpty(supplementInfo.getUnitInformation())) {
            ToastUtils.showShort(R.string.unit_information_empty);
            return true;
        }

        if (TextUtils.isEmpty(supplementInfo.getCareerExp())) {
            ToastUtils.showShort(R.string.career_exp_empty);
            return true;
        }

        if (TextUtils.isEmpty(supplementInfo.getWorkingLife())) {
            ToastUtils.showShort(R.string.working_life_empty);
            return true;
        }

        if (TextUtils.isEmpty(supplementInfo.getUnitPost())) {
            ToastUtils.showShort(R.string.unit_post_empty);
            return true;
        }

        if (TextUtils.isEmpty(supplementInfo.getUnitTitle())) {
            ToastUtils.showShort(R.string.unit_title_empty);
            return true;
        }

        if (TextUtils.isEmpty(supplementInfo.getUnitNatrue())) {
            ToastUtils.showShort(R.string.unit_natrue_empty);
            return true;
        }

        if (TextUtils.isEmpty(supplementInfo.getUnitCareer())) {
            ToastUtils.showShort(R.string.unit_career_empty);
            return true;
        }

        if (supplementInfo.getBorrowedType() == 1 && TextUtils.isEmpty(supplementInfo.getLocalAccounts())) {
            ToastUtils.showShort(R.string.local_accounts_empty);
            return true;
        }

        if (TextUtils.isEmpty(supplementInfo.getHouseOwnership())) {
            ToastUtils.showShort(R.string.house_ownership_empty);
            return true;
        }

        if (TextUtils.isEmpty(supplementInfo.getHouseDetailAddress())) {
            ToastUtils.showShort(R.string.house_detail_empty);
            return true;
        }
        if (TextUtils.isEmpty(supplementInfoBinding.tvHouseAddress.getText().toString().trim())) {
            ToastUtils.showShort(R.string.house_address_empty);
            return true;
        }
        // On success the current remarks are copied into the request here, so they are set only
        // when validation passes.
        submitRequest.contractOptParam.setInfo(remarks);
        return false;
    }

    private void submitApprove(String approve) {
        // Sets the approve flag on the shared request just before it is posted.
        submitRequest.contractOptParam.setApprove(approve);
        ApplyRepository.getInstance().submitContract(submitRequest).compose(new NullableActivityTransformer<>(activity)).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                showLoading();
            }

            @Override
            public void onNext(String s) {
                // 跳转到结果页面
                NeedDealCommonResultActivity.start(activity, 11, processId);
                activity.finish();
                // Closes every open instance of the two earlier screens tracked by ActivityStack,
                // together with this activity.
                ActivityStack.finishAllOf(CheckInformationActivity.class);
                ActivityStack.finishAllOf(NeedDealDetailsActivity.class);
            }

            @Override
            public void onError(Throwable e) {
                hideLoading();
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
