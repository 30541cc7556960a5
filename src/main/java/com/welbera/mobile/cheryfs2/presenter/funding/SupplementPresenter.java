/*
 * Collects the supplementary employment and housing details for a funding contract and passes them
 * on with the contract data to the image-type screen. `init` prepares an empty submit request and
 * fills six option lists: five from `CommonApi` dictionary lookups and a fixed yes/no pair.
 * `applyContractSubmit` must then supply the contract, which triggers loading the `SupplementInfo`
 * that every picker, the address result and submit write into. Each picker shows a popup of
 * dictionary labels, and the chosen entry's code and label go back into that shared
 * `SupplementInfo`. `onSubmit` validates the form before starting `FundImageTypeActivity` with the
 * combined request.
 */
package com.welbera.mobile.cheryfs2.presenter.funding;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.databinding.ViewDataBinding;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.SupplementBinding;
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
import com.welbera.mobile.cheryfs2.model.http.pojo.SupplementInfo;
import com.welbera.mobile.cheryfs2.model.http.reqbean.FundingBean;
import com.welbera.mobile.cheryfs2.model.repository.CommonApi;
import com.welbera.mobile.cheryfs2.model.repository.FundingRepository;
import com.welbera.mobile.cheryfs2.model.rxjava.ActivityTransformer;
import com.welbera.mobile.cheryfs2.view.activity.funding.FundImageTypeActivity;
import com.welbera.mobile.cheryfs2.view.activity.other.CityListPopupActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述: 填写补件信息
 */
public class SupplementPresenter extends ActivityPresenter {

    /**
     * Set in `init` only when the binding is a `SupplementBinding`; the pickers, submit and
     * address handling all read their views through it.
     */
    private SupplementBinding formBinding;
    /**
     * Option sources for the popups, each filled asynchronously by its loader. Until a response
     * arrives a list stays empty, and its picker then does nothing.
     */
    private List<BaseDict> unitPostDicts;
    private List<BaseDict> unitTitleDicts;
    private List<BaseDict> unitNatureDicts;
    private List<BaseDict> unitCareerDicts;
    private List<BaseDict> yesNoDicts;
    private List<BaseDict> houseOwnershipDicts;
    /**
     * Recreated on every `showOptionPopup` call; the item listener dismisses through this field,
     * so it always refers to the most recently shown popup.
     */
    private ListPopupWindow optionPopup;
    /**
     * Request handed to `FundImageTypeActivity`. It is filled in stages: contract fields from
     * `applyContractSubmit`, the address from `onActivityResult`, and the supplement and contract
     * info in `onSubmit`.
     */
    private FundingBean.ReqContractSubmit submitRequest;
    private ContractInfo contractInfo;
    /**
     * Server copy loaded by `loadSupplementInfo` and edited in place by the pickers and the
     * address result. While it is null, those edits and submit are ignored.
     */
    private SupplementInfo supplementInfo;
    private AddressInfo addressInfo;

    public SupplementPresenter(ViewDataBinding binding, BaseActivity activity) {
        super(binding, activity);
    }

    @Override
    protected void init() {
        super.init();
        // With any other binding type, every field stays null, so no picker or submit method may
        // be called afterwards.
        if (!(binding instanceof SupplementBinding)) {
            return;
        }
        // The lists are created before their loaders run, because each loader's callback clears
        // and refills the same list instance.
        submitRequest = new FundingBean.ReqContractSubmit();
        formBinding = (SupplementBinding) binding;
        unitPostDicts = new ArrayList<>();
        loadUnitPostDicts();
        unitTitleDicts = new ArrayList<>();
        loadUnitTitleDicts();
        unitNatureDicts = new ArrayList<>();
        loadUnitNatureDicts();
        unitCareerDicts = new ArrayList<>();
        loadUnitCareerDicts();
        yesNoDicts = new ArrayList<>();
        initYesNoDicts();
        houseOwnershipDicts = new ArrayList<>();
        loadHouseOwnershipDicts();
    }

    public void showUnitPostPicker(View v) {
        // Returns silently while the dictionary has not loaded or came back empty. The labels are
        // added in list order, so a popup position is also an index into `unitPostDicts`.
        if (unitPostDicts.size() == 0) return;

        List<String> list = new ArrayList<>();
        for (BaseDict info : unitPostDicts) {
            list.add(info.getItemval());
        }

        showOptionPopup(formBinding.unitPostView, list);
    }

    public void showUnitTitlePicker(View v) {
        // Same pattern as the unit post picker: labels in dictionary order, so the clicked
        // position selects the matching `unitTitleDicts` entry.
        if (unitTitleDicts.size() == 0) return;

        List<String> list = new ArrayList<>();
        for (BaseDict info : unitTitleDicts) {
            list.add(info.getItemval());
        }

        showOptionPopup(formBinding.unitTitleView, list);
    }

