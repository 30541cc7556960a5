/*
 * Drives a screen where the user adds employment and housing details to a funding application
 * before moving on to image upload. init creates an empty submit request and loads six option
 * lists: five from SystemRepository and a fixed yes/no list. setData must then be called with the
 * incoming request, so the apply's base info is fetched into supplementInfo and bound to the view.
 * Each click handler shows a popup of one list's display values, and the chosen row is written
 * back into supplementInfo as a code and a value. onNextClick validates the fields and passes the
 * combined request to FundImageTypeActivity.
 */
package com.welbera.mobile.cheryfs2.handler.funding;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.ListPopupWindow;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.common.utilcode.ToastUtils;
import com.welbera.mobile.cheryfs2.common.utils.BusinessErrorUtils;
import com.welbera.mobile.cheryfs2.common.utils.ClickableUtils;
import com.welbera.mobile.cheryfs2.common.utils.NetErrorUtils;
import com.welbera.mobile.cheryfs2.core.ActivityHandler;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.databinding.ActivityFundSupplementInfoBinding;
import com.welbera.mobile.cheryfs2.model.http.BusinessException;
import com.welbera.mobile.cheryfs2.model.http.pojo.AddressInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.BaseDict;
import com.welbera.mobile.cheryfs2.model.http.pojo.ContractInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.SupplementInfo;
import com.welbera.mobile.cheryfs2.model.http.reqbean.FundingBean;
import com.welbera.mobile.cheryfs2.model.repository.FundingRepository;
import com.welbera.mobile.cheryfs2.model.repository.SystemRepository;
import com.welbera.mobile.cheryfs2.model.rxjava.ActivityTransformer;
import com.welbera.mobile.cheryfs2.view.activity.funding.FundImageTypeActivity;
import com.welbera.mobile.cheryfs2.view.activity.other.CityListPopupActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：补充信息
 */
public class SupplementInfoHandler extends ActivityHandler {

    /**
     * Set only when init sees the expected binding type; every view access below goes through it.
     */
    private ActivityFundSupplementInfoBinding mBinding;
    /**
     * Stays null until getApplyInfo delivers a result. While null, popup choices and picked
     * addresses change only the labels, and onNextClick does nothing.
     */
    private SupplementInfo supplementInfo;
    /**
     * Request code for the city picker, matched in onActivityResult to tell its result apart from
     * others.
     */
    private static final int REQ_COMPANY_LOCATION = 12;
    /**
     * Holds the most recently shown popup so its item listener can dismiss it; each
     * showOptionPopup call replaces it.
     */
    private ListPopupWindow listPopup;
    /**
     * These option lists are indexed by popup position, so their order must match the order of the
     * strings handed to the popup.
     */
    private List<BaseDict> unitPostList;
    private List<BaseDict> unitTitleList;
    private List<BaseDict> unitNatrueList;
    private List<BaseDict> unitCareerList;
    private List<BaseDict> localAccountsList;
    private List<BaseDict> houseOwnerShipList;

    /**
     * Created in init, then filled by setData, onActivityResult and onNextClick before it is
     * passed on to the next screen.
     */
    private FundingBean.ReqContractSubmit reqContract;

    public SupplementInfoHandler(ViewDataBinding binding, BaseActivity activity) {
        super(binding, activity);
    }

    private int step;
    /**
     * Contract info taken from setData and attached to the request again in onNextClick.
     */
    private ContractInfo mInfo;

