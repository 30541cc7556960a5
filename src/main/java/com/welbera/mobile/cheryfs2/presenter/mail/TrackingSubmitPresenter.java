/*
 * Validates a mail edit form and submits it together with a set of file paths. Init creates the
 * MailInfo only when the binding is a MailEditBinding. onSubmitClick checks the fields already
 * held in mailInfo, reads the phone and tracking number from two text fields, stores them, and
 * calls submitMail. On a successful submit it opens ResultApprovalActivity with the same paths and
 * mail info.
 */
package com.welbera.mobile.cheryfs2.presenter.mail;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.reactivex.Observer;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.MailEditBinding;
import com.welbera.mobile.cheryfs2.common.click.ClickFilter;
import com.welbera.mobile.cheryfs2.common.click.ErrorHandler;
import com.welbera.mobile.cheryfs2.common.click.ExceptionToaster;
import com.welbera.mobile.cheryfs2.common.utilcode.RegexUtils;
import com.welbera.mobile.cheryfs2.common.utilcode.ToastUtils;
import com.welbera.mobile.cheryfs2.core.ActivityPresenter;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.model.http.ApiException;
import com.welbera.mobile.cheryfs2.model.http.pojo.MailInfo;
import com.welbera.mobile.cheryfs2.model.repository.DatumRepository;
import com.welbera.mobile.cheryfs2.model.rxjava.NullableActivityTransformer;
import com.welbera.mobile.cheryfs2.view.activity.other.ResultApprovalActivity;

@Deprecated
public class TrackingSubmitPresenter extends ActivityPresenter {
    /**
     * Holds the credit executive, tracking company and tracking date that onSubmitClick requires.
     * The phone and tracking number are added only after they pass validation.
     */
    private MailInfo mailInfo;
    private MailEditBinding mailBinding;
    /**
     * Whatever setFilePaths last stored, passed as is both to the send request and to the result
     * screen.
     */
    private String[] filePaths;

    public TrackingSubmitPresenter(ViewDataBinding binding, BaseActivity activity) {
        super(binding, activity);
    }

    @Override
    protected void init() {
        super.init();
        if (!(binding instanceof MailEditBinding)) return;
        mailBinding = (MailEditBinding) this.binding;
        // An early return above leaves both mailBinding and mailInfo null.
        mailInfo = new MailInfo();
    }

    public void setFilePaths(String[] filePaths) {
        this.filePaths = filePaths;
    }

    public void onClickOne(View view) {
        if (ClickFilter.isFastClick()) return;
    }

    public void onClickTwo(View view) {
        if (ClickFilter.isFastClick()) return;
    }

    public void onClickThree(View view) {
        if (ClickFilter.isFastClick()) return;
    }

    public void onClickFour(View view) {
        if (ClickFilter.isFastClick()) return;
    }

    public void onSubmitClick(View view) {
        if (ClickFilter.isFastClick()) return;

        // Checks stop at the first failure, which shows its toast and returns. The three mailInfo
        // fields are checked before any text field is read.
        if (TextUtils.isEmpty(mailInfo.getCreditExecutive())) {
            ToastUtils.showShort(R.string.credit_executive_no_select);
            return;
        }
        if (TextUtils.isEmpty(mailInfo.getTrackingCompany())) {
            ToastUtils.showShort(R.string.tracking_company_no_select);
            return;
        }
        if (TextUtils.isEmpty(mailInfo.getTrackingDate())) {
            ToastUtils.showShort(R.string.tracking_date_no_select);
            return;
        }
        // The first text field is the contact phone and the second is the tracking number.
        String phone = mailBinding.etFirst.getText().toString().trim();
        String trackingNo = mailBinding.etSecond.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort(R.string.contract_phone_no_empty);
            return;
        }
        // The phone must be non-empty and must also pass RegexUtils.isMobileSimple; the tracking
        // number only needs to be non-empty.
        if (!RegexUtils.isMobileSimple(phone)) {
            ToastUtils.showShort(R.string.tel_phone_no_correct);
            return;
        }
        if (TextUtils.isEmpty(trackingNo)) {
            ToastUtils.showShort(R.string.tracking_no_no_empty);
            return;
        }
        // Values are stored on mailInfo only after every check passes, so a rejected submit leaves
        // the previous phone and tracking number unchanged.
        mailInfo.setPhone(phone);
        mailInfo.setTrackingNo(trackingNo);

        submitMail();
    }

    private void submitMail() {
        // Loading is shown on subscribe and hidden on completion or error, with API errors and
        // other throwables reported separately.
        DatumRepository.getInstance().sendMail(filePaths, mailInfo)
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
                        // Opens the result screen with the same file paths and mail info that were
                        // just submitted.
                        ResultApprovalActivity.start(activity, filePaths, mailInfo);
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