    public void showUnitNaturePicker(View v) {
        // Position in the popup maps back to `unitNatureDicts` by index.
        if (unitNatureDicts.size() == 0) return;

        List<String> list = new ArrayList<>();
        for (BaseDict info : unitNatureDicts) {
            list.add(info.getItemval());
        }

        showOptionPopup(formBinding.unitNatureView, list);
    }

    public void showUnitCareerPicker(View v) {
        // Position in the popup maps back to `unitCareerDicts` by index.
        if (unitCareerDicts.size() == 0) return;

        List<String> list = new ArrayList<>();
        for (BaseDict info : unitCareerDicts) {
            list.add(info.getItemval());
        }

        showOptionPopup(formBinding.unitCareerView, list);
    }

    public void showLocalAccountsPicker(View v) {
        // Uses the fixed two-entry yes/no list, so it is never empty after `init`.
        if (yesNoDicts.size() == 0) return;

        List<String> list = new ArrayList<>();
        for (BaseDict info : yesNoDicts) {
            list.add(info.getItemval());
        }

        showOptionPopup(formBinding.localAccountsView, list);
    }

    public void showHouseOwnershipPicker(View v) {
        // Position in the popup maps back to `houseOwnershipDicts` by index.
        if (houseOwnershipDicts.size() == 0) return;

        List<String> list = new ArrayList<>();
        for (BaseDict info : houseOwnershipDicts) {
            list.add(info.getItemval());
        }

        showOptionPopup(formBinding.houseOwnershipView, list);
    }
    /**
     * 点击事件: 选择地区
     */
    public void showCityPicker(View v) {
        // The fast-click filter is applied only when a view is passed, so a call with null always
        // opens the city list.
        if (v != null) {
            if (ClickFilter.isFastClick()) {
                return;
            }
        }
        // Request code 12 is the one `onActivityResult` checks to accept the chosen address.
        CityListPopupActivity.start(activity, 12);
    }

