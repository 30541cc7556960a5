/*
 * Drives the registration screen: it reads the form into a UserBean.ReqRegister, validates it, and
 * then runs an identity chain before submitting. An identity card scan goes to OCR, which fills in
 * the ID number and name and supplies a card portrait. A liveness capture is then matched against
 * that portrait by faceRegister, and only when that succeeds does register() upload the request.
 * OCR and liveness each need a network authorization first, cached in isOrcEnable and
 * isLivenessEnable. Picker and camera results arrive through onActivityResult, and the label of
 * btnNext decides whether the next click starts a new capture or resubmits the one already
 * captured.
 */
package com.welbera.mobile.cheryfs2.handler.account;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.View;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.common.constants.FaceUtils;
import com.welbera.mobile.cheryfs2.common.utilcode.EncryptUtils;
import com.welbera.mobile.cheryfs2.common.utilcode.RegexUtils;
import com.welbera.mobile.cheryfs2.common.utilcode.ToastUtils;
import com.welbera.mobile.cheryfs2.common.utils.BusinessErrorUtils;
import com.welbera.mobile.cheryfs2.common.utils.ClickableUtils;
import com.welbera.mobile.cheryfs2.common.utils.DialogUtils;
import com.welbera.mobile.cheryfs2.common.utils.NetErrorUtils;
import com.welbera.mobile.cheryfs2.common.utils.PermissionUtils;
import com.welbera.mobile.cheryfs2.core.ActivityHandler;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.databinding.ActivityRegisterBinding;
import com.welbera.mobile.cheryfs2.model.http.BusinessException;
import com.welbera.mobile.cheryfs2.model.http.pojo.AddressInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.IdCardInfo;
import com.welbera.mobile.cheryfs2.model.http.reqbean.UserBean;
import com.welbera.mobile.cheryfs2.model.repository.IntelligentRepository;
import com.welbera.mobile.cheryfs2.model.repository.SystemRepository;
import com.welbera.mobile.cheryfs2.model.repository.UserRepository;
import com.welbera.mobile.cheryfs2.model.rxjava.ActivityTransformer;
import com.welbera.mobile.cheryfs2.model.rxjava.NullableActivityTransformer;
import com.welbera.mobile.cheryfs2.view.activity.account.LoginActivity;
import com.welbera.mobile.cheryfs2.view.activity.other.CityListPopupActivity;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterHandler extends ActivityHandler {

    /**
     * Bundle keys that onSaveInstanceState writes and recoveryData reads back: the request object
     * and the two card images.
     */
    private static final String SAVE_REQ = "save_req";
    private static final String SAVE_IDCARD_IMAGE = "save_idcard_image";
    private static final String SAVE_IDCARD_HEAD = "save_idcard_head";
    /**
     * Request code for the city picker; onActivityResult matches it and copies the chosen address
     * into reqRegister.
     */
    public static final int REQ_CITY = 11;
    private ActivityRegisterBinding mBinding;
    private Dialog mLoading;// 加载弹窗
    private CountDownTimer countDownTimer;// 倒计时
    /**
     * Holds every form value; getTextValue refreshes it from the edit texts, while the location
     * parts are set only from the city picker result.
     */
    private UserBean.ReqRegister reqRegister;
    /**
     * Set from the OCR authorization answer; once true, startOcrIdcard opens the scanner without
     * asking the server again.
     */
    private boolean isOrcEnable;//是否可以进行身份证识别
    private boolean isLivenessEnable;//是否可以进行活体验证
    /**
     * Raw card scan from the OCR screen; it is sent to ocrRegister and kept across recreation.
     */
    private byte[] idcardImgs;// idcard image
    /**
     * Portrait decoded from the OCR response; faceRegister receives it next to the liveness
     * images.
     */
    private byte[] idcardHeadImage;// idcard head portrait
    /**
     * Filled from the liveness result; mImageBest, mImageEnvs and mDelta feed faceRegister, and
     * mImageBest is also uploaded by register.
     */
    private byte[] mImage01;// action image 1
    private byte[] mImage02;// action image 2
    private byte[] mImage03;// action image 3
    private byte[] mImageBest;//最优图片
    private byte[] mImageEnvs;//环境图片
    private String mDelta;

    public RegisterHandler(ViewDataBinding binding, BaseActivity activity) {
        super(binding, activity);
    }

    @Override
    protected void init() {
        super.init();
        // Any other binding type leaves mBinding null and installs no timer or listener.
        if (!(binding instanceof ActivityRegisterBinding))return;
        mBinding = (ActivityRegisterBinding) binding;
        reqRegister = new UserBean.ReqRegister();
        // SMS button countdown of 60 seconds with 1-second ticks; onTick shows whole seconds by
        // integer division, e.g. 59400 ms left prints "59S".
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                mBinding.tvGetSmscode.setText(millisUntilFinished / 1000 + "S");
            }

            @Override
            public void onFinish() {
                // Resets through cancelCountDown so the button is enabled again with its default
                // text.
                cancelCountDown();
            }
        };

        mBinding.etDealerCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String dealerCode = s.toString().trim();
                // Clearing the name on every edit keeps a name from an earlier code from
                // surviving; checkRegister rejects an empty name as an incorrect dealer code.
                mBinding.etDealerName.setText("");
                // The lookup fires only at exactly 12 trimmed characters: 11 does nothing, and
                // typing a 13th clears the name without a new lookup.
                if (dealerCode.length() == 12) getSpName(dealerCode);
            }
        });
    }

    /**
     * Reads back what onSaveInstanceState stored; the location parts are shown joined straight
     * together.
     */
    public void recoveryData(Bundle outState) {
        idcardImgs = outState.getByteArray(SAVE_IDCARD_IMAGE);
        idcardHeadImage =  outState.getByteArray(SAVE_IDCARD_HEAD);
        reqRegister = (UserBean.ReqRegister) outState.getSerializable(SAVE_REQ);
        mBinding.setReq(reqRegister);
        mBinding.tvLocation.setText(reqRegister.province + reqRegister.city
                + reqRegister.county + reqRegister.town);
        // A saved scan with no ID number in the form means recognition had not filled it yet, so
        // the scan is sent again.
        if (idcardImgs != null && TextUtils.isEmpty(reqRegister.idCard)) orcIdcard();
    }

    public void onSaveInstanceState(Bundle outState) {
        if (reqRegister != null){
            // Copies the edit texts into reqRegister first, so input typed but not yet validated
            // is saved too.
            getTextValue();
            outState.putSerializable(SAVE_REQ, reqRegister);
        }
        if (idcardImgs != null) outState.putByteArray(SAVE_IDCARD_IMAGE, idcardImgs);
        if (idcardHeadImage != null) outState.putByteArray(SAVE_IDCARD_HEAD, idcardHeadImage);
    }

    public void onCameraClick(View view) {
        // A call with a null view bypasses the fast-click check.
        if (view != null && ClickableUtils.isFastClick())return;
        // The scanner opens only when requestCameraPerm returns true; 33 is the request code
        // passed to it.
        if (PermissionUtils.requestCameraPerm(activity, 33))
            startOcrIdcard();
    }

    public void onSelectLocationClick(View view) {
        if (view != null && ClickableUtils.isFastClick())return;
        CityListPopupActivity.actionStart(activity, REQ_CITY);
    }

    public void onGetSmscodeClick(View view) {
        if (view != null && ClickableUtils.isFastClick())return;
        String phone = mBinding.etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort(R.string.phone_no_empty);
            return;
        }
        // The countdown starts before the request so the button is disabled at once; getSmscode
        // cancels it if sending fails.
        startCountDown();
        getSmscode(phone);
    }

    public void onNextClick(View view) {
        if (view != null && ClickableUtils.isFastClick())return;
        // checkRegister returns true at the first broken rule, after it has shown its toast.
        if (checkRegister())return;
        // The button label chooses the step: register_next or test_again start a new liveness
        // capture, check_live resubmits the images already captured, and any other label does
        // nothing.
        String text = mBinding.btnNext.getText().toString();
        if (activity.getString(R.string.register_next).equals(text) ||
                activity.getString(R.string.test_again).equals(text)) {
            if (PermissionUtils.requestCameraPerm(activity, 34))
                startLiving();
        } else if (activity.getString(R.string.check_live).equals(text))
            checkLiving();
    }

    /**
     * Asks the server for liveness authorization and stores the answer; on success it re-enters
     * startLiving, which now opens the capture screen, and on refusal it only shows a toast.
     */
    @SuppressLint("CheckResult")
    private void networkLive() {
        showLoading();
        IntelligentRepository.getInstance().livenessNetworkAuthorize()
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) {
                        dismissLoading();
                        isLivenessEnable = aBoolean;
                        if (aBoolean) startLiving();
                        else ToastUtils.showShort(activity.getString(R.string.warrant_fail));
                    }
                });
    }

    /**
     * Same pattern for OCR: the answer goes into isOrcEnable, and a granted authorization
     * re-enters startOcrIdcard.
     */
    @SuppressLint("CheckResult")
    private void networkOcr() {
        showLoading();
        IntelligentRepository.getInstance().idcardNetworkAuthorize()
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) {
                        dismissLoading();
                        isOrcEnable = aBoolean;
                        if (aBoolean) startOcrIdcard();
                        else ToastUtils.showShort(activity.getString(R.string.warrant_fail));
                    }
                });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQ_CITY://select city
                // A cancelled pick leaves the previous location as it was.
                if (resultCode != Activity.RESULT_OK)return;
                AddressInfo res = data.getParcelableExtra("res_address_info");
                reqRegister.province = res.getProvinceName();
                reqRegister.city = res.getCityName();
                reqRegister.county = res.getAreaName();
                reqRegister.town = res.getTownName();
                mBinding.tvLocation.setText(reqRegister.province + " " + reqRegister.city + " "
                        + reqRegister.county + " " + reqRegister.town);
                break;
            case 100://ocr
                // A failed scan only shows a toast; a successful one keeps the image and sends it
                // for recognition.
                if (resultCode != Activity.RESULT_OK)
                    ToastUtils.showShort(R.string.ocr_idcard_defeat);
                else {
                    idcardImgs = data.getByteArrayExtra("idcardimg_bitmap");
                    orcIdcard();
                }
                break;
            case 41://getLive
                // A cancelled or failed capture maps to livingResult(0), and a result whose JSON
                // fails liveResult maps to livingResult(1); both relabel the button to test_again.
                if (resultCode != Activity.RESULT_OK) {
                    livingResult(0);
                    return;
                }
                String result = data.getStringExtra("result");
                if(!liveResult(result)){
                    livingResult(1);
                    return;
                }
                // Images are stored only after the result passes; checkLiving then sends them to
                // faceRegister.
                mImageBest = data.getByteArrayExtra("image_best");
                mImageEnvs = data.getByteArrayExtra("image_env");
                mImage01 = data.getByteArrayExtra("image_action1");
                mImage02 = data.getByteArrayExtra("image_action2");
                mImage03 = data.getByteArrayExtra("image_action3");
                mDelta = data.getStringExtra("delta");
                checkLiving();
                break;
        }
    }
    
    /**
     * Looks up the dealer name for a 12-character code. On error the name is cleared, so
     * validation still fails.
     */
    private void getSpName(String dealerCode) {
        UserRepository.getInstance().getSpName(dealerCode)
                .compose(new ActivityTransformer<String>(activity)).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(String s) {
                mBinding.etDealerName.setText(s);
            }

            @Override
            public void onError(Throwable e) {
                mBinding.etDealerName.setText("");
                if (e instanceof BusinessException) BusinessErrorUtils.handleError(e);
                else NetErrorUtils.handleError(e);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Success only shows a toast. On an error the countdown is cancelled so the user can request a
     * code again at once.
     */
    private void getSmscode(String phone) {
        SystemRepository.getInstance().sendSmsCode(phone, 1)
                .compose(new NullableActivityTransformer(activity)).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(String str) {
                ToastUtils.showShort(R.string.check_smscode);
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof BusinessException){
                    BusinessErrorUtils.handleError(e);
                }else {
                    NetErrorUtils.handleError(e);
                }
                cancelCountDown();
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * While authorization is missing, networkOcr runs first and calls back here after a grant.
     */
    public void startOcrIdcard() {
        if (!isOrcEnable) {
            networkOcr();
            return;
        }
        FaceUtils.startIdcardOcr(activity, 0);
    }

    /**
     * Mirrors startOcrIdcard for liveness, going through networkLive until isLivenessEnable is
     * true.
     */
    public void startLiving() {
        if (!isLivenessEnable) {
            networkLive();
            return;
        }
        FaceUtils.startLiveness(activity, 3);
    }

    /**
     * Checks the rules in a fixed order and stops at the first failure with its toast; it returns
     * true when the form is invalid. Location is read from tvLocation's text rather than from
     * reqRegister.
     */
    private boolean checkRegister() {
        getTextValue();
        String location = mBinding.tvLocation.getText().toString().trim();
        if (TextUtils.isEmpty(reqRegister.idCard)) {
            ToastUtils.showShort(R.string.idcard_no_empty);
            return true;
        } else if (!RegexUtils.isIDCard15(reqRegister.idCard)
                && !RegexUtils.isIDCard18(reqRegister.idCard)) {
            ToastUtils.showShort("身份证号码格式不正确");
            return true;
        } else if (TextUtils.isEmpty(reqRegister.userName)) {
            ToastUtils.showShort(R.string.name_no_empty);
            return true;
        } else if (TextUtils.isEmpty(location)) {
            ToastUtils.showShort(R.string.location_no_empty);
            return true;
        } else if (TextUtils.isEmpty(reqRegister.dealerCode)) {
            ToastUtils.showShort(R.string.dealer_no_empty);
            return true;
        }
        String dealerName = mBinding.etDealerName.getText().toString();
        if (TextUtils.isEmpty(dealerName)) {
            ToastUtils.showShort(R.string.dealer_code_no_correct);
            return true;
        } else if (TextUtils.isEmpty(reqRegister.pwd)) {
            ToastUtils.showShort(R.string.password_no_empty);
            return true;
        } else if (reqRegister.pwd.length() < 8) {
            ToastUtils.showShort(R.string.password_less_8);
            return true;
        } else if (!RegexUtils.is8PasswordNumAndChar(reqRegister.pwd)) {
            ToastUtils.showShort(R.string.password_num_char);
            return true;
        } else if (!RegexUtils.noZH(reqRegister.pwd)) {
            ToastUtils.showShort(R.string.password_no_zh);
            return true;
        }else if (TextUtils.isEmpty(reqRegister.pwdAgain)) {
            ToastUtils.showShort(R.string.confirm_no_empty);
            return true;
        }else if (!reqRegister.pwd.equals(reqRegister.pwdAgain)) {
            ToastUtils.showShort(R.string.password_inconsistent);
            return true;
        } else if (TextUtils.isEmpty(reqRegister.loginName)) {
            ToastUtils.showShort(R.string.phone_no_empty);
            return true;
        } else if (!RegexUtils.isMobileSimple(reqRegister.loginName)) {
            ToastUtils.showShort(R.string.phone_no_correct);
            return true;
        } else if (TextUtils.isEmpty(reqRegister.smsCode)) {
            ToastUtils.showShort(R.string.smsCode_no_empty);
            return true;
        }
        // The MD5 hex string goes into password only after every rule passes.
        reqRegister.password = EncryptUtils.encryptMD5ToString(reqRegister.pwd);
        return false;
    }

    /**
     * Trims each edit text into reqRegister; the location parts are not touched here.
     */
    private void getTextValue(){
        reqRegister.idCard = mBinding.etIdcard.getText().toString().trim();
        reqRegister.userName = mBinding.etName.getText().toString().trim();
        reqRegister.dealerCode = mBinding.etDealerCode.getText().toString().trim();
        reqRegister.dealerName = mBinding.etDealerName.getText().toString().trim();
        reqRegister.detailAddress = mBinding.etAddress.getText().toString().trim();
        reqRegister.pwd = mBinding.etPwd.getText().toString().trim();
        reqRegister.pwdAgain = mBinding.etPwdAgain.getText().toString().trim();
        reqRegister.loginName = mBinding.etPhone.getText().toString().trim();
        reqRegister.smsCode = mBinding.etSmscode.getText().toString().trim();
    }

    private void register() {
        // Uploads the request with the best liveness frame. On success an alert appears whose
        // button opens LoginActivity; errors close the loading dialog and go to the matching error
        // handler.
        UserRepository.getInstance().register(reqRegister, mImageBest)
                .compose(new NullableActivityTransformer(activity)).subscribe(new Observer<String>(){
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                showLoading();
            }

            @Override
            public void onNext(@NonNull String s) {
                DialogUtils.showAlert(activity, R.string.hint, R.string.register_success, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        LoginActivity.actionStart(activity);
                    }
                }, null, false);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                dismissLoading();
                if (e instanceof BusinessException)BusinessErrorUtils.handleError(e);
                else NetErrorUtils.handleError(e);
            }

            @Override
            public void onComplete() {
                dismissLoading();
            }
        });
    }

    /**
     * Sends the phone number, the liveness data and the card portrait. btnNext stays disabled
     * while the call runs. Success chains into register; a BusinessException leads to
     * livingResult(2), which asks for a new capture, and any other error to livingResult(3), which
     * lets the next click resubmit the same images.
     */
    private void checkLiving() {
        IntelligentRepository.getInstance().faceRegister(reqRegister.loginName, mDelta, mImageEnvs, mImageBest, idcardHeadImage)
                .compose(new NullableActivityTransformer(activity)).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                mBinding.btnNext.setEnabled(false);
                showLoading();
            }

            @Override
            public void onNext(@NonNull String s) {
                register();
            }

            @Override
            public void onError(@NonNull Throwable e) {
                dismissLoading();
                if (e instanceof BusinessException){
                    BusinessErrorUtils.handleError(e);
                    livingResult(2);
                } else{
                    NetErrorUtils.handleError(e);
                    livingResult(3);
                }
            }

            @Override
            public void onComplete() {
                mBinding.btnNext.setEnabled(true);
                dismissLoading();
            }
        });
    }
    
    /**
     * On success the ID number and name fields are filled, and the Base64 card image is decoded
     * into idcardHeadImage. An empty image keeps the previous portrait.
     */
    private void orcIdcard() {
        IntelligentRepository.getInstance().ocrRegister(idcardImgs)
                .compose(new ActivityTransformer<IdCardInfo>(activity)).subscribe(new Observer<IdCardInfo>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(IdCardInfo idCardInfo) {
                mBinding.etIdcard.setText(idCardInfo.getIdNumer());
                mBinding.etName.setText(idCardInfo.getName());
                String imageBase64 = idCardInfo.getCardImage();
                if (!TextUtils.isEmpty(imageBase64))
                    idcardHeadImage = Base64.decode(imageBase64, Base64.DEFAULT);// 头像
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof BusinessException)BusinessErrorUtils.handleError(e);
                else NetErrorUtils.handleError(e);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Disables the SMS button while the timer runs; cancelCountDown undoes this.
     */
    private void startCountDown() {
        countDownTimer.start();
        mBinding.tvGetSmscode.setEnabled(false);
    }

    /**
     * Used both when the timer ends and when sending fails: it stops the timer, enables the button
     * and restores its label.
     */
    private void cancelCountDown() {
        countDownTimer.cancel();
        mBinding.tvGetSmscode.setEnabled(true);
        mBinding.tvGetSmscode.setText("获取验证码");
    }

    /**
     * Turns a liveness failure code into a button state. Each case re-enables btnNext, which
     * checkLiving disables. Codes 0 and 1 show their own toast, while 2 and 3 rely on the message
     * from the error handler.
     */
    private void livingResult(int res) {
        switch (res) {
            case 0:
                //检测失败,请再次识别
                ToastUtils.showShort(R.string.living_defeat);
                mBinding.btnNext.setText(activity.getString(R.string.test_again));
                mBinding.btnNext.setEnabled(true);
                break;
            case 1:
                //检测结果未通过
                ToastUtils.showShort(R.string.living_defeat);
                mBinding.btnNext.setText(activity.getString(R.string.test_again));
                mBinding.btnNext.setEnabled(true);
                break;
            case 2:
                mBinding.btnNext.setText(activity.getString(R.string.test_again));
                mBinding.btnNext.setEnabled(true);
                break;
            case 3:
                mBinding.btnNext.setText(activity.getString(R.string.check_live));
                mBinding.btnNext.setEnabled(true);
                break;
        }
    }

    /**
     * Reads the "result" field of the liveness JSON and compares it with the test_ok string
     * resource. Malformed JSON or a missing field gives false.
     */
    private boolean liveResult(String resultObj) {
        try {
            String result = new JSONObject(resultObj).getString("result");
            if (result.equals(activity.getString(R.string.test_ok))) return true;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

}
