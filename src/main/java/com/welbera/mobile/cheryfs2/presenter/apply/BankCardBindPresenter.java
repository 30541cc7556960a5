/*
 * Collects a bank card number and phone number, checks them, and submits them with the stored
 * application record id; a success opens the guarantor screen. Verification failures (API error
 * codes other than 1 and 20) show a dialog whose "yes" choice leads to the camera permission and
 * then a liveness scan. The liveness scan is preceded by license activation when the app-wide
 * licenseAuthorized flag is false. Scanner results arrive through onActivityResult and fill the
 * card field. Every handler reads cardBinding, so init must have run with an IdCardBinding first.
 */
package com.welbera.mobile.cheryfs2.presenter.apply;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.IdCardBinding;
import com.welbera.mobile.cheryfs2.common.click.ClickFilter;
import com.welbera.mobile.cheryfs2.common.click.DialogHelper;
import com.welbera.mobile.cheryfs2.common.click.ErrorHandler;
import com.welbera.mobile.cheryfs2.common.click.ExceptionToaster;
import com.welbera.mobile.cheryfs2.common.click.PermissionHelper;
import com.welbera.mobile.cheryfs2.common.scan.ScanLauncher;
import com.welbera.mobile.cheryfs2.common.utilcode.RegexUtils;
import com.welbera.mobile.cheryfs2.common.utilcode.ToastUtils;
import com.welbera.mobile.cheryfs2.core.ActivityPresenter;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.core.CheryApplication;
import com.welbera.mobile.cheryfs2.model.dao.helper.ApplyInfoHelper;
import com.welbera.mobile.cheryfs2.model.http.ApiException;
import com.welbera.mobile.cheryfs2.model.repository.IdentityVerifyRepository;
import com.welbera.mobile.cheryfs2.model.rxjava.NullableActivityTransformer;
import com.welbera.mobile.cheryfs2.view.activity.applyflow.GuarantorActivity;
import com.welbera.mobile.cheryfs2.view.activity.other.CollectResultActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * 银行卡绑定
 */
public class BankCardBindPresenter extends ActivityPresenter {
    /**
     * Assigned only in init when the binding is an IdCardBinding; otherwise it stays null for the
     * click and result handlers that dereference it.
     */
    private IdCardBinding cardBinding;
    /**
     * Holds the last card number delivered by a request-code-42 result.
     */
    private String bankNum;

    public BankCardBindPresenter(ViewDataBinding binding, BaseActivity activity) {
        super(binding, activity);
    }

    @Override
    protected void init() {
        super.init();
        if (!(binding instanceof IdCardBinding)) return;
        cardBinding = (IdCardBinding) binding;
    }

    /**
     * 银行卡扫描
     */
    public void onScanClick(View v) {
        // A null view marks a programmatic call, which bypasses the fast-click filter; a real tap
        // inside the filter window is dropped.
        if (v != null && ClickFilter.isFastClick()) return;
        // The scanner opens here only when the permission helper returns true; request code 35 is
        // passed to it.
        if (PermissionHelper.requestCameraPermission(activity, 35))
            openCardScanner();
    }