    private void loadUnitPostDicts() {
        // Requests dictionary code 2; the response replaces the whole list, so a repeated emission
        // does not duplicate entries.
        CommonApi.getInstance().getDicts(2)
                .compose(new ActivityTransformer<>(activity))
                .subscribe(new io.reactivex.Observer<List<BaseDict>>() {

                    @Override
                    public void onNext(List<BaseDict> baseDicts) {
                        setDicts(baseDicts);
                    }

                    private void setDicts(List<BaseDict> dicts) {
                        unitPostDicts.clear();
                        unitPostDicts.addAll(dicts);
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable b_) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors go to `ErrorHandler` when they are `ApiException`s; anything else
                        // is shown as a toast by `ExceptionToaster`.
                        hideLoading();
                        if (e instanceof ApiException) {
                            ErrorHandler.handleError(e);
                        } else {
                            ExceptionToaster.showErrorToast(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    private void loadUnitTitleDicts() {
        // Requests dictionary code 3 and replaces `unitTitleDicts` with the result.
        CommonApi.getInstance().getDicts(3)
                .compose(new ActivityTransformer<>(activity))
                .subscribe(new io.reactivex.Observer<List<BaseDict>>() {

                    @Override
                    public void onNext(List<BaseDict> baseDicts) {
                        setDicts(baseDicts);
                    }

                    private void setDicts(List<BaseDict> dicts) {
                        unitTitleDicts.clear();
                        unitTitleDicts.addAll(dicts);
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable b_) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        if (e instanceof ApiException) {
                            ErrorHandler.handleError(e);
                        } else {
                            ExceptionToaster.showErrorToast(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    private void loadUnitNatureDicts() {
        // Requests dictionary code 4 and replaces `unitNatureDicts` with the result.
        CommonApi.getInstance().getDicts(4)
                .compose(new ActivityTransformer<>(activity))
                .subscribe(new io.reactivex.Observer<List<BaseDict>>() {

                    @Override
                    public void onNext(List<BaseDict> baseDicts) {
                        setDicts(baseDicts);
                    }

                    private void setDicts(List<BaseDict> dicts) {
                        unitNatureDicts.clear();
                        unitNatureDicts.addAll(dicts);
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable b_) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        if (e instanceof ApiException) {
                            ErrorHandler.handleError(e);
                        } else {
                            ExceptionToaster.showErrorToast(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    private void loadUnitCareerDicts() {
        // Requests dictionary code 5 and replaces `unitCareerDicts` with the result.
        CommonApi.getInstance().getDicts(5)
                .compose(new ActivityTransformer<>(activity))
                .subscribe(new io.reactivex.Observer<List<BaseDict>>() {

                    @Override
                    public void onNext(List<BaseDict> baseDicts) {
                        setDicts(baseDicts);
                    }

                    private void setDicts(List<BaseDict> dicts) {
                        unitCareerDicts.clear();
                        unitCareerDicts.addAll(dicts);
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable b_) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        if (e instanceof ApiException) {
                            ErrorHandler.handleError(e);
                        } else {
                            ExceptionToaster.showErrorToast(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    /**
     * Builds the local-accounts options in place: index 0 has code "Y" and index 1 has code "N".
     * The popup position therefore picks the code directly, for example position 1 stores "N".
     */
    public void initYesNoDicts() {
        BaseDict yesDict = new BaseDict();
        BaseDict noDict = new BaseDict();

        yesDict.setSystemid("Y");
        yesDict.setItemval("是");
        noDict.setSystemid("N");
        noDict.setItemval("否");

        // Clearing first keeps the list at exactly two entries if this is called again.
        yesNoDicts.clear();
        yesNoDicts.add(yesDict);
        yesNoDicts.add(noDict);
    }

    public void loadHouseOwnershipDicts() {
        // Requests dictionary code 22 and replaces `houseOwnershipDicts` with the result.
        CommonApi.getInstance().getDicts(22)
                .compose(new ActivityTransformer<>(activity))
                .subscribe(new io.reactivex.Observer<List<BaseDict>>() {

                    @Override
                    public void onNext(List<BaseDict> dicts) {
                        setDicts(dicts);
                    }

                    private void setDicts(List<BaseDict> dicts) {
                        houseOwnershipDicts.clear();
                        houseOwnershipDicts.addAll(dicts);
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable b_) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        if (e instanceof ApiException) {
                            ErrorHandler.handleError(e);
                        } else {
                            ExceptionToaster.showErrorToast(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    /**
     * Fetches the supplement record for the contract instance. The callback stores it in the field
     * and binds it to the form, and only after that do pickers, the address result and submit take
     * effect.
     */
    public void loadSupplementInfo(String instanceId) {
        FundingRepository.getInstance().getSupplementInfo(instanceId)
                .compose(new ActivityTransformer<>(activity))
                .subscribe(new io.reactivex.Observer<SupplementInfo>() {

                    @Override
                    public void onNext(SupplementInfo supplementInfo) {
                        setSupplementInfo(supplementInfo);
                    }

                    private void setSupplementInfo(SupplementInfo info) {
                        supplementInfo = info;
                        formBinding.setSupplementInfo(info);
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable b_) {
                        // Unlike the dictionary loaders, this call shows the loading indicator on
                        // subscribe; completion or error hides it.
                        showLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        if (e instanceof ApiException) {
                            ErrorHandler.handleError(e);
                        } else {
                            ExceptionToaster.showErrorToast(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    /**
     * 显示选项
     *
     * @param textView 显示选项的view
     * @param options  选项列表
     */
    private void showOptionPopup(final TextView textView, final List<String> options) {
        // A new popup is built per call and anchored to the tapped field. The `options` list is
        // captured by the listener, so the popup keeps the labels it was opened with.
        optionPopup = new ListPopupWindow(activity);
        optionPopup.setAdapter(
                new ArrayAdapter(
                        activity,
                        android.R.layout.simple_list_item_1,
                        options));
        optionPopup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Before the supplement record has loaded, a tap only closes the popup, and the
                // field text stays unchanged.
                if (supplementInfo == null) {
                    optionPopup.dismiss();
                    return;
                }
                String option = options.get(position);
                // The text is set before the switch, so a view id not listed below still shows the
                // label but records nothing in `supplementInfo`.
                textView.setText(option);
                BaseDict baseDict;
                int viewId = textView.getId();
                // The anchor's view id selects which dictionary to index with the same position.
                // Both the code (`systemid`) and the label (`itemval`) are stored, for example
                // picking "否" stores code "N" with label "否".
                switch (viewId) {
                    case R.id.tv_unit_post:
                        baseDict = unitPostDicts.get(position);
                        supplementInfo.setUnitPostCode(baseDict.getSystemid());
                        supplementInfo.setUnitPost(baseDict.getItemval());
                        break;
                    case R.id.tv_unit_title:
                        baseDict = unitTitleDicts.get(position);
                        supplementInfo.setUnitTitleCode(baseDict.getSystemid());
                        supplementInfo.setUnitTitle(baseDict.getItemval());
                        break;
                    case R.id.tv_unit_natrue:
                        baseDict = unitNatureDicts.get(position);
                        supplementInfo.setUnitNatrueCode(baseDict.getSystemid());
                        supplementInfo.setUnitNatrue(baseDict.getItemval());
                        break;
                    case R.id.tv_unit_career:
                        baseDict = unitCareerDicts.get(position);
                        supplementInfo.setUnitCareerCode(baseDict.getSystemid());
                        supplementInfo.setUnitCareer(baseDict.getItemval());
                        break;
                    case R.id.tv_local_residence:
                        baseDict = yesNoDicts.get(position);
                        supplementInfo.setLocalAccountsCode(baseDict.getSystemid());
                        supplementInfo.setLocalAccounts(baseDict.getItemval());
                        break;
                    case R.id.tv_house_belongto:
                        baseDict = houseOwnershipDicts.get(position);
                        supplementInfo.setHouseOwnershipCode(baseDict.getSystemid());
                        supplementInfo.setHouseOwnership(baseDict.getItemval());
                        break;
                }

                optionPopup.dismiss();
            }
        });
        optionPopup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        optionPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        optionPopup.setAnchorView(textView);
        // A non-modal popup lets touches outside it reach the rest of the screen.
        optionPopup.setModal(false);
        optionPopup.show();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the city-list result started with code 12 is handled. A cancelled result or a
        // missing supplement record leaves the address untouched.
        if (requestCode == 12) {
            if (resultCode != Activity.RESULT_OK || supplementInfo == null) {
                return;
            }
            // The address is kept both in the submit request and, below, as names and codes on
            // `supplementInfo`.
            addressInfo = data.getParcelableExtra("res_address_info");
            submitRequest.addressInfo = addressInfo;
            // The display text joins the province, city, area and town names with single spaces,
            // for example "P C A T". `validateForm` later checks this view's text.
            formBinding.houseAddressView.setText(addressInfo.getProvinceName() + " " +
                    addressInfo.getCityName() + " " +
                    addressInfo.getAreaName() + " " +
                    addressInfo.getTownName());

            // The same joined text becomes the house address, while the four region codes are
            // stored separately.
            supplementInfo.setHouseAddress(
                    addressInfo.getProvinceName() + " " +
                            addressInfo.getCityName() + " " +
                            addressInfo.getAreaName() + " " +
                            addressInfo.getTownName());
            supplementInfo.setProvince(addressInfo.getProvinceCode());
            supplementInfo.setCity(addressInfo.getCityCode());
            supplementInfo.setDistrict(addressInfo.getAreaCode());
            supplementInfo.setTownship(addressInfo.getTownCode());
        }
    }

    /**
     * 点击事件: 提交补件信息
     */
    public void onSubmit(View v) {
        // As in `showCityPicker`, the fast-click filter applies only to real clicks with a view.
        if (v != null) {
            if (ClickFilter.isFastClick()) {
                return;
            }
        }

        if (supplementInfo == null) return;
        // The detail address is copied from the input, trimmed, before validation, because
        // `validateForm` checks this value. A whitespace-only entry therefore counts as empty.
        supplementInfo.setHouseDetailAddress(
                formBinding.houseDetailAddressInput.getText().toString().trim());
        // `validateForm` returns true when a check fails, and submission stops there after its
        // toast.
        if (validateForm()) return;
        // Only now does the request get the edited supplement record, replacing the one copied in
        // `applyContractSubmit`.
        submitRequest.supplementInfo = supplementInfo;
        submitRequest.contractInfo = contractInfo;

        FundImageTypeActivity.start(activity, submitRequest);
    }

    /**
     * Checks the fields in a fixed order and stops at the first empty one, showing its message and
     * returning true. It returns false only when every check passes.
     */
    private boolean validateForm() {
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
        // Local accounts are required only when the borrowed type is 1; for any other value an
        // empty entry passes.
        if (supplementInfo.getBorrowedType() == 1
                && TextUtils.isEmpty(supplementInfo.getLocalAccounts())) {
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
        // The region is checked through the displayed text rather than `supplementInfo`, so it
        // passes once the view shows an address from either binding or `onActivityResult`.
        if (TextUtils.isEmpty(formBinding.houseAddressView.getText().toString().trim())) {
            ToastUtils.showShort(R.string.house_address_empty);
            return true;
        }
        return false;
    }

    /**
     * Must run after `init`, since it writes into the request `init` created, and needs non-null
     * contract info because it reads the instance id from it. It copies the incoming contract,
     * supplement, opinion and opinion detail into this presenter's request.
     */
    public void applyContractSubmit(FundingBean.ReqContractSubmit submitRequest) {
        contractInfo = submitRequest.contractInfo;
        this.submitRequest.contractInfo = submitRequest.contractInfo;
        this.submitRequest.supplementInfo = submitRequest.supplementInfo;
        this.submitRequest.instanceId = contractInfo.getInstanceId();
        this.submitRequest.opinion = submitRequest.opinion;
        this.submitRequest.opinionDetail = submitRequest.opinionDetail;
        // Loading the supplement record is triggered by receiving the contract, so pickers and
        // submit stay inactive until this call's response arrives.
        loadSupplementInfo(contractInfo.getInstanceId());
    }
}
