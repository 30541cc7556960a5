/*
 * Drives the base-information step of an application form. It gathers education level, home
 * address, monthly income, an optional vehicle identification number, and employer name, phone and
 * address into one BaseInfo, then saves it and opens the preview screen. Education options are
 * fetched once at init and shown in a popup list. The two addresses come back from a city picker
 * through handleAddressResult, keyed by request codes 11 and 12, which the area click handlers
 * send. Typing in the company field queries matching companies and fills an autocomplete dropdown,
 * and picking an entry sets the company code.
 */
package com.welbera.mobile.cheryfs2.presenter.apply;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.databinding.ViewDataBinding;

import io.reactivex.Observer;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.BaseHomeAddressBinding;
import com.welbera.mobile.cheryfs2.common.click.ClickFilter;
import com.welbera.mobile.cheryfs2.common.click.ErrorHandler;
import com.welbera.mobile.cheryfs2.common.click.ExceptionToaster;
import com.welbera.mobile.cheryfs2.common.utilcode.RegexUtils;
import com.welbera.mobile.cheryfs2.common.utilcode.ToastUtils;
import com.welbera.mobile.cheryfs2.core.ActivityPresenter;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.model.dao.helper.ApplyInfoHelper;
import com.welbera.mobile.cheryfs2.model.http.ApiException;
import com.welbera.mobile.cheryfs2.model.http.pojo.AddressInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.BaseDict;
import com.welbera.mobile.cheryfs2.model.http.pojo.BaseInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.CompanyResult;
import com.welbera.mobile.cheryfs2.model.repository.ApplyRepository;
import com.welbera.mobile.cheryfs2.model.repository.CommonApi;
import com.welbera.mobile.cheryfs2.model.repository.IdentityVerifyRepository;
import com.welbera.mobile.cheryfs2.model.rxjava.ActivityTransformer;
import com.welbera.mobile.cheryfs2.model.rxjava.NullableActivityTransformer;
import com.welbera.mobile.cheryfs2.view.activity.applyflow.PreviewInfoActivity;
import com.welbera.mobile.cheryfs2.view.activity.other.CityListPopupActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ApplyPresenter extends ActivityPresenter {
    /**
     * Typed view of the parent binding; it stays null when init finds a different binding type,
     * and most handlers below assume it is set.
     */
    private BaseHomeAddressBinding binding;

    private String baseUrl = "http://i.yjapi.com/";
    private String appKey = "YOUR_APP_KEY";


    /**
     * Education dictionary entries, kept in the same order as the strings shown in the popup, so a
     * popup position indexes straight into this list.
     */
    private List<BaseDict> baseDicts;
    /**
     * Set only by a successful home-area picker result; validateForm adds the typed street detail
     * to it before attaching it to baseInfo.
     */
    private AddressInfo homeAddress;
    private AddressInfo companyAddress;
    private BaseInfo baseInfo;
    /**
     * Companies from the latest query; companyNames mirrors their names in the same order, so a
     * dropdown choice can be mapped back to its code.
     */
    private ArrayList<CompanyResult.CompanyInfo> companies;
    private ArrayList<String> companyNames;
    private ArrayAdapter companyAdapter;
    private ListPopupWindow popupWindow;
    /**
     * Subscription of the company query in flight; a new query disposes it, so results for an
     * older keyword cannot overwrite newer ones.
     */
    private io.reactivex.disposables.Disposable companyDisposable;

    public ApplyPresenter(ViewDataBinding viewDataBinding, BaseActivity activity) {
        super(viewDataBinding, activity);
    }

    @Override
    protected void init() {
        super.init();
        // With any other binding type the presenter stays inert: its fields remain null and no
        // request is made.
        if (!(super.binding instanceof BaseHomeAddressBinding)) {
            return;
        }
        binding = (BaseHomeAddressBinding) super.binding;

        // The collections exist before loadEducationList subscribes, because its callback fills
        // baseDicts in place.
        baseDicts = new ArrayList<>();
        companies = new ArrayList<>();
        companyNames = new ArrayList<>();
        baseInfo = new BaseInfo();
        loadEducationList();
        watchCompanyName();
        // The VIN field is hidden unless the loan type is 2, and validateForm asks for a VIN under
        // the same condition.
        if(ApplyInfoHelper.getLoanType() == 2){
            binding.vinLayout.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 查询企业列表
     */
    private void watchCompanyName() {
        binding.companyNameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // ASCII letters are removed and the rest must be longer than four characters
                // before a query goes out; for example, ABC12345 leaves 12345, five characters,
                // which triggers a search, while ABC1234 does not.
                String keyword = charSequence.toString().replaceAll("[a-zA-Z]", "").trim();
                if (keyword.length() > 4) {
                    requestCompanies(keyword);
                    // Any edit long enough to search clears the chosen company code, so a code
                    // survives only when it comes from picking a dropdown entry after the last
                    // such edit.
                    baseInfo.setCompanyCode("");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    public void onEducationLevelClick(View view) {
        // Nothing opens until the dictionary request has returned entries.
        if (baseDicts.size() == 0)
            return;
        List<String> educationStrings = new ArrayList<>();
        for (BaseDict dict : baseDicts) {
            educationStrings.add(dict.getItemval());
        }
        // secondLink is passed as the anchor; showPopupList records the education code only if
        // that view's id is tv_edu_level.
        showPopupList(binding.secondLink, educationStrings);

    }

    public void onHomeAreaClick(View view) {
        if (view != null) {
            // A null view skips the fast-click filter, so code can call these handlers directly.
            if (ClickFilter.isFastClick()) {
                return;
            }
        }
        // Request code 11 comes back to handleAddressResult as the home address; 12 below comes
        // back as the company address.
        CityListPopupActivity.start(activity, 11);
    }

    public void onCompanyAreaClick(View view) {
        if (view != null) {
            if (ClickFilter.isFastClick()) {
                return;
            }
        }
        CityListPopupActivity.start(activity, 12);
    }

    public void onNextClick(View view) {
        if (view != null) {
            if (ClickFilter.isFastClick()) {
                return;
            }
        }
        // validateForm returns true when a check failed and a toast was already shown.
        if (validateForm()) {
            return;
        }
        submitApply();

    }

    /**
     * Checks the fields in a fixed order and stops at the first problem with a toast, returning
     * true. Returning false means every check passed and baseInfo now holds the address, income,
     * company and, for loan type 2, VIN values. The home address is attached midway, so a later
     * failure still leaves it set on baseInfo.
     */
    private boolean validateForm() {
        String educationLevel = binding.secondLink.getText().toString().trim();
        if (TextUtils.isEmpty(educationLevel)) {
            ToastUtils.showShort(R.string.edu_level_no_select);
            return true;
        }
        String homeArea = binding.thirdLink.getText().toString().trim();
        if (TextUtils.isEmpty(homeArea)) {
            ToastUtils.showShort(R.string.home_area_no_select);
            return true;
        }
        String homeDetailAddress = binding.homeAddrInput.getText().toString().trim();
        if (TextUtils.isEmpty(homeDetailAddress)) {
            ToastUtils.showShort(R.string.detailAddress_no_empty);
            return true;
        }
        // Relies on homeAddress having been set by handleAddressResult, which is also what fills
        // thirdLink.
        homeAddress.setDetail(homeDetailAddress);

        baseInfo.setAddress(homeAddress);

        String monthIncome = binding.monthIncomeInput.getText().toString().trim();
        String companyName = binding.companyNameInput.getText().toString();
        String companyTel = binding.companyPhoneInput.getText().toString().trim();
        String companyArea = binding.firstLink.getText().toString().trim();
        String companyDetailAddr = binding.companyDetailAddrInput.getText().toString().trim();

        if (TextUtils.isEmpty(monthIncome)) {
            ToastUtils.showShort(R.string.income_no_empty);
            return true;
        }

        // For loan type 2 the VIN is required and needs at least 17 characters; for example, a
        // 16-character entry is rejected with vin_no_correct.
        if(ApplyInfoHelper.getLoanType() == 2){
            String vin = binding.vinInput.getText().toString().trim();
            if(TextUtils.isEmpty(vin)){
                ToastUtils.showShort(R.string.vin_no_empty);
                return true;
            }
            if(vin.length() < 17){
                ToastUtils.showShort(R.string.vin_no_correct);
                return true;
            }
            baseInfo.setVinNumber(vin);
        }

        // Income is parsed as a whole number and must be at least 1000; 999 is rejected and 1000
        // passes.
        if (Integer.parseInt(monthIncome) < 1000) {
            ToastUtils.showShort(R.string.income_less_thousand);
            return true;
        }
        if (TextUtils.isEmpty(companyName)) {
            ToastUtils.showShort(R.string.company_name_no_empty);
            return true;
        }
        if (TextUtils.isEmpty(companyTel)) {
            ToastUtils.showShort(R.string.company_phone_no_empty);
            return true;
        }

        // The company phone must also pass RegexUtils.isMobileSimple, not just be non-empty.
        if (!RegexUtils.isMobileSimple(companyTel)) {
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

        // Company values are written only after all checks pass; companyAddress comes from the
        // picker result for request code 12.
        baseInfo.setMonthlyIncome(monthIncome);
        baseInfo.setCompanyName(companyName);
        baseInfo.setCompanyPhone(companyTel);
        companyAddress.setDetail(companyDetailAddr);
        baseInfo.setCompanyAddress(companyAddress);

        return false;
    }

    /**
     * Receives city picker results: request code 11 sets the home address and thirdLink, and 12
     * sets the company address and firstLink. A result other than RESULT_OK returns early and
     * keeps the previous address and text.
     */
    public void handleAddressResult(int requestCode, int resCode, Intent data) {
        switch (requestCode) {
            case 11:
                if (resCode != Activity.RESULT_OK)
                    return;
                homeAddress = data.getParcelableExtra("res_address_info");
                // Null area or town names become empty strings, so a missing area still leaves the
                // province, city and town separated by spaces.
                binding.thirdLink.setText(homeAddress.getProvinceName() + " " + homeAddress.getCityName() + " " + Objects.toString(homeAddress.getAreaName(), "") + " " + Objects.toString(homeAddress.getTownName(), ""));
                break;
            case 12:
                if (resCode != Activity.RESULT_OK)
                    return;
                companyAddress = data.getParcelableExtra("res_address_info");
                binding.firstLink.setText(companyAddress.getProvinceName() + " " + companyAddress.getCityName() + " " + Objects.toString(companyAddress.getAreaName(), "") + " " + Objects.toString(companyAddress.getTownName(), ""));
                break;
        }

    }

    /**
     * Queries companies on an IO thread and delivers results on the main thread. Results are
     * dropped if the activity is finishing or destroyed, and errors go to ErrorHandler for
     * ApiException or to a toast otherwise.
     */
    private void requestCompanies(String companyName) {
        IdentityVerifyRepository.getInstance().queryCompanyInfo(companyName)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<CompanyResult>() {
                    @Override
                    public void onNext(CompanyResult companyResult) {
                        if (activity.isFinishing() || activity.isDestroyed()) {
                            return;
                        }
                        showCompanies(companyResult);
                    }


                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                        // Disposing the previous subscription here leaves only the newest
                        // keyword's request active.
                        if (companyDisposable != null) {
                            companyDisposable.dispose();
                        }
                        companyDisposable = disposable;
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (throwable instanceof ApiException) {
                            ErrorHandler.handleError(throwable);
                        } else {
                            ExceptionToaster.showErrorToast(throwable);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void showCompanies(CompanyResult result) {
        // The previous list is emptied before the reference is replaced by the new result.
        if (companies != null) {
            companies.clear();
        }
        companies = result.getResult();
        // An empty or missing result clears the names, so any existing dropdown shows nothing.
        if (companies == null || companies.size() < 1) {
            if (companyAdapter != null) {
                companyNames.clear();
                companyAdapter.notifyDataSetChanged();
            }
            return;
        }
        companyNames.clear();
        for (CompanyResult.CompanyInfo info : companies) {
            companyNames.add(info.getName());
        }

        // A new adapter is built on each non-empty result and attached to the input, replacing the
        // previous one.
        companyAdapter = new ArrayAdapter<>(activity, android.R.layout.simple_dropdown_item_1line, companyNames);
        binding.companyNameInput.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int pos, long arg3) {
                if (companies != null && companies.size() > 0) {
                    // The chosen text is looked up by name, so when names repeat, the first
                    // company with that name supplies the code.
                    int index = companyNames.indexOf(arg0.getItemAtPosition(pos));
                    if (index >= 0) {
                        String code = companies.get(index).getNo();
                        baseInfo.setCompanyCode(code);
                    }
                }
            }
        });
        binding.companyNameInput.setAdapter(companyAdapter);
        companyAdapter.notifyDataSetChanged();
    }

    /**
     * Shows the given strings in a non-modal popup anchored at the view. A pick writes the text
     * into that view and, only for the tv_edu_level view, records the dictionary code and name at
     * the same position.
     */
    private void showPopupList(TextView educationLevel, List<String> educations) {
        // The popup is kept in a field so closePopup can dismiss it.
        popupWindow = new ListPopupWindow(activity);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(activity,
                android.R.layout.simple_list_item_1, educations);
        popupWindow.setAdapter(adapter);
        popupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String itemValue = educations.get(position);
                educationLevel.setText(itemValue);
                if(educationLevel.getId() == R.id.tv_edu_level){
                    BaseDict baseDict = baseDicts.get(position);
                    baseInfo.setEducationCode(baseDict.getSystemid());
                    baseInfo.setEducationName(baseDict.getItemval());
                }
                popupWindow.dismiss();
            }
        });

        popupWindow.setWidth(ListPopupWindow.WRAP_CONTENT);
        popupWindow.setHeight(ListPopupWindow.WRAP_CONTENT);
        popupWindow.setAnchorView(educationLevel);
        popupWindow.setModal(false);
        popupWindow.show();
    }

    /**
     * Saves baseInfo against the application id from ApplyInfoHelper while a loading indicator
     * shows; on success the same object is stored locally and the preview screen opens.
     */
    private void submitApply() {
        String r_id = ApplyInfoHelper.getRId();
        ApplyRepository.getInstance().saveBaseInfo(r_id, baseInfo)
                .compose(new NullableActivityTransformer<String>(activity))
                .subscribe(new Observer<String>() {
                    @Override
                    public void onNext(String s) {
                        ApplyInfoHelper.saveBaseInfo(baseInfo);
                        PreviewInfoActivity.start(activity);
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                        showLoading();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        hideLoading();
                        if (throwable instanceof ApiException) {
                            ErrorHandler.handleError(throwable);
                        } else {
                            ExceptionToaster.showErrorToast(throwable);
                        }
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    private void loadEducationList() {
        // Fills baseDicts with the dictionary list for code 15; until it returns, the education
        // click does nothing.
        CommonApi.getInstance().getDicts(15)
                .compose(new ActivityTransformer<List<BaseDict>>(activity))
                .subscribe(new Observer<List<BaseDict>>() {
                    @Override
                    public void onNext(List<BaseDict> dicts) {
                        baseDicts.clear();
                        baseDicts.addAll(dicts);
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        hideLoading();
                        if (throwable instanceof ApiException) {
                            ErrorHandler.handleError(throwable);
                        } else {
                            ExceptionToaster.showErrorToast(throwable);
                        }
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }

                });
    }

    /**
     * Returns true only when a showing education popup was dismissed, and false otherwise.
     */
    public boolean closePopup() {
        if ((popupWindow != null) && popupWindow.isShowing()) {
            popupWindow.dismiss();
            return true;
        }
        return false;
    }
}
