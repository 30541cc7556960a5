/*
 * Collects express delivery details for a set of instance ids and submits them. init casts the
 * binding and creates an empty MailInfo, and setData supplies the ids. onNextClick checks the
 * MailInfo selections and the two text inputs in a fixed order, then writes the phone and tracking
 * number into MailInfo. submitMailInfo sends the ids with that MailInfo and opens the result
 * screen when the server returns a value. The four other click handlers only pass the repeat-click
 * check.
 */
package com.welbera.mobile.cheryfs2.handler.datum;

import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.View;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.common.utilcode.RegexUtils;
import com.welbera.mobile.cheryfs2.common.utilcode.ToastUtils;
import com.welbera.mobile.cheryfs2.common.utils.BusinessErrorUtils;
import com.welbera.mobile.cheryfs2.common.utils.ClickableUtils;
import com.welbera.mobile.cheryfs2.common.utils.NetErrorUtils;
import com.welbera.mobile.cheryfs2.core.ActivityHandler;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.databinding.ActivityExpressInfoBinding;
import com.welbera.mobile.cheryfs2.model.http.BusinessException;
import com.welbera.mobile.cheryfs2.model.http.pojo.MailInfo;
import com.welbera.mobile.cheryfs2.model.repository.DatumRepository;
import com.welbera.mobile.cheryfs2.model.rxjava.NullableActivityTransformer;
import com.welbera.mobile.cheryfs2.view.activity.other.ResultApprovalActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 功能描述：资料寄送-->提交快递信息
 */

@Deprecated
public class ExpressInfoHandler extends ActivityHandler {

    /**
     * Binding for the express info layout; it stays null when init gets a binding of another type.
     */
    private ActivityExpressInfoBinding mBinding;
    /**
     * Ids passed in by setData; they are sent with the submission and forwarded to the result
     * screen.
     */
    private String[] instanceIds;
    /**
     * Holds the form state. The selections are read from it, and the phone and tracking number are
     * written into it just before submitting.
     */
    private MailInfo mailInfo;

    public ExpressInfoHandler(ViewDataBinding viewDataBinding, BaseActivity activity) {
        super(viewDataBinding, activity);
    }

    @Override
    protected void init() {
        super.init();
        // On a mismatched binding both mBinding and mailInfo remain null, and onNextClick reads
        // both.
        if (!(binding instanceof ActivityExpressInfoBinding)) {
            return;
        }
        mBinding = (ActivityExpressInfoBinding) binding;
        mailInfo = new MailInfo();
    }

    /**
     * The array reference is stored as is, so it must be set before the user submits.
     */
    public void setData(String[] instanceIds) {
        this.instanceIds = instanceIds;
    }

    /**
     * 征信岗
     *
     * @param view
     */
    public void onCreditExecutiveClick(View view) {
        if (ClickableUtils.isFastClick()) {
            return;
        }
    }

    /**
     * 扫描
     *
     * @param view
     */
    public void onScanClick(View view) {
        if (ClickableUtils.isFastClick()) {
            return;
        }
    }

    /**
     * 快递公司
     *
     * @param view
     */
    public void onTrackingCompanyClick(View view) {
        if (ClickableUtils.isFastClick()) {
            return;
        }
    }

    /**
     * 寄送日期时间
     *
     * @param view
     */
    public void onTrackingDateClick(View view) {
        if (ClickableUtils.isFastClick()) {
            return;
        }
    }


    /**
     * 提交
     *
     * @param view
     */
    public void onNextClick(View view) {
        // Repeat taps are dropped before any check runs, so one burst of taps gives at most one
        // submission.
        if (ClickableUtils.isFastClick()) {
            return;
        }

        // The checks run in order and stop at the first failure, so the user sees one toast per
        // tap.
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

        // Both inputs are trimmed, so a value of only spaces counts as empty.
        String contractPhone = mBinding.etContactPhone.getText().toString().trim();
        String trackingNo = mBinding.etTrackingNo.getText().toString().trim();
        if (TextUtils.isEmpty(contractPhone)) {
            ToastUtils.showShort(R.string.contract_phone_no_empty);
            return;
        } else if (!RegexUtils.isMobileSimple(contractPhone) && !RegexUtils.isTel(contractPhone)) {
            ToastUtils.showShort(R.string.tel_phone_no_correct);
            return;
        }

        if (TextUtils.isEmpty(trackingNo)) {
            ToastUtils.showShort(R.string.tracking_no_no_empty);
            return;
        }
        // These values are written only after every check passes, so a rejected tap leaves
        // mailInfo unchanged.
        mailInfo.setPhone(contractPhone);
        mailInfo.setTrackingNo(trackingNo);

        //提交快递信息
        submitMailInfo();
    }

    private void submitMailInfo() {
        DatumRepository.getInstance().mailSubmit(instanceIds, mailInfo)
                .compose(new NullableActivityTransformer(activity))
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The loading indicator shown here is dismissed in onError or onComplete.
                        showLoading();
                    }

                    @Override
                    public void onNext(String s) {
                        // Navigation happens on the value itself. The loading indicator stays up
                        // until onComplete.
                        ResultApprovalActivity.start(activity, instanceIds, mailInfo);
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        // Business failures and other errors, such as network errors, go to
                        // different handlers.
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

}
