/*
 * Collects an applicant's education, home address, income and employer details, validates them and
 * uploads them before moving to the preview step. init loads the education options and, for loan
 * type 2, shows the VIN field. The address pickers report back through onActivityResult into
 * homeAddrInfo and companyAddrInfo, and the option popup writes the chosen education into info.
 * onNextClick runs checkArgs, which validates the fields and also copies them into the shared
 * BaseInfo. submitInfo then sends that object and, on success, saves it locally and opens the
 * preview screen. Company lookups from queryCompany fill a drop-down, and picking an entry sets
 * the company code.
 */
package com.welbera.mobile.cheryfs2.handler.applyflow;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.ListPopupWindow;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.common.utilcode.RegexUtils;
import com.welbera.mobile.cheryfs2.common.utilcode.ToastUtils;
import com.welbera.mobile.cheryfs2.common.utils.BusinessErrorUtils;
import com.welbera.mobile.cheryfs2.common.utils.ClickableUtils;
import com.welbera.mobile.cheryfs2.common.utils.NetErrorUtils;
import com.welbera.mobile.cheryfs2.core.ActivityHandler;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.databinding.ActivityApplyInfoBinding;
import com.welbera.mobile.cheryfs2.model.dao.utils.ApplyInfoUtils;
import com.welbera.mobile.cheryfs2.model.http.BusinessException;
import com.welbera.mobile.cheryfs2.model.http.pojo.AddressInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.BaseDict;
import com.welbera.mobile.cheryfs2.model.http.pojo.BaseInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.CompanyResult;
import com.welbera.mobile.cheryfs2.model.repository.ApplyRepository;
import com.welbera.mobile.cheryfs2.model.repository.IntelligentRepository;
import com.welbera.mobile.cheryfs2.model.repository.SystemRepository;
import com.welbera.mobile.cheryfs2.model.rxjava.ActivityTransformer;
import com.welbera.mobile.cheryfs2.model.rxjava.NullableActivityTransformer;
import com.welbera.mobile.cheryfs2.view.activity.applyflow.ImageTypeActivity;
import com.welbera.mobile.cheryfs2.view.activity.applyflow.PreviewInfoActivity;
import com.welbera.mobile.cheryfs2.view.activity.other.CityListPopupActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ApplyInfoHandler extends ActivityHandler {

    private ActivityApplyInfoBinding mBinding;

    private List<BaseDict> eduLevelList;// 学历列表
    private AddressInfo homeAddrInfo;// 居住地地址
    private AddressInfo companyAddrInfo;// 公司地址

    private ArrayList<String> comStrList;// 公司建议名称
    private ArrayAdapter mCompanyAdapter;
    /**
     * Raw lookup results, kept index-aligned with comStrList so that a drop-down position picks
     * the matching company.
     */
    private ArrayList<CompanyResult.CompanyInfo> comInfoList;
    private String COMPANY_BASE_URL="http://i.yjapi.com/";
    private String COMPANY_KEY="YOUR_COMPANY_API_KEY";

    /**
     * Request codes passed to CityListPopupActivity. onActivityResult uses them to route the
     * picked address to the home or company field.
     */
    private static final int REQ_HOME_LOCATION = 11;
    private static final int REQ_COMPANY_LOCATION = 12;

    /**
     * Filled in several places: the education popup, the VIN branch and checkArgs, and the company
     * suggestion click. submitInfo sends it as a whole.
     */
    private BaseInfo info;
    /**
     * Kept as a field so onBackPressed can close a popup that is still open.
     */
    private ListPopupWindow listPopup;

    public ApplyInfoHandler(ViewDataBinding binding, BaseActivity activity) {
        super(binding, activity);
    }

    @Override
    protected void init() {
        super.init();

        // For any other binding type nothing is set up, and every later handler relies on mBinding
        // being set.
        if (!(binding instanceof ActivityApplyInfoBinding)) {
            return;
        }

        mBinding = (ActivityApplyInfoBinding) binding;
        eduLevelList = new ArrayList<>();
        comInfoList= new ArrayList<>();
        comStrList =new ArrayList<String>();
        info = new BaseInfo();
        getEduLevelList();
        initCompanyNameWatcher();
        // Loan type 2 requires a VIN, and checkArgs applies the matching check under the same
        // condition.
        if(ApplyInfoUtils.getLoanType()==2){
            mBinding.layoutApplyinfoVin.setVisibility(View.VISIBLE);
        }

    }

    private void initCompanyNameWatcher() {
        mBinding.etCompanyName.addTextChangedListener(new TextWatcher() {
            //内容改变前触发
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }
            //内容改变时触发
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            //内容改变后触发
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    // 选择影像类型
    public void onImageTypeClick(View v) {
        // A null view means the call came from code rather than a tap, so the fast-click debounce
        // is skipped.
        if(v!=null){
            if (ClickableUtils.isFastClick()) return;
        }
        ImageTypeActivity.actionStart(activity);
    }

    // 教育程度
    public void onEduLevelClick(View v) {
        // Does nothing until getEduLevelList has delivered at least one option.
        if (eduLevelList.size() == 0) return;

        List<String> list = new ArrayList<>();
        for (BaseDict item : eduLevelList) {
            list.add(item.getItemval());
        }

        showOptionPopup(mBinding.tvEduLevel, list);
    }

    // 居住地
    public void onHomAreaClick(View v) {
        if(v!=null){
            if (ClickableUtils.isFastClick()) return;
        }
        CityListPopupActivity.actionStart(activity, REQ_HOME_LOCATION);
    }

    // 公司地址
    public void onCompanyAreaClick(View v) {
        if(v!=null){
            if (ClickableUtils.isFastClick()) return;

        }
        CityListPopupActivity.actionStart(activity, REQ_COMPANY_LOCATION);
    }

    // 下一步
    public void onNextClick(View v) {
        if(v!=null){
            if (ClickableUtils.isFastClick()) return;
        }

        // checkArgs returns true when a field is invalid, after it has already shown a toast, so
        // true means stop here.
        if (checkArgs()) return;

        submitInfo();
    }

    /**
     * Checks the fields in screen order and stops at the first problem, showing a single toast.
     * Accepted values are written into info as it goes, so an early return can leave info partly
     * updated from this run.
     */
    private boolean checkArgs() {
        String eduLevel = mBinding.tvEduLevel.getText().toString().trim();
        if (TextUtils.isEmpty(eduLevel)) {
            ToastUtils.showShort(R.string.edu_level_no_select);
            return true;
        }

        String homeArea = mBinding.tvHomeArea.getText().toString().trim();
        if (TextUtils.isEmpty(homeArea)) {
            ToastUtils.showShort(R.string.home_area_no_select);
            return true;
        }

        String homeDetailAddr = mBinding.etHomeDetailAddr.getText().toString().trim();
        if (TextUtils.isEmpty(homeDetailAddr)) {
            ToastUtils.showShort(R.string.detailAddress_no_empty);
            return true;
        }
        // homeAddrInfo is assigned only in onActivityResult, at the same time tvHomeArea gets its
        // text, so a non-empty area implies an address was picked.
        homeAddrInfo.setDetail(homeDetailAddr);
        info.setAddress(homeAddrInfo);

        String monthIncome = mBinding.etMonthIncome.getText().toString().trim();
        // Unlike the other fields, this one is not trimmed, so any surrounding spaces are kept in
        // the value sent.
        String companyName = mBinding.etCompanyName.getText().toString();
        String companyPhone = mBinding.etCompanyPhone.getText().toString().trim();
        String companyArea = mBinding.tvCompanyArea.getText().toString().trim();
        String companyDetailAddr = mBinding.etCompanyDetailAddr.getText().toString().trim();
        if (TextUtils.isEmpty(monthIncome)) {
            ToastUtils.showShort(R.string.income_no_empty);
            return true;
        }

        if(ApplyInfoUtils.getLoanType()==2){
            String vinNumber = mBinding.etVinNumber.getText().toString().trim();
            if(TextUtils.isEmpty(vinNumber)){
                ToastUtils.showShort(R.string.vin_no_empty);
                return true;
            }else if(vinNumber.length()<17){
                ToastUtils.showShort(R.string.vin_no_correct);
                return true;
            }else{
                info.setVinNumber(vinNumber);
            }
        }

        // Runs after the VIN check. parseInt throws NumberFormatException for non-numeric text or
        // values beyond int range. Example: 999 is rejected and 1000 passes.
        if (Integer.parseInt(monthIncome) < 1000) {
            ToastUtils.showShort(R.string.income_less_thousand);
            return true;
        }

        if (TextUtils.isEmpty(companyName)) {
            ToastUtils.showShort(R.string.company_name_no_empty);
            return true;
        }

        if (TextUtils.isEmpty(companyPhone)) {
            ToastUtils.showShort(R.string.company_phone_no_empty);
            return true;
        }

        // Accepted when it matches either the simple mobile pattern or the landline pattern; it is
        // rejected only if both fail.
        if (!RegexUtils.isMobileSimple(companyPhone)&&!RegexUtils.isTel(companyPhone)) {
            ToastUtils.showShort(R.string.tel_phone_no_correct);
            return true;
        }


        if (TextUtils.isEmpty(companyArea)) {
            ToastUtils.showShort(R.string.company_area_no_select);
            return true;
        }

        if (TextUtils.isEmpty(companyDetailAddr)) {
            ToastUtils.showShort(R.string.company_addr_no_empty);
            return true;
        }

        // Reached only after every check has passed, so these values are complete.
        info.setMonthlyIncome(monthIncome);// 月收入
        info.setCompanyName(companyName);// 单位名称
        info.setCompanyPhone(companyPhone);// 单位电话
        companyAddrInfo.setDetail(companyDetailAddr);
        info.setCompanyAddress(companyAddrInfo);// 单位地址
        return false;
    }

    /**
     * Results other than RESULT_OK are ignored, so cancelling the picker keeps the earlier
     * address. The picked AddressInfo comes from the res_address_info extra and is shown as
     * province, city, area and town joined by spaces.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQ_HOME_LOCATION:
                if (resultCode != Activity.RESULT_OK) return;

                homeAddrInfo = data.getParcelableExtra("res_address_info");
                mBinding.tvHomeArea.setText(homeAddrInfo.getProvinceName() + " " + homeAddrInfo.getCityName() + " " + homeAddrInfo.getAreaName() + " " + homeAddrInfo.getTownName());
                break;
            case REQ_COMPANY_LOCATION:
                if (resultCode != Activity.RESULT_OK) return;

                companyAddrInfo = data.getParcelableExtra("res_address_info");
                mBinding.tvCompanyArea.setText(companyAddrInfo.getProvinceName() + " " + companyAddrInfo.getCityName() + " " + companyAddrInfo.getAreaName() + " " + companyAddrInfo.getTownName());
                break;
            default:
                break;
        }
    }

    /**
     * The lookup runs on the io scheduler and results arrive on the main thread, because
     * handleCompanyResult updates views and adapters.
     */
    private void queryCompany(String keyword){
        IntelligentRepository.getInstance()
                .queryCompany(keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CompanyResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                    @Override
                    public void onNext(CompanyResult companyResult) {
                        handleCompanyResult(companyResult);
                    }
                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof BusinessException) {
                            BusinessErrorUtils.handleError(e);
                        } else {
                            NetErrorUtils.handleError(e);
                        }
                    }
                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Rebuilds the company drop-down. A null or empty result only empties an existing drop-down.
     * Otherwise names are copied into comStrList in comInfoList order, and a new adapter and item
     * listener are installed each time.
     */
    private void handleCompanyResult(CompanyResult result){
        if(comInfoList!= null){
            comInfoList.clear();
        }
        comInfoList =result.getResult();
        if(comInfoList ==null ||comInfoList.size()<1){
            if(mCompanyAdapter !=null){
                comStrList.clear();
                mCompanyAdapter.notifyDataSetChanged();
            }
            return;
        }
        comStrList.clear();
        for(CompanyResult.CompanyInfo item:comInfoList){
            comStrList.add(item.getName());
        }
        mCompanyAdapter =new ArrayAdapter<String>(activity,android.R.layout.simple_dropdown_item_1line,comStrList);
        mBinding.etCompanyName.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long l) {
                // position indexes comInfoList directly because comStrList was built from it in
                // the same order.
                if(comInfoList !=null&& comInfoList.size()>0){
                    CompanyResult.CompanyInfo item= comInfoList.get(position);
                    String no =item.getNo();
                    info.setCompanyCode(no);
                }
            }
        });
        mBinding.etCompanyName.setAdapter(mCompanyAdapter);
        mCompanyAdapter.notifyDataSetChanged();
    }

    /**
     * Creates a new popup for each call, anchored to the given view. The chosen string is written
     * into that view. For the education view the same position indexes eduLevelList, because
     * onEduLevelClick built list from it in order.
     */
    private void showOptionPopup(final TextView mView, final List<String> list) {
        listPopup = new ListPopupWindow(activity);
        listPopup.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, list));
        listPopup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String s = list.get(position);
                mView.setText(s);
                if (mView.getId() == R.id.tv_edu_level) {
                    BaseDict item = eduLevelList.get(position);
                    info.setEducationCode(item.getSystemid());
                    info.setEducationName(item.getItemval());
                }

                listPopup.dismiss();
            }
        });

        listPopup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        listPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        listPopup.setAnchorView(mView);
        // The popup is non-modal, so outside touches do not consume it, and onBackPressed closes
        // it explicitly.
        listPopup.setModal(false);
        listPopup.show();
    }

    // 上传受雇基础信息
    private void submitInfo() {
        String applyId = ApplyInfoUtils.getApplyId();

        // showLoading in onSubscribe is paired with dismissLoading in onError and onComplete.
        // onNext saves info locally before opening the preview screen, so the stored copy matches
        // what was just sent.
        ApplyRepository.getInstance()
                .inputBaseInfo(applyId, info)
                .compose(new NullableActivityTransformer<String>(activity))
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onNext(String s) {
                        ApplyInfoUtils.saveBaseInfo(info);
                        PreviewInfoActivity.actionStartAndFinish(activity);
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

    // 获取教育程度列表
    private void getEduLevelList() {
        // Loads the options requested with code 15 into eduLevelList. The list is filled in place,
        // so onEduLevelClick reads whatever has arrived so far.
        SystemRepository.getInstance()
                .getOptionList(15)
                .compose(new ActivityTransformer<List<BaseDict>>(activity))
                .subscribe(new Observer<List<BaseDict>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<BaseDict> baseDicts) {
                        eduLevelList.clear();
                        eduLevelList.addAll(baseDicts);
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

    /**
     * Returns true when it used the back press to close the option popup. Returning false lets the
     * caller handle back as usual.
     */
    public boolean onBackPressed() {
        if (listPopup != null && listPopup.isShowing()) {
            listPopup.dismiss();
            return true;
        }
        return false;
    }

}