    @Override
    protected void init() {
        super.init();
        // With any other binding type the method returns before allocating, leaving mBinding,
        // reqContract and every option list null.
        if (!(binding instanceof ActivityFundSupplementInfoBinding)) {
            return;
        }
        reqContract = new FundingBean.ReqContractSubmit();
        mBinding = (ActivityFundSupplementInfoBinding) binding;


        //工作单位职务
        unitPostList = new ArrayList<>();
        // Each list is created before its fetch starts because the observers clear and refill the
        // same instance in place, and the click handlers read that instance.
        getUnitPost();

        //工作单位职位
        unitTitleList = new ArrayList<>();
        getUnitTitle();

        //单位性质
        unitNatrueList = new ArrayList<>();
        getUnitNatrue();

        //单位行业
        unitCareerList = new ArrayList<>();
        getUnitCareer();

        //是否为本地户口
        localAccountsList = new ArrayList<>();
        getLocalAccounts();

        //房屋所属
        houseOwnerShipList = new ArrayList<>();
        getHouseOwnerShipList();

    }

    //单位职务
    public void onUnitPostClick(View view) {
        // The list stays empty until its asynchronous fetch delivers, so a tap before then (or
        // after a failed fetch) does nothing.
        if (unitPostList.size() == 0) {
            return;
        }
        // Display values are collected in list order so that popup row N corresponds to
        // unitPostList.get(N) in the item listener.
        List<String> arrayList = new ArrayList<>();
        for (BaseDict p : unitPostList) {
            arrayList.add(p.getItemval());
        }
        showOptionPopup(mBinding.tvUnitPost, arrayList);

    }

    //工作单位职位
    public void onUnitTitleClick(View view) {
        if (unitTitleList.size() == 0) {
            return;
        }
        List<String> arrayList = new ArrayList<>();
        for (BaseDict u : unitTitleList) {
            arrayList.add(u.getItemval());
        }
        showOptionPopup(mBinding.tvUnitTitle, arrayList);
    }

    //单位性质
    public void onUnitNatrueClick(View view) {
        if (unitNatrueList.size() == 0) {
            return;
        }
        List<String> arrayList = new ArrayList<>();
        for (BaseDict u : unitNatrueList) {
            arrayList.add(u.getItemval());
        }
        showOptionPopup(mBinding.tvUnitNatrue, arrayList);
    }

    //单位行业
    public void onUnitCareerClick(View view) {
        if (unitCareerList.size() == 0) {
            return;
        }
        List<String> arrayList = new ArrayList<>();
        for (BaseDict u : unitCareerList) {
            arrayList.add(u.getItemval());
        }
        showOptionPopup(mBinding.tvUnitCareer, arrayList);
    }

    //是否是本地户口
    public void onLocalAccountsClick(View view) {
        if (localAccountsList.size() == 0) {
            return;
        }
        List<String> arrayList = new ArrayList<>();
        for (BaseDict u : localAccountsList) {
            arrayList.add(u.getItemval());
        }
        showOptionPopup(mBinding.tvLocalResidence, arrayList);
    }

    //房屋所属
    public void onHouseOwnerShipClick(View view) {
        if (houseOwnerShipList.size() == 0) {
            return;
        }
        List<String> arrayList = new ArrayList<>();
        for (BaseDict u : houseOwnerShipList) {
            arrayList.add(u.getItemval());
        }
        showOptionPopup(mBinding.tvHouseBelongto, arrayList);
    }

    //选择房屋地址
    public void onCompanyAreaClick(View view) {
        // A null view means a call from code, which skips the fast-click debounce; a real tap
        // within the debounce window is ignored.
        if (view != null && ClickableUtils.isFastClick()) {
            return;
        }
        // The picked address comes back through onActivityResult under REQ_COMPANY_LOCATION.
        CityListPopupActivity.actionStart(activity, REQ_COMPANY_LOCATION);
    }