    /**
     * 提交信息
     */
    public void onSubmitClick(View v) {
        if (v != null && ClickFilter.isFastClick()) return;

        // Only emptiness is checked for the card number, and it is submitted untrimmed, unlike the
        // phone below.
        String bankNo = cardBinding.bankNumEdit.getText().toString();
        if (TextUtils.isEmpty(bankNo)) {
            ToastUtils.showShort(R.string.bankcard_no_empty);
            return;
        }
        String phone = cardBinding.phoneEdit.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort(R.string.bankcard_phone_no_empty);
            return;
        }
        if (!RegexUtils.isMobileSimple(phone)) {
            ToastUtils.showShort(R.string.phone_no_correct);
            return;
        }
        submitCardInfo(bankNo, phone);
    }

    private void submitCardInfo(String bankNo, String phone) {
        // The record id ties this submission to the application currently stored by
        // ApplyInfoHelper.
        String rid = ApplyInfoHelper.getRId();
        IdentityVerifyRepository.getInstance().submitPhotoDelta(rid, bankNo, phone)
                .compose(new NullableActivityTransformer(activity))
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        showLoading();
                    }

                    @Override
                    public void onNext(String s) {
                        // The result string is not inspected: any emitted value counts as success,
                        // and the loading indicator is hidden only in onComplete or onError.
                        navigateToGuarantor(s);
                    }

                    /**
                     * 页面跳转
                     */
                    private void navigateToGuarantor(String result) {
                        GuarantorActivity.start(activity);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        hideLoading();
                        // Codes 1 and 20 go to the shared error handler; any other ApiException
                        // code is treated as a failed card verification, and non-API errors only
                        // show a toast.
                        if (throwable instanceof ApiException) {
                            int errorCode = ((ApiException) throwable).getErrorCode();
                            if (errorCode == 1 || errorCode == 20) {
                                ErrorHandler.handleError(throwable);
                            } else {
                                // 验证失败弹出弹框
                                showVerifyFailDialog();
                            }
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

    // 银行卡验证失败弹框
    private void showVerifyFailDialog() {
        // "Yes" continues to the permission-gated liveness flow; "no" finishes the activity,
        // ending the bind step.
        DialogHelper.showMessageDialog(activity, R.string.title_tips, R.string.alert_bank_verify_fail, R.string.yes, (dialog, which) ->
                proceedAfterPermission(), R.string.no, (dialog, which) -> activity.finish());
    }

    /**
     * 获得权限后继续进行授权流程
     */
    private void proceedAfterPermission() {
        //摄像头权限
        if (PermissionHelper.requestCameraPermission(activity, 34)) {
            // Uses request code 34, distinct from the 35 used by the card-scan permission request.
            startAuthorization();
        }
    }

    /**
     * 启动授权操作
     */
    public void startAuthorization() {
        // The flag is static and app-wide; when false, activation runs and its callback re-enters
        // this method, so the liveness scan (request code 3) starts only once the flag is true.
        if (!CheryApplication.licenseAuthorized) {//未授权时先触发授权更新
            queryWarrantStatus();
        } else {
            ScanLauncher.startLivenessScan(activity, 3);
        }
    }

    /**
     * 更新授权状态
     */
    @SuppressLint("CheckResult")
    private void queryWarrantStatus() {
        IdentityVerifyRepository.getInstance().activateLicenseAsync()
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // The emitted value is cast directly to Boolean.
                        handleWarrantResult((Boolean) o);
                    }

                    private void handleWarrantResult(Boolean authorization) {
                        // Storing the result globally lets later calls in any screen skip
                        // activation once it has succeeded; a false result shows a toast and the
                        // flow stops until the user retries.
                        CheryApplication.licenseAuthorized = authorization;
                        if (CheryApplication.licenseAuthorized) {//更新授权状态成功为true
                            startAuthorization();
                        } else {
                            ToastUtils.showShort(activity.getString(R.string.warrant_fail));
                        }
                    }
                });
    }

    /**
     * 启动银行卡扫描
     */
    public void openCardScanner() {
        ScanLauncher.startBankCardScan(activity);
    }

    /**
     * 处理内部activity返回值
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request codes other than 42 and 41 are ignored.
        switch (requestCode) {
            case 42:
                if (resultCode != Activity.RESULT_OK) {
                    return;
                }
                // Reached only for RESULT_OK; the number is read from the "bankNum" extra, kept in
                // bankNum and shown in the edit field.
                bankNum = data.getStringExtra("bankNum");
                cardBinding.bankNumEdit.setText(bankNum);
                break;
            case 41:
                // Request code, result code and data are forwarded unchanged.
                CollectResultActivity.launchAndFinish(activity, requestCode, resultCode, data);
                break;
        }
    }
}
