/*
 * Drives a mailing form: init creates the MailingInfo to submit, sets its express date and shows
 * the current date in the title. Company selection fetches a dictionary list once, caches the
 * names, and shows them in a popup anchored to trackingDateText, which then holds the chosen
 * company. Next and Save both run validateInput, which checks the text fields and copies them into
 * mailingInfo. Next then calls checkNotice and opens SaveListActivity with the result, while Save
 * submits the form and closes the activity. setDatumList attaches the data list to the same
 * MailingInfo before either request.
 */
package com.welbera.mobile.cheryfs2.presenter.mail;

import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.databinding.ViewDataBinding;

import io.reactivex.Observer;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.AbstractScanTrackingBinding;
import com.welbera.mobile.cheryfs2.common.click.ClickFilter;
import com.welbera.mobile.cheryfs2.common.click.DateUtils;
import com.welbera.mobile.cheryfs2.common.click.ErrorHandler;
import com.welbera.mobile.cheryfs2.common.click.ExceptionToaster;
import com.welbera.mobile.cheryfs2.common.utilcode.RegexUtils;
import com.welbera.mobile.cheryfs2.common.utilcode.ToastUtils;
import com.welbera.mobile.cheryfs2.core.ActivityPresenter;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.model.http.ApiException;
import com.welbera.mobile.cheryfs2.model.http.pojo.BaseDict;
import com.welbera.mobile.cheryfs2.model.http.pojo.CheckNoticeInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.DatumInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.MailingInfo;
import com.welbera.mobile.cheryfs2.model.repository.CommonApi;
import com.welbera.mobile.cheryfs2.model.repository.DatumRepository;
import com.welbera.mobile.cheryfs2.model.rxjava.ActivityTransformer;
import com.welbera.mobile.cheryfs2.model.rxjava.NullableActivityTransformer;
import com.welbera.mobile.cheryfs2.view.activity.datum.SaveListActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 寄件表单
 */
public class MailingFormPresenter extends ActivityPresenter {
    private AbstractScanTrackingBinding formBinding;
    private ListPopupWindow companyPopup;
    private List<String> companyNames;
    /**
     * Request body built up across calls: setDatumList supplies the data list, and validateInput
     * fills in the contact, company and date fields.
     */
    private MailingInfo mailingInfo;
    /**
     * Current date captured at init; it is shown as the title and later overwrites the express
     * date set at init when validation passes.
     */
    private String currentDate;

    public MailingFormPresenter(ViewDataBinding binding, BaseActivity activity) {
        super(binding, activity);
    }

    @Override
    protected void init() {
        super.init();
        if (!(binding instanceof AbstractScanTrackingBinding)) return;
        formBinding = (AbstractScanTrackingBinding) this.binding;
        mailingInfo = new MailingInfo();
        currentDate = DateUtils.getCurrentDate();
        mailingInfo.setExpressDate(DateUtils.getExpressDate());
        formBinding.titleText.setText(currentDate);
    }

    public void setDatumList(List<DatumInfo> dataList) {
        mailingInfo.setDataList(dataList);
    }

