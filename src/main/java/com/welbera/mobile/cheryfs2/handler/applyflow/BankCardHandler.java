/*
 * Collects a bank card number and its linked phone number, checks them locally and asks the server
 * to verify them against the current application. The card number can also be filled from a
 * card-scanning screen whose result arrives in onActivityResult. On success the flow moves to the
 * guarantor screen. Most business failures instead open a dialog offering a liveness check, which
 * either starts directly or first requests network authorization and caches that answer in
 * CheryApplication.isLivenessEnable. Results for request code 41 are handed on to
 * CollectResultActivity.
 */
package com.welbera.mobile.cheryfs2.handler.applyflow;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.View;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.common.constants.FaceUtils;
import com.welbera.mobile.cheryfs2.common.utilcode.RegexUtils;
import com.welbera.mobile.cheryfs2.common.utilcode.ToastUtils;
import com.welbera.mobile.cheryfs2.common.utils.BusinessErrorUtils;
import com.welbera.mobile.cheryfs2.common.utils.ClickableUtils;
import com.welbera.mobile.cheryfs2.common.utils.DialogUtils;
import com.welbera.mobile.cheryfs2.common.utils.NetErrorUtils;
import com.welbera.mobile.cheryfs2.common.utils.PermissionUtils;
import com.welbera.mobile.cheryfs2.core.ActivityHandler;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.core.CheryApplication;
import com.welbera.mobile.cheryfs2.databinding.ActivityBankCardBinding;
import com.welbera.mobile.cheryfs2.model.dao.utils.ApplyInfoUtils;
import com.welbera.mobile.cheryfs2.model.http.BusinessException;
import com.welbera.mobile.cheryfs2.model.repository.IntelligentRepository;
import com.welbera.mobile.cheryfs2.model.rxjava.NullableActivityTransformer;
import com.welbera.mobile.cheryfs2.view.activity.applyflow.GuarantorActivity;
import com.welbera.mobile.cheryfs2.view.activity.other.CollectResultActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class BankCardHandler extends ActivityHandler {

    private ActivityBankCardBinding mBinding;
    private Dialog mLoading;
    /**
     * Last card number returned by the scanning screen, also written into the card field.
     */
    private String bankNum;

    public BankCardHandler(ViewDataBinding binding, BaseActivity activity) {
        super(binding, activity);
    }

    @Override
    protected void init() {
        super.init();
        if(!(binding instanceof ActivityBankCardBinding)) return;

        mBinding = (ActivityBankCardBinding) binding;
    }

    public void onCameraClick(View v) {
        // A null view marks a call from code, which skips the fast-click debounce.
        if(null != v) if(ClickableUtils.isFastClick()) return;

        // Scanning starts only when requestCameraPerm returns true; otherwise this method does
        // nothing more.
        if(PermissionUtils.requestCameraPerm(activity, 35)){
            ocrBankCard();
        }
    }

    public void onNextClick(View v) {
        if(null != v) if(ClickableUtils.isFastClick()) return;

        // The card number is taken as typed, while the phone number is trimmed before its checks.
        String verifyBankNum = mBinding.etBankNum.getText().toString();
        if(TextUtils.isEmpty(verifyBankNum)) {
            ToastUtils.showShort(R.string.bankcard_no_empty);
            return;
        }

        String verifyPhoneNum = mBinding.etPhone.getText().toString().trim();
        if(TextUtils.isEmpty(verifyPhoneNum)) {
            ToastUtils.showShort(R.string.bankcard_phone_no_empty);
            return;
        }

        // Format check runs only after the empty check, so each case shows its own message.
        if(!RegexUtils.isMobileSimple(verifyPhoneNum)) {
            ToastUtils.showShort(R.string.phone_no_correct);
            return;
        }

        verifyElement(verifyBankNum, verifyPhoneNum);
    }

    private void verifyElement(String verifyBankNum, String verifyPhoneNum) {
        String applyId = ApplyInfoUtils.getApplyId();
        // Sends the apply id with the card and phone numbers for server-side verification.
        IntelligentRepository.getInstance().verifyElement(applyId, verifyBankNum, verifyPhoneNum)
                .compose(new NullableActivityTransformer<String>(activity))
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onNext(String s) {
                        GuarantorActivity.actionStartAndFinish(activity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        if(e instanceof BusinessException) {
                            int code = ((BusinessException) e).getCode();
                            // Codes 1 and 20 go to the generic business handler; any other code,
                            // such as 5, opens the liveness dialog instead.
                            if(code == 1 || code == 20) {
                                BusinessErrorUtils.handleError(e);
                            } else {
                                // other business failures offer the liveness check instead
                                showAlert();
                            }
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

    private void showAlert() {
        // Yes leads to the permission check and liveness; No closes this screen.
        DialogUtils.showAlert(activity, R.string.title_tips, R.string.alert_bank_verify_fail, R.string.yes,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startLivingPerm();
                    }
                }, R.string.no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                activity.finish();
            }
        });
    }

    private void startLivingPerm() {
        // Same permission gate as scanning but with its own request code.
        if(PermissionUtils.requestCameraPerm(activity, 34)){
            startLiving();
        }
    }

    public void startLiving() {
        // When liveness is not yet enabled, networkLive asks the server first and calls back here
        // on true, so the second call takes the else branch.
        if(!CheryApplication.isLivenessEnable) {
            networkLive();
        } else {
            FaceUtils.startLiveness(activity, 3);
        }
    }

    /**
     * The returned Disposable is not kept, which is why the CheckResult lint warning is
     * suppressed.
     */
    @SuppressLint("CheckResult")
    private void networkLive() {
        IntelligentRepository.getInstance().livenessNetworkAuthorize()
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) {
                        // Caches the answer in a shared static so later startLiving calls skip the
                        // network step once it is true.
                        CheryApplication.isLivenessEnable = aBoolean;
                        if(aBoolean) {
                            startLiving();
                        } else {
                            ToastUtils.showShort(activity.getString(R.string.warrant_fail));
                        }
                    }
                });
    }

    public void ocrBankCard() {
        FaceUtils.startBankOcr(activity);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 42:
                // A cancelled scan leaves the card field unchanged.
                if (resultCode != Activity.RESULT_OK)
                    return;
                bankNum = data.getStringExtra("bankNum");
                mBinding.etBankNum.setText(bankNum);
                break;
            case 41:
                // Passes the original request code, result code and data through unchanged.
                CollectResultActivity.actionStartAndFinish(activity, requestCode, resultCode, data);
                break;
        }
    }
}