    //工作单位职务
    private void getUnitPost() {
        // Loads option list 2 through an ActivityTransformer bound to the activity. onNext
        // replaces the contents instead of appending, so a repeated emission leaves no duplicates.
        // BusinessException errors go to BusinessErrorUtils and all others go to NetErrorUtils;
        // both onError and onComplete dismiss loading, although this fetch never shows it.
        SystemRepository.getInstance()
                .getOptionList(2)
                .compose(new ActivityTransformer<List<BaseDict>>(activity))
                .subscribe(new Observer<List<BaseDict>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(List<BaseDict> baseDicts) {
                        unitPostList.clear();
                        unitPostList.addAll(baseDicts);
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        if (e instanceof BusinessException) {
                            BusinessErrorUtils.handleError(e);
                        } else {
                            NetErrorUtils.handleError(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                        dismissLoading();
                    }
                });
    }

    //工作单位职位
    private void getUnitTitle() {
        // Same pattern as getUnitPost but for option list 3, filling unitTitleList for the title
        // popup.
        SystemRepository.getInstance()
                .getOptionList(3)
                .compose(new ActivityTransformer<List<BaseDict>>(activity))
                .subscribe(new Observer<List<BaseDict>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(List<BaseDict> baseDicts) {
                        unitTitleList.clear();
                        unitTitleList.addAll(baseDicts);
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        if (e instanceof BusinessException) {
                            BusinessErrorUtils.handleError(e);
                        } else {
                            NetErrorUtils.handleError(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                        dismissLoading();
                    }
                });
    }

    //单位性质
    private void getUnitNatrue() {
        // Same pattern for option list 4, filling unitNatrueList.
        SystemRepository.getInstance()
                .getOptionList(4)
                .compose(new ActivityTransformer<List<BaseDict>>(activity))
                .subscribe(new Observer<List<BaseDict>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(List<BaseDict> baseDicts) {
                        unitNatrueList.clear();
                        unitNatrueList.addAll(baseDicts);
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        if (e instanceof BusinessException) {
                            BusinessErrorUtils.handleError(e);
                        } else {
                            NetErrorUtils.handleError(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                        dismissLoading();
                    }
                });
    }

    //单位行业
    private void getUnitCareer() {
        // Same pattern for option list 5, filling unitCareerList.
        SystemRepository.getInstance()
                .getOptionList(5)
                .compose(new ActivityTransformer<List<BaseDict>>(activity))
                .subscribe(new Observer<List<BaseDict>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(List<BaseDict> baseDicts) {
                        unitCareerList.clear();
                        unitCareerList.addAll(baseDicts);
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        if (e instanceof BusinessException) {
                            BusinessErrorUtils.handleError(e);
                        } else {
                            NetErrorUtils.handleError(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                        dismissLoading();
                    }
                });
    }

    //是否为本地户口
    public void getLocalAccounts() {
        // Built locally with no request. "Y" is added before "N", so popup row 0 (是) maps to code
        // Y and row 1 (否) to code N. Clearing first keeps exactly two entries if this is called
        // again.
        BaseDict isLocal = new BaseDict();
        BaseDict isNoLocal = new BaseDict();
        isLocal.setSystemid("Y");
        isLocal.setItemval("是");
        isNoLocal.setSystemid("N");
        isNoLocal.setItemval("否");
        localAccountsList.clear();
        localAccountsList.add(isLocal);
        localAccountsList.add(isNoLocal);
    }

    //房屋所属
    public void getHouseOwnerShipList() {
        // Same pattern as the other option fetches, using option list 22, filling
        // houseOwnerShipList for the ownership popup.
        SystemRepository.getInstance()
                .getOptionList(22)
                .compose(new ActivityTransformer<List<BaseDict>>(activity))
                .subscribe(new Observer<List<BaseDict>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(List<BaseDict> baseDicts) {
                        houseOwnerShipList.clear();
                        houseOwnerShipList.addAll(baseDicts);
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        if (e instanceof BusinessException) {
                            BusinessErrorUtils.handleError(e);
                        } else {
                            NetErrorUtils.handleError(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                        dismissLoading();
                    }
                });
    }

    //获取申请基本信息
    public void getApplyInfo(String instaceId) {
        // This is the only fetch that shows loading on subscribe. Its onNext stores the result as
        // supplementInfo and binds it to the layout, which lets popup choices, picked addresses
        // and onNextClick take effect.
        FundingRepository.getInstance()
                .getApplyBaseInfo(instaceId)
                .compose(new ActivityTransformer<SupplementInfo>(activity))
                .subscribe(new Observer<SupplementInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onNext(SupplementInfo res) {
                        supplementInfo = res;
                        mBinding.setInfo(res);
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        if (e instanceof BusinessException) {
                            BusinessErrorUtils.handleError(e);
                        } else {
                            NetErrorUtils.handleError(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                        dismissLoading();
                    }
                });
    }

    //显示popuwindow
    private void showOptionPopup(final TextView textView, final List<String> list) {
        // A new popup is built for every tap; the adapter shows the given strings in order, so the
        // clicked position indexes both the string list and the matching BaseDict list.
        listPopup = new ListPopupWindow(activity);
        final ArrayAdapter adapter = new ArrayAdapter(activity, android.R.layout.simple_list_item_1, list);
        listPopup.setAdapter(adapter);
        listPopup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NBSActionInstrumentation.onItemClickEnter(view, position, this);
                String s = list.get(position);
                textView.setText(s);
                // The anchor TextView's id selects which dict list and which setters to use. For
                // example, choosing the second row of the title popup takes unitTitleList.get(1)
                // and stores its systemid as the title code and its itemval as the title. If
                // supplementInfo is null, only the label text changes.
                if (supplementInfo != null) switch (textView.getId()) {
                    case R.id.tv_unit_post: //岗位
                        // supplementInfo is assigned only in getApplyInfo's onNext, so a choice made
                        // before the apply info arrives is not stored.
                        BaseDict po = unitPostList.get(position);
                        supplementInfo.setUnitPostCode(po.getSystemid());
                        supplementInfo.setUnitPost(po.getItemval());
                        break;
                    case R.id.tv_unit_title://职位
                        BaseDict un = unitTitleList.get(position);
                        supplementInfo.setUnitTitleCode(un.getSystemid());
                        supplementInfo.setUnitTitle(un.getItemval());
                        break;
                    case R.id.tv_unit_natrue://单位性质
                        BaseDict un2 = unitNatrueList.get(position);
                        supplementInfo.setUnitNatrueCode(un2.getSystemid());
                        supplementInfo.setUnitNatrue(un2.getItemval());
                        break;
                    case R.id.tv_unit_career://单位行业
                        BaseDict un3 = unitCareerList.get(position);
                        supplementInfo.setUnitCareerCode(un3.getSystemid());
                        supplementInfo.setUnitCareer(un3.getItemval());
                        break;
                    case R.id.tv_local_residence://是否为本地户口
                        BaseDict un4 = localAccountsList.get(position);
                        supplementInfo.setLocalAccountsCode(un4.getSystemid());
                        supplementInfo.setLocalAccounts(un4.getItemval());
                        break;
                    case R.id.tv_house_belongto://房屋所属
                        BaseDict un5 = houseOwnerShipList.get(position);
                        supplementInfo.setHouseOwnershipCode(un5.getSystemid());
                        supplementInfo.setHouseOwnership(un5.getItemval());
                        break;
                }
                // Dismisses through the field, which at this moment refers to the popup whose
                // listener is running, since only one is built per tap.
                listPopup.dismiss();
                NBSActionInstrumentation.onItemClickExit();
            }
        });
        // Sized to its content, anchored under the tapped label, and non-modal, so touches outside
        // still reach the screen.
        listPopup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        listPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        listPopup.setAnchorView(textView);
        listPopup.setModal(false);
        listPopup.show();
    }


    //回调
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results for other request codes are ignored here.
        if (requestCode == REQ_COMPANY_LOCATION) {
            // A cancelled or failed picker leaves the previous address and label as they were.
            if (resultCode != Activity.RESULT_OK) {
                return;
            }
            // The picked address is saved to reqContract and shown on the label even when
            // supplementInfo is still null. The label joins province, city, area and town names
            // with single spaces.
            companyAddrInfo = data.getParcelableExtra("res_address_info");
            reqContract.addressInfo = companyAddrInfo;
            mBinding.tvHouseAddress.setText(companyAddrInfo.getProvinceName() + " " + companyAddrInfo.getCityName() + " " + companyAddrInfo.getAreaName() + " " + companyAddrInfo.getTownName());
            // Without loaded apply info there is nothing to hold the address codes, so only the
            // label and reqContract.addressInfo are updated.
            if (supplementInfo == null) {
                return;
            }
            // Stores the same joined display string plus the four area codes, in the order
            // province, city, district, township.
            supplementInfo.setHouseAddress(companyAddrInfo.getProvinceName() + " " + companyAddrInfo.getCityName() + " " + companyAddrInfo.getAreaName() + " " + companyAddrInfo.getTownName());
            supplementInfo.setProvince(companyAddrInfo.getProvinceCode());
            supplementInfo.setCity(companyAddrInfo.getCityCode());
            supplementInfo.setDistrict(companyAddrInfo.getAreaCode());
            supplementInfo.setTownship(companyAddrInfo.getTownCode());
        }
    }

    //选择地区
    private AddressInfo companyAddrInfo;

    //下一步
    public void onNextClick(View view) {
        // Same debounce rule as onCompanyAreaClick: taps within the fast-click window are dropped,
        // but calls from code with a null view are not.
        if (view != null && ClickableUtils.isFastClick()) {
            return;
        }
        // Nothing can be validated or submitted until getApplyInfo has delivered the apply info.
        if (supplementInfo == null) {
            return;
        }
        // Copies the detail-address text into supplementInfo before validation, so checkArgs
        // checks what is on screen now.
        supplementInfo.setHouseDetailAddress(mBinding.tvHouseDetailAdress.getText().toString().trim());

        // checkArgs returns true when a field is missing and has already shown its message, so
        // navigation stops here.
        if (checkArgs()) {
            return;
        }
        // The edited supplementInfo and the contract info from setData replace whatever setData
        // put in the request, so the next screen gets the current values.
        reqContract.supplementInfo = supplementInfo;
        reqContract.contractInfo = mInfo;
        FundImageTypeActivity.start(activity, reqContract);

    }

    //判断参数是否合理
    private boolean checkArgs() {
        // Returns true on the first empty field after showing that field's message, so the order
        // of these checks decides which single message the user sees; it returns false only when
        // every check passes.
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

        // Local residence is required only when the borrowed type is 1; for any other type it may
        // stay empty.
        if (supplementInfo.getBorrowedType() == 1 &&
        TextUtils.isEmpty(supplementInfo.getLocalAccounts()))

        {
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

        // The house address is checked against the label text, which onActivityResult fills even
        // before supplementInfo exists, not against supplementInfo's address fields.
        String dizhi = mBinding.tvHouseAddress.getText().toString().trim();

        if (TextUtils.isEmpty(dizhi)) {
            ToastUtils.showShort(R.string.house_address_empty);
            return true;
        }

        return false;
    }

    /**
     * Must run after init, since it writes into the reqContract created there. Copies the contract
     * info, supplement info, opinion fields and the contract's instance id into the request, then
     * fetches the apply info for that same instance id. The fetched result becomes supplementInfo
     * and later replaces reqContract.supplementInfo in onNextClick.
     */
    public void setData(FundingBean.ReqContractSubmit data) {
        mInfo = data.contractInfo;
        reqContract.contractInfo = data.contractInfo;
        reqContract.supplementInfo = data.supplementInfo;
        reqContract.instanceId = mInfo.getInstanceId();
        reqContract.opinion = data.opinion;
        reqContract.opinionDetail = data.opinionDetail;

        getApplyInfo(mInfo.getInstanceId());
    }
}