    public void onCompanyClick(View v) {
        // The fast-click filter applies only to real view clicks. A call with a null view skips
        // it.
        if (v != null && ClickFilter.isFastClick()) return;
        // Reuses cached names when there are any. Otherwise it fetches dictionary 17, and if that
        // returns no items the list stays empty and the next click fetches again.
        if (companyNames != null && companyNames.size() != 0) {
            showCompanyPopup(formBinding.trackingDateText, companyNames);
        } else {
            CommonApi.getInstance().getDicts(17)
                    .compose(new ActivityTransformer(activity))
                    .subscribe(new Observer<List<BaseDict>>() {

                        @Override
                        public void onSubscribe(io.reactivex.disposables.Disposable d) {
                            showLoading();
                        }

                        @Override
                        public void onNext(List<BaseDict> baseDicts) {
                            onSuccess(baseDicts);
                        }

                        public void onSuccess(List<BaseDict> dicts) {
                            // Names are appended to the cache. Fetching only happens while the
                            // cache is null or empty, so a successful non-empty load is kept for
                            // later clicks.
                            if (companyNames == null) companyNames = new ArrayList<>();
                            for (BaseDict dict : dicts) {
                                companyNames.add(dict.getItemval());
                            }
                            showCompanyPopup(formBinding.trackingDateText, companyNames);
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
    }

    private void showCompanyPopup(TextView textView, List<String> list) {
        // One popup is created lazily and reused, while its adapter, item listener and anchor are
        // replaced on every show.
        if (companyPopup == null) {
            companyPopup = new ListPopupWindow(activity);
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, list);
        companyPopup.setAdapter(adapter);
        // The chosen name is written into the anchor text view, which validateInput later reads as
        // the express company.
        companyPopup.setOnItemClickListener((parent, view, position, id) -> {
            textView.setText(list.get(position));
            companyPopup.dismiss();
        });
        companyPopup.setWidth(ListPopupWindow.WRAP_CONTENT);
        companyPopup.setHeight(ListPopupWindow.WRAP_CONTENT);
        companyPopup.setAnchorView(textView);
        // Non-modal, so touches outside the popup still reach the form.
        companyPopup.setModal(false);
        companyPopup.show();
    }

    public void onNextClick(View v) {
        if (v != null && ClickFilter.isFastClick()) return;
        // validateInput returns true when the input is invalid, and in that case nothing is sent.
        if (validateInput()) return;

        checkNotice();
    }

    public void onSaveClick(View v) {
        if (v != null && ClickFilter.isFastClick()) return;
        if (validateInput()) return;

        saveMailing();
    }

    /**
     * Returns true and shows a toast at the first failing check, in this order: contactPhoneInput
     * empty, trackingDateText empty, trackingNoInput failing RegexUtils.isMobileSimple,
     * creditExecutiveInput empty. On success it copies the values into mailingInfo and returns
     * false.
     */
    private boolean validateInput() {
        String creditExecutive = formBinding.contactPhoneInput.getText().toString().trim();
        String trackingNo = formBinding.trackingNoInput.getText().toString().trim();
        String phone = formBinding.creditExecutiveInput.getText().toString().trim();
        String company = formBinding.trackingDateText.getText().toString().trim();
        if (TextUtils.isEmpty(creditExecutive)) {
            ToastUtils.showShort(R.string.credit_executive_no_select);
            return true;
        }
        if (TextUtils.isEmpty(company)) {
            ToastUtils.showShort(R.string.tracking_company_no_select);
            return true;
        }
        if (!RegexUtils.isMobileSimple(trackingNo)) {
            ToastUtils.showShort(R.string.tel_phone_no_correct);
            return true;
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort(R.string.tracking_no_no_empty);
            return true;
        }
        // Mapping as written: contactPhoneInput text to teller name, trackingNoInput to phone,
        // creditExecutiveInput to track number, currentDate to express date and trackingDateText
        // to express company.
        mailingInfo.setTellerName(creditExecutive);
        mailingInfo.setPhone(trackingNo);
        mailingInfo.setTrackNumber(phone);
        mailingInfo.setExpressDate(currentDate);
        mailingInfo.setExpressCompany(company);
        return false;
    }

    private void saveMailing() {
        DatumRepository.getInstance()
                .submitMailing(mailingInfo)
                .compose(new NullableActivityTransformer(activity))
                .subscribe(new Observer<String>() {

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onNext(String s) {
                        onSuccess(s);
                    }

                    public void onSuccess(String response) {
                        // Closes the form after a successful submit; the loading indicator is
                        // hidden in onComplete.
                        activity.finish();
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
     * Sends the same validated mailingInfo, and on success passes the returned notice info to
     * SaveListActivity with the argument 2.
     */
    private void checkNotice() {
        DatumRepository.getInstance().checkNotice(mailingInfo)
                .compose(new ActivityTransformer(activity))
                .subscribe(new Observer<CheckNoticeInfo>() {

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onNext(CheckNoticeInfo checkNoticeInfo) {
                        onSuccess(checkNoticeInfo);
                    }

                    public void onSuccess(CheckNoticeInfo checkNoticeInfo) {
                        SaveListActivity.start(activity, 2, checkNoticeInfo);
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
}
