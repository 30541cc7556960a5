/*
 * Drives the registration form: ID card capture with recognition by upload, an area picker, a
 * dealer-code lookup, an SMS code countdown, validation, then liveness detection and submission.
 * Both the ID scan and liveness detection first pass a license step whose result is cached in
 * cameraGranted and storageGranted. Captured images come back through onActivityResult and are
 * kept on the presenter; verifyLiveness uploads them and, on success, submitRegister sends the
 * request with the best image. The submit button's text carries the state between taps, set by
 * showLivenessResult after failures. saveState and restoreState carry the request and ID images
 * across activity recreation, and init must have run before any other method.
 */
package com.welbera.mobile.cheryfs2.presenter2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.Observer;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.RegisterBinding;
import com.welbera.mobile.cheryfs2.common.click.ClickFilter;
import com.welbera.mobile.cheryfs2.common.click.DialogHelper;
import com.welbera.mobile.cheryfs2.common.click.ErrorHandler;
import com.welbera.mobile.cheryfs2.common.click.ExceptionToaster;
import com.welbera.mobile.cheryfs2.common.click.PermissionHelper;
import com.welbera.mobile.cheryfs2.common.scan.ScanLauncher;
import com.welbera.mobile.cheryfs2.common.utilcode.EncryptUtils;
import com.welbera.mobile.cheryfs2.common.utilcode.RegexUtils;
import com.welbera.mobile.cheryfs2.common.utilcode.ToastUtils;
import com.welbera.mobile.cheryfs2.core.ActivityPresenter;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.model.http.ApiException;
import com.welbera.mobile.cheryfs2.model.http.pojo.AddressInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.IdCardInfo;
import com.welbera.mobile.cheryfs2.model.http.reqbean.UserBean;
import com.welbera.mobile.cheryfs2.model.repository.CommonApi;
import com.welbera.mobile.cheryfs2.model.repository.IdentityVerifyRepository;
import com.welbera.mobile.cheryfs2.model.repository.UserApi;
import com.welbera.mobile.cheryfs2.model.rxjava.ActivityTransformer;
import com.welbera.mobile.cheryfs2.model.rxjava.NullableActivityTransformer;
import com.welbera.mobile.cheryfs2.view.activity.account.LoginActivity;
import com.welbera.mobile.cheryfs2.view.activity.other.CityListPopupActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterPresenter extends ActivityPresenter {

    private RegisterBinding registerBinding;
    /**
     * Counts 60 s in 1 s ticks for the SMS button; started by onSendSmsClick and reset on finish
     * or when the SMS request fails.
     */
    private CountDownTimer countDownTimer;
    /**
     * Holds every form value; created in init, filled by readFormFields, the area picker and
     * restoreState, and sent by submitRegister.
     */
    private UserBean.ReqRegister request;
    /**
     * Caches a true result of checkLicenseAsync so later scan taps skip the license step; a false
     * result leaves it false and the next tap tries again.
     */
    private boolean cameraGranted;
    /**
     * Same caching for activateLicenseAsync ahead of liveness detection.
     */
    private boolean storageGranted;
    /**
     * ID card image from the scan result; saved across recreation and uploaded by recognizeIdCard.
     */
    private byte[] idCardImage;
    /**
     * Portrait decoded from the base64 card image in the recognition response; sent with the
     * liveness upload.
     */
    private byte[] idCardHeadImage;
    /**
     * The following images and deltaCode come from a passed liveness check and are kept so
     * verifyLiveness can upload them again without a new check.
     */
    private byte[] bestImage;
    private byte[] envImage;
    private byte[] action1Image;
    private byte[] action2Image;
    private byte[] action3Image;
    private String deltaCode;

    public RegisterPresenter(ViewDataBinding binding, BaseActivity activity) {
        super(binding, activity);
    }

    @Override
    protected void init() {
        super.init();
        // For other binding types, registerBinding, request and the timer stay null.
        if (!(binding instanceof RegisterBinding)) return;
        registerBinding = ((RegisterBinding) binding);
        request = new UserBean.ReqRegister();
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long l) {
                // Shows whole seconds left; e.g. 45500 ms remaining prints 45S.
                registerBinding.titleText.setText(l / 1000 + "S");
            }

            @Override
            public void onFinish() {
                resetCountdown();
            }
        };
        registerBinding.passwordEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String dealerCode = s.toString().trim();
                // Any edit to the dealer code clears the dealer name field, so validateForm
                // rejects the form until a lookup for the current code succeeds.
                registerBinding.confirmPasswordEdit.setText("");
                // The lookup runs only at exactly 12 trimmed characters; 11 or 13 leave the name
                // empty.
                if (dealerCode.length() == 12)
                    queryDealerName(dealerCode);
            }
        });
    }


    /**
     * 恢复状态
     */
    public void restoreState(Bundle data) {
        // Keys match those written by saveState; a key that was not written yields null.
        idCardImage = data.getByteArray("save_idcard_image");
        idCardHeadImage = data.getByteArray("save_idcard_head");
        request = (UserBean.ReqRegister) data.getSerializable("save_req");
        registerBinding.setRegisterRequest(request);
        // Rebuilds the area label from the restored area fields.
        registerBinding.agreementText.setText(request.province + request.city + request.county + request.town);
        // When an image was saved but no ID number had been filled yet, recognition runs again.
        if (idCardImage != null && TextUtils.isEmpty(request.idCard)) {
            recognizeIdCard();
        }
    }

    /**
     * 保存状态
     */
    public void saveState(Bundle state) {
        if (request != null) {
            // readFormFields runs first so text typed since the last validation goes into the
            // serialized request.
            readFormFields();
            state.putSerializable("save_req", request);
        }
        if (idCardImage != null) {
            state.putByteArray("save_idcard_image", idCardImage);
        }
        if (idCardHeadImage != null) {
            state.putByteArray("save_idcard_head", idCardHeadImage);
        }
    }

    public void onScanClick(View view) {
        // A null view marks a call from code and skips the fast-click filter.
        if (view == null || !ClickFilter.isFastClick()) {
            // Goes on only when PermissionHelper.requestCameraPermission returns true for request
            // code 33.
            if (PermissionHelper.requestCameraPermission(activity, 33))
                ensureCameraPermission();
        }
    }

    /**
     * 身份证扫描，未授权时先授权
     */
    public void ensureCameraPermission() {
        // The first call runs the license check; on success its callback sets cameraGranted and
        // calls this method again, which then starts the scan.
        if (!cameraGranted)
            authorizeIdCardScan();//激活获取照相权限
        else ScanLauncher.startIdCardScan(activity, 0);//开启身份证照相扫描
    }


    /**
     * 点击“下一步”后进入活体检测，未授权时先授权
     */
    public void ensureStoragePermission() {
        // Mirrors ensureCameraPermission, using the liveness license and storageGranted.
        if (!storageGranted)
            authorizeLiveness();
        else
            ScanLauncher.startLivenessScan(activity, 3);
    }


    /**
     * 活体检测授权
     */
    @SuppressLint("CheckResult")
    private void authorizeLiveness() {
        // The loading indicator covers the license call and is hidden when the boolean result
        // arrives.
        showLoading();//授权提示框
        IdentityVerifyRepository.getInstance()
                .activateLicenseAsync()
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        onActivateResult(aBoolean);
                    }

                    public void onActivateResult(Boolean granted) {
                        hideLoading();
                        storageGranted = granted;
                        if (granted) {
                            ensureStoragePermission();
                        } else {
                            ToastUtils.showShort(activity.getString(R.string.warrant_fail));
                        }
                    }
                });
    }

    /**
     * 身份证扫描授权
     */
    @SuppressLint("CheckResult")
    private void authorizeIdCardScan() {
        showLoading();
        IdentityVerifyRepository.getInstance()
                .checkLicenseAsync()
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        onCheckResult(aBoolean);
                    }

                    public void onCheckResult(Boolean granted) {
                        hideLoading();
                        cameraGranted = granted;
                        if (granted) {
                            ensureCameraPermission();
                        } else {
                            ToastUtils.showShort(activity.getString(R.string.warrant_fail));
                        }
                    }
                });
    }

    /**
     * 选择所在地区
     */
    public void onSelectAddressClick(View view) {
        if (view == null || !ClickFilter.isFastClick()) {
            CityListPopupActivity.start(activity, 11);
        }
    }

    /**
     * 申请短信验证码
     */
    public void onSendSmsClick(View view) {
        if (view == null || !ClickFilter.isFastClick()) {
            // The phone number comes from inviteCodeEdit, the same field readFormFields stores as
            // loginName.
            String phone = registerBinding.inviteCodeEdit.getText().toString().trim();
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showShort(R.string.phone_no_empty);
            } else {
                // Starting the countdown before the request disables titleText at once;
                // requestSmsCode resets it if the request fails.
                startCountdown();
                requestSmsCode(phone);
            }
        }
    }

    /**
     * 校验表单后，根据按钮文案进入活体检测或重新提交活体检测结果
     */
    public void onRegisterClick(View view) {
        if (view == null || !ClickFilter.isFastClick()) {
            // validateForm toasts the first failed check and returns true, so an invalid form does
            // nothing more.
            if (!validateForm()) {
                String submitText = registerBinding.submitButton.getText().toString();
                // The button text picks the step: register_next or test_again starts liveness
                // detection, check_live uploads the liveness images already held, and any other
                // text does nothing.
                if (activity.getString(R.string.register_next).equals(submitText)//下一步检测活体
                        || activity.getString(R.string.test_again).equals(submitText)) {//再验证，点击又跳转
                    // Goes on only when requestCameraPermission returns true for request code 34.
                    if (PermissionHelper.requestCameraPermission(activity, 34))
                        ensureStoragePermission();
                } else if (activity.getString(R.string.check_live).equals(submitText)) {
                    verifyLiveness();
                }

            }
        }
    }

    /**
     * 获取结果
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Code 100 brings the ID card image, 11 the picked area, 41 the liveness result; other
        // codes are ignored.
        switch (requestCode) {
            case 100:
                if (resultCode == Activity.RESULT_OK) {
                    this.idCardImage = data.getByteArrayExtra("idcardimg_bitmap");
                    recognizeIdCard();
                } else {
                    ToastUtils.showShort(R.string.ocr_idcard_defeat);
                }
                break;
            case 11:
                // A cancelled picker leaves the area fields unchanged.
                if (resultCode != Activity.RESULT_OK)
                    return;

                AddressInfo areaInfo = data.getParcelableExtra("res_address_info");
                request.province = areaInfo.getProvinceName();
                request.city = areaInfo.getCityName();
                request.county = areaInfo.getAreaName();
                request.town = areaInfo.getTownName();
                // The label shows the four parts separated by spaces; validateForm only checks
                // that it is not empty.
                registerBinding.agreementText.setText(request.province + " " + request.city + " " + request.county + " " + request.town);
                break;
            case 41:
                if (resultCode == Activity.RESULT_OK) {
                    // Images are stored only for a passed check; a failed comparison gives status
                    // 1 and a non-OK result code gives status 0, both setting the button to
                    // test_again.
                    if (isLivenessPassed(data.getStringExtra("result"))) {
                        bestImage = data.getByteArrayExtra("image_best");
                        envImage = data.getByteArrayExtra("image_env");
                        action1Image = data.getByteArrayExtra("image_action1");
                        action2Image = data.getByteArrayExtra("image_action2");
                        action3Image = data.getByteArrayExtra("image_action3");
                        deltaCode = data.getStringExtra("delta");
                        verifyLiveness();
                    } else {
                        showLivenessResult(1);//比对失败
                    }
                } else {
                    showLivenessResult(0);//SDK失败
                }
                break;
        }
    }

    /**
     * 请求经销商名称
     */
    private void queryDealerName(String dealerCode) {
        // Looks up the dealer for the 12-character code through UserApi.getSmsCode and puts the
        // returned string in confirmPasswordEdit, which readFormFields reads as dealerName.
        UserApi.getInstance().getSmsCode(dealerCode)
                .compose(new ActivityTransformer<String>(activity))
                .subscribe(new Observer<String>() {
                    @Override
                    public void onNext(String s) {
                        showDealerName(s);
                    }

                    public void showDealerName(String s) {
                        registerBinding.confirmPasswordEdit.setText(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Clearing the field on failure keeps validateForm from accepting a code
                        // whose lookup failed.
                        registerBinding.confirmPasswordEdit.setText("");
                        if (e instanceof ApiException) {
                            ErrorHandler.handleError(e);
                        } else {
                            ExceptionToaster.showErrorToast(e);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }
                });
    }

    /**
     * 请求短信验证码
     */
    private void requestSmsCode(String phoneNumber) {
        // No loading indicator is shown; the running countdown is the only feedback until success
        // or error.
        CommonApi.getInstance().updateStatus(phoneNumber, 1)
                .compose(new NullableActivityTransformer<String>(activity))
                .subscribe(new Observer<String>() {

                    @Override
                    public void onNext(String s) {
                        showSmsCodeSent(s);
                    }

                    // The server's message is not shown; a fixed string resource is toasted
                    // instead.
                    public void showSmsCodeSent(String message) {
                        ToastUtils.showShort(R.string.check_smscode);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof ApiException) {
                            ErrorHandler.handleError(e);
                        } else {
                            ExceptionToaster.showErrorToast(e);
                        }
                        // Resetting enables titleText again so the user can request a new code at
                        // once.
                        resetCountdown();
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }
                });
    }

    /**
     * 检测表单正确性，有错误时返回true
     */
    private boolean validateForm() {
        // Checks run in a fixed order and stop at the first failure, each toasting its own
        // message.
        readFormFields();
        String location = registerBinding.agreementText.getText().toString().trim();

        if (TextUtils.isEmpty(request.idCard)) {
            ToastUtils.showShort(R.string.idcard_no_empty);
            return true;
        }

        // Accepts either the 15- or the 18-character ID card form.
        if (!RegexUtils.isIDCard15(request.idCard) && !RegexUtils.isIDCard18(request.idCard)) {
            ToastUtils.showShort("身份证号码格式不正确");
            return true;
        }

        if (TextUtils.isEmpty(request.userName)) {
            ToastUtils.showShort(R.string.name_no_empty);
            return true;
        }

        if (TextUtils.isEmpty(location)) {
            ToastUtils.showShort(R.string.location_no_empty);
            return true;
        }

        if (TextUtils.isEmpty(request.dealerCode)) {
            ToastUtils.showShort(R.string.dealer_no_empty);
            return true;
        }

        // An empty dealer name means the lookup in queryDealerName has not succeeded for the
        // current code.
        if (TextUtils.isEmpty(registerBinding.confirmPasswordEdit.getText().toString())) {
            ToastUtils.showShort(R.string.dealer_code_no_correct);
            return true;
        }

        if (TextUtils.isEmpty(request.pwd)) {
            ToastUtils.showShort(R.string.password_no_empty);
            return true;
        }

        // e.g. the 7-character abc1234 stops here with password_less_8; 8 or more characters go on
        // to the pattern checks.
        if (request.pwd.length() < 8) {
            ToastUtils.showShort(R.string.password_less_8);
            return true;
        }

        if (!RegexUtils.is8PasswordNumAndChar(request.pwd)) {
            ToastUtils.showShort(R.string.password_num_char);
            return true;
        }

        if (!RegexUtils.noZH(request.pwd)) {
            ToastUtils.showShort(R.string.password_no_zh);
            return true;
        }

        if (TextUtils.isEmpty(request.pwdAgain)) {
            ToastUtils.showShort(R.string.confirm_no_empty);
            return true;
        }

        if (!request.pwd.equals(request.pwdAgain)) {
            ToastUtils.showShort(R.string.password_inconsistent);
            return true;
        }

        if (TextUtils.isEmpty(request.loginName)) {
            ToastUtils.showShort(R.string.phone_no_empty);
            return true;
        }

        if (!RegexUtils.isMobileSimple(request.loginName)) {
            ToastUtils.showShort(R.string.phone_no_correct);
            return true;
        }

        if (TextUtils.isEmpty(request.smsCode)) {
            ToastUtils.showShort(R.string.smsCode_no_empty);
            return true;
        }

        // Reached only after every check passes; request.password gets the MD5 string of pwd.
        request.password = EncryptUtils.encryptMD5ToString(request.pwd);
        return false;
    }


    /**
     * 将用户输入的值保存到request
     */
    private void readFormFields() {
        // Every value is trimmed, so whitespace-only input counts as empty; recognizeIdCard writes
        // into phoneEdit and codeEdit, which is how recognized data reaches idCard and userName.
        request.idCard = registerBinding.phoneEdit.getText().toString().trim();
        request.userName = registerBinding.codeEdit.getText().toString().trim();
        request.dealerCode = registerBinding.passwordEdit.getText().toString().trim();
        request.dealerName = registerBinding.confirmPasswordEdit.getText().toString().trim();
        request.detailAddress = registerBinding.userNameEdit.getText().toString().trim();
        request.pwd = registerBinding.emailEdit.getText().toString().trim();
        request.pwdAgain = registerBinding.idNumberEdit.getText().toString().trim();
        request.loginName = registerBinding.inviteCodeEdit.getText().toString().trim();
        request.smsCode = registerBinding.addressEdit.getText().toString().trim();
    }

    /**
     * 提交注册信息
     */
    private void submitRegister() {
        // Sends the form with the best liveness image; called only from verifyLiveness after its
        // upload succeeds.
        UserApi.getInstance().register(request, bestImage)
                .compose(new NullableActivityTransformer<String>(activity))
                .subscribe(new Observer<String>() {

                    @Override
                    public void onNext(String s) {
                        showRegisterSuccess(s);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        showLoading();
                    }

                    public void showRegisterSuccess(String message) {
                        // On success, confirming the dialog opens LoginActivity.
                        DialogHelper.showMessageDialog(
                                activity,
                                R.string.hint,
                                R.string.register_success,
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        LoginActivity.launch(activity);
                                    }
                                },
                                null,
                                false
                        );
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        if (e instanceof ApiException) {
                            // Only error code 21 gets its own dialog, showing the server's message
                            // and opening login on confirm.
                            if (((ApiException) e).getErrorCode() == 21) {
                                String s = e.getMessage();
                                DialogHelper.showMessageDialog(
                                        activity,
                                        "温馨提示",
                                        s,
                                        (dialog, which) -> goToLogin(dialog, which),
                                        null,
                                        false
                                );
                            } else {
                                ErrorHandler.handleError(e);
                            }
                        } else {
                            ExceptionToaster.showErrorToast(e);
                        }
                    }

                    private void goToLogin(DialogInterface dialog, int which) {
                        LoginActivity.launch(activity);
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    /**
     * 上传活体检测图片凭证
     */
    private void verifyLiveness() {
        // Uploads the login name, deltaCode, the environment and best images, and the ID portrait.
        IdentityVerifyRepository.getInstance()
                .uploadIdCardImages(request.loginName, deltaCode, envImage, bestImage, idCardHeadImage)
                .compose(new NullableActivityTransformer<String>(activity))
                .subscribe(new Observer<String>() {

                    @Override
                    public void onNext(String s) {
                        onDeltaSubmitted(s);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // The button is disabled during the upload and enabled again on completion
                        // or by showLivenessResult on error, so it cannot be tapped again
                        // meanwhile.
                        registerBinding.submitButton.setEnabled(false);
                        showLoading();
                    }

                    public void onDeltaSubmitted(String message) {
                        // Success goes straight on to submitRegister.
                        submitRegister();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        // An ApiException sets status 2, putting test_again on the button so the
                        // next tap repeats liveness detection; other errors set status 3
                        // (check_live), so the next tap uploads the held images again.
                        if (e instanceof ApiException) {

                            ErrorHandler.handleError(e);

                            showLivenessResult(2);
                        } else {
                            ExceptionToaster.showErrorToast(e);
                            showLivenessResult(3);
                        }
                    }

                    @Override
                    public void onComplete() {
                        registerBinding.submitButton.setEnabled(true);
                        hideLoading();
                    }
                });
    }

    /**
     * 识别身份证
     */
    private void recognizeIdCard() {
        IdentityVerifyRepository.getInstance()
                .uploadIdCardImage(idCardImage)
                .compose(new ActivityTransformer<IdCardInfo>(activity))
                .subscribe(new Observer<IdCardInfo>() {

                    @Override
                    public void onNext(IdCardInfo idCardInfo) {
                        showIdCardInfo(idCardInfo);
                    }

                    public void showIdCardInfo(IdCardInfo data) {
                        registerBinding.phoneEdit.setText(data.getIdNumer());
                        registerBinding.codeEdit.setText(data.getName());
                        String base64 = data.getCardImage();
                        // The portrait is replaced only when the response carries a non-empty
                        // base64 string; otherwise the previous one is kept.
                        if (!TextUtils.isEmpty(base64))
                            idCardHeadImage = Base64.decode(base64, Base64.DEFAULT);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the form fields keep what they held before.
                        if (e instanceof ApiException) {
                            ErrorHandler.handleError(e);
                        } else {
                            ExceptionToaster.showErrorToast(e);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }
                });
    }

    /**
     * 开启定时器
     */
    private void startCountdown() {
        countDownTimer.start();
        // Disabling titleText blocks another SMS request while the countdown runs.
        registerBinding.titleText.setEnabled(false);
    }

    /**
     * 关闭定时器
     */
    private void resetCountdown() {
        countDownTimer.cancel();
        registerBinding.titleText.setEnabled(true);
        registerBinding.titleText.setText("获取验证码");
    }

    /**
     * 根据活体检测结果更新按钮文案和状态
     */
    private void showLivenessResult(int status) {
        // Statuses 0 and 1 toast living_defeat; 2 has no toast because the caller already passed
        // the error to ErrorHandler; every status enables the button again.
        switch (status) {
            case 0:
                ToastUtils.showShort(R.string.living_defeat);
                registerBinding.submitButton.setText(this.activity.getString(R.string.test_again));
                registerBinding.submitButton.setEnabled(true);
                break;
            case 1:
                ToastUtils.showShort(R.string.living_defeat);
                registerBinding.submitButton.setText(this.activity.getString(R.string.test_again));
                registerBinding.submitButton.setEnabled(true);
                break;
            case 2:
                registerBinding.submitButton.setText(this.activity.getString(R.string.test_again));
                registerBinding.submitButton.setEnabled(true);
                break;
            case 3:
                registerBinding.submitButton.setText(this.activity.getString(R.string.check_live));
                registerBinding.submitButton.setEnabled(true);
                break;
        }
    }

    /**
     * 判断活体检测是否通过
     */
    private boolean isLivenessPassed(String result) {
        // Parses the returned JSON and compares its result field with the test_ok string;
        // malformed JSON or a missing result field throws JSONException and gives false.
        try {
            JSONObject json = new JSONObject(result);
            return json.getString("result").equals(activity.getString(R.string.test_ok));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }
}
