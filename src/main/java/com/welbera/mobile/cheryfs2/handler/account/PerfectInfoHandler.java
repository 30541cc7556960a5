/*
 * Runs a profile-completion screen where the user enters an ID number, name and address, picks a
 * location, can scan an ID card to prefill fields, and must pass a face liveness check before the
 * profile is submitted. onNextClick validates the form with checkPerfectArgs and then starts
 * liveness, authorizing the network SDK first when needed. The result comes back through
 * onActivityResult, is verified by liveResult, and feeds checkLiving, whose success chains into
 * perfect. The reqPerfect request object and the card images are shared across these steps. The
 * Next button's label records which step a click should run next.
 */
package com.welbera.mobile.cheryfs2.handler.account;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.common.constants.FaceUtils;
import com.welbera.mobile.cheryfs2.common.utilcode.RegexUtils;
import com.welbera.mobile.cheryfs2.common.utilcode.ToastUtils;
import com.welbera.mobile.cheryfs2.common.utils.BusinessErrorUtils;
import com.welbera.mobile.cheryfs2.common.utils.ClickableUtils;
import com.welbera.mobile.cheryfs2.common.utils.NetErrorUtils;
import com.welbera.mobile.cheryfs2.common.utils.PermissionUtils;
import com.welbera.mobile.cheryfs2.core.ActivityHandler;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.databinding.ActivityPerfectInfoBinding;
import com.welbera.mobile.cheryfs2.model.dao.entity.UserInfo;
import com.welbera.mobile.cheryfs2.model.dao.utils.UserInfoUtils;
import com.welbera.mobile.cheryfs2.model.http.BusinessException;
import com.welbera.mobile.cheryfs2.model.http.pojo.AddressInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.IdCardInfo;
import com.welbera.mobile.cheryfs2.model.http.reqbean.UserBean;
import com.welbera.mobile.cheryfs2.model.repository.IntelligentRepository;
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

/**
 * 完善信息
 */

public class PerfectInfoHandler extends ActivityHandler {

    /**
     * Bundle keys written by onSaveInstanceState and read back by recoveryData, so both must use
     * the same constants.
     */
    private static final String SAVE_REQ = "save_req";
    private static final String SAVE_IDCARD_IMAGE = "save_idcard_image";
    private static final String SAVE_IDCARD_HEAD = "save_idcard_head";
    private ActivityPerfectInfoBinding mBinding;
    /**
     * Request body filled in from the edit texts by getTextValue, from the location picker in
     * onActivityResult and from the stored user in checkPerfectArgs, then uploaded by perfect and
     * saved locally.
     */
    private UserBean.ReqPerfect reqPerfect;
    /**
     * Liveness delta string from the capture result, sent to faceRegister together with mImageEnvs
     * and mImageBest.
     */
    private String mDelta;
    private byte[] mImage01;
    private byte[] mImage02;
    private byte[] mImage03;
    private byte[] mImageEnvs;
    private byte[] mImageBest;
    /**
     * idcardImgs is the captured card image sent to ocrRegister; idcardHeadImage is decoded from
     * the OCR response and sent to faceRegister.
     */
    private byte[] idcardImgs;
    private byte[] idcardHeadImage;
    private Dialog mLoading;

    public static final int REQ_CITY = 11;
    /**
     * Set once network authorization succeeds so later starts skip it; neither flag is saved in
     * the bundle, so authorization runs again after the activity is recreated.
     */
    private boolean isLivenessEnable;
    private boolean isOrcEnable;

    public PerfectInfoHandler(ViewDataBinding binding, BaseActivity activity) {
        super(binding, activity);

    }

    @Override
    protected void init() {
        super.init();
        // When the binding has another type, mBinding and reqPerfect stay null, and every other
        // method dereferences them.
        if (!(binding instanceof ActivityPerfectInfoBinding)) {
            return;
        }
        mBinding = ((ActivityPerfectInfoBinding) binding);
        reqPerfect = new UserBean.ReqPerfect();
    }

    public void recoveryData(Bundle bundle) {
        idcardImgs = bundle.getByteArray(SAVE_IDCARD_IMAGE);
        idcardHeadImage = bundle.getByteArray(SAVE_IDCARD_HEAD);
        reqPerfect = (UserBean.ReqPerfect) bundle.getSerializable(SAVE_REQ);
        mBinding.setReq(reqPerfect);
        mBinding.tvLocation.setText(reqPerfect.province + " " + reqPerfect.city + " " + reqPerfect.county + " " + reqPerfect.town);
        // An image without an ID number means the OCR reply never filled the field before the
        // state was saved, so recognition is run again on the restored image.
        if (idcardImgs != null && TextUtils.isEmpty(reqPerfect.idCard)) {
            orcIdcard();
        }
    }

    public void onSaveInstanceState(Bundle bundle) {
        if (reqPerfect != null) {
            // Copies the current edit-text contents into reqPerfect first, so typed but
            // unsubmitted values survive recreation.
            getTextValue();
            bundle.putSerializable(SAVE_REQ, reqPerfect);
        }
        if (idcardImgs != null) {
            bundle.putByteArray(SAVE_IDCARD_IMAGE, idcardImgs);
        }
        if (idcardHeadImage != null) {
            bundle.putByteArray(SAVE_IDCARD_HEAD, idcardHeadImage);
        }

    }

    public void onCameraClick(View view) {
        // A null view marks a call from code, which bypasses the fast-click debounce; the same
        // guard appears in the other click handlers.
        if (view != null && ClickableUtils.isFastClick()) {
            return;
        }
        // Scanning starts only when requestCameraPerm returns true; otherwise this click does
        // nothing further.
        if (PermissionUtils.requestCameraPerm(activity, 33)) {
            startOcrIdcard();
        }
    }

    public void onSelectLocationClick(View view) {
        if (view != null && ClickableUtils.isFastClick()) {
            return;
        }
        CityListPopupActivity.actionStart(activity, REQ_CITY);
    }

    public void onNextClick(View view) {
        if (view != null && ClickableUtils.isFastClick()) {
            return;
        }
        // checkPerfectArgs returns true when validation fails, so true stops the click here.
        if (checkPerfectArgs()) {
            return;
        }
        String s = mBinding.btnNext.getText().toString();
        // The label set by livingResult chooses the action: the first-time or retry labels run a
        // new liveness capture, while the check label resends the stored capture through
        // checkLiving without capturing again.
        if (activity.getString(R.string.register_next).equals(s) || activity.getString(R.string.test_again).equals(s)) {
            if (PermissionUtils.requestCameraPerm(activity, 34)) {
                startLiving();
            }
        } else if (activity.getString(R.string.check_live).equals(s)) {
            checkLiving();
        }
    }

    /**
     * 网络授权
     */
    @SuppressLint("CheckResult")
    private void networkLive() {
        showLoading();
        // After authorization succeeds, the flag is cached and startLiving is called again, which
        // now passes its check and launches the capture.
        IntelligentRepository.getInstance().livenessNetworkAuthorize().subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) {
                dismissLoading();
                isLivenessEnable = aBoolean;
                if (aBoolean) {
                    startLiving();
                } else {
                    ToastUtils.showShort(activity.getString(R.string.warrant_fail));
                }
            }
        });
    }

    @SuppressLint("CheckResult")
    private void networkOcr() {
        showLoading();
        // Same pattern as networkLive, but for card OCR, ending in startOcrIdcard.
        IntelligentRepository.getInstance().idcardNetworkAuthorize().subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) {
                dismissLoading();
                isOrcEnable = aBoolean;
                if (aBoolean) {
                    startOcrIdcard();
                } else {
                    ToastUtils.showShort(activity.getString(R.string.warrant_fail));
                }
            }
        });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQ_CITY:
                if (resultCode != Activity.RESULT_OK) {
                    return;
                }
                AddressInfo addressInfo = data.getParcelableExtra("res_address_info");
                // The picker returns four name parts, which are stored on reqPerfect and shown
                // space-joined in tvLocation; checkPerfectArgs later checks that text for
                // emptiness.
                reqPerfect.province = addressInfo.getProvinceName();
                reqPerfect.city = addressInfo.getCityName();
                reqPerfect.county = addressInfo.getAreaName();
                reqPerfect.town = addressInfo.getTownName();
                mBinding.tvLocation.setText(reqPerfect.province + " " + reqPerfect.city + " " + reqPerfect.county + " " + reqPerfect.town);
                break;
            // A cancelled capture maps to livingResult(0), and a returned JSON that fails
            // liveResult maps to livingResult(1); both let the user try again.
            case 41:
                if (resultCode != Activity.RESULT_OK) {
                    livingResult(0);
                    return;
                }
                String resultObj = data.getStringExtra("result");
                if (!liveResult(resultObj)) {
                    livingResult(1);
                    return;
                }
                //获得最佳照片
                mImageBest = data.getByteArrayExtra("image_best");
                //获得运行环境照片
                 mImageEnvs = data.getByteArrayExtra("image_env");
                //获得活体检测第一张照片
                mImage01 = data.getByteArrayExtra("image_action1");
                //获得活体检测第二张照片
                mImage02 = data.getByteArrayExtra("image_action2");
                //获得活体检测第三张照片
                mImage03 = data.getByteArrayExtra("image_action3");
                //delta
                mDelta = data.getStringExtra("delta");
                // The images are kept in fields, so a later network failure can be retried with
                // the same capture.
                checkLiving();
                break;
            // A successful card scan stores the image and sends it to OCR, which fills the ID and
            // name fields.
            case 100:
                if (resultCode != Activity.RESULT_OK) {
                    ToastUtils.showShort(R.string.ocr_idcard_defeat);
                    return;
                }
                idcardImgs = data.getByteArrayExtra("idcardimg_bitmap");
                orcIdcard();
                break;

            default:
                break;
        }

    }

    /**
     * Returns true on the first failing check (empty ID, ID matching neither the 15- nor the
     * 18-character pattern, empty name, empty location) after showing a toast. When every check
     * passes, it copies loginName and dealerCode from the stored user, which checkLiving and
     * perfect then send.
     */
    private boolean checkPerfectArgs() {
        getTextValue();
        String location = mBinding.tvLocation.getText().toString().trim();
        if (TextUtils.isEmpty(reqPerfect.idCard)) {
            ToastUtils.showShort(R.string.idcard_no_empty);
            return true;
        }
        if (!RegexUtils.isIDCard15(reqPerfect.idCard) && !RegexUtils.isIDCard18(reqPerfect.idCard)) {
            ToastUtils.showShort("身份证号码格式不正确");
            return true;
        }
        if (TextUtils.isEmpty(reqPerfect.userName)) {
            ToastUtils.showShort(R.string.name_no_empty);
            return true;
        }

        if (TextUtils.isEmpty(location)) {
            ToastUtils.showShort(R.string.location_no_empty);
            return true;
        }
        UserInfo userInfo = UserInfoUtils.getUserInfo();
        reqPerfect.loginName = userInfo.getLoginName();
        reqPerfect.dealerCode = userInfo.getSpCode();
        return false;
    }

    private void getTextValue() {
        // Values are trimmed, so an input of only spaces counts as empty in checkPerfectArgs.
        reqPerfect.idCard = mBinding.etIdcard.getText().toString().trim();
        reqPerfect.userName = mBinding.etName.getText().toString().trim();
        reqPerfect.detailAddress = mBinding.etAddress.getText().toString().trim();
    }


    private void perfect() {
        // Uploads the form with the best liveness photo; on success the info is saved locally and
        // the user is sent to the login screen with a message that the profile awaits review.
        UserRepository.getInstance().perfect(reqPerfect, mImageBest)
                .compose(new NullableActivityTransformer(activity)).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String s) {
                //保存到本地
                UserInfoUtils.savePerfectInfo(reqPerfect);
                ToastUtils.showShort(activity.getString(R.string.alert_wait_audit));
                LoginActivity.actionStart(activity);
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

    private void checkLiving() {
        // Registers the face using the login name set by checkPerfectArgs, so it relies on
        // validation having run first, as onNextClick ensures.
        IntelligentRepository.getInstance().faceRegister(reqPerfect.loginName, mDelta, mImageEnvs, mImageBest, idcardHeadImage)
                .compose(new NullableActivityTransformer(activity)).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                // Disabling Next on subscribe blocks repeat submissions while the request runs;
                // onComplete or livingResult turns it back on.
                mBinding.btnNext.setEnabled(false);
            }

            @Override
            public void onNext(@NonNull String s) {
                perfect();
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // A business error asks for a new liveness capture, while a network error keeps
                // the capture and switches the button to the check label, so the next click only
                // resends.
                if (e instanceof BusinessException) {
                    BusinessErrorUtils.handleError(e);
                    livingResult(2);
                } else {
                    NetErrorUtils.handleError(e);
                    livingResult(3);
                }
            }

            @Override
            public void onComplete() {
                mBinding.btnNext.setEnabled(true);
            }
        });
    }

    private void orcIdcard() {
        // The ID field stays editable, so OCR results can be corrected by hand before validation.
        mBinding.etIdcard.setEnabled(true);
        IntelligentRepository.getInstance().ocrRegister(idcardImgs)
                .compose(new ActivityTransformer<>(activity)).subscribe(new Observer<IdCardInfo>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(IdCardInfo idCardInfo) {
                mBinding.etIdcard.setText(idCardInfo.getIdNumer());
                mBinding.etName.setText(idCardInfo.getName());
                String imageBase64 = idCardInfo.getCardImage();
                if (!TextUtils.isEmpty(imageBase64)) {
                    // The card's head image arrives as Base64 text and is decoded with flag 0, the
                    // default alphabet, then kept for faceRegister.
                    idcardHeadImage = Base64.decode(imageBase64, 0);
                }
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

    public void startOcrIdcard() {
        // Without cached authorization, networkOcr runs first and calls back into this method on
        // success.
        if (!isOrcEnable) {
            networkOcr();
            return;
        }
        FaceUtils.startIdcardOcr(activity, 0);
    }

    public void startLiving() {
        // Same gating as startOcrIdcard, using isLivenessEnable and networkLive.
        if (!isLivenessEnable) {
            networkLive();
            return;
        }
        FaceUtils.startLiveness(activity, 3);
    }

    /**
     * 是否活体认证
     * 0 认证失败
     * 1 活体结果未通过
     * 2 认证成功 核身注册业务返回错误
     * 3 认证成功 核身注册网络异常
     */
    private void livingResult(int code) {
        // Codes 0 and 1 give the same result, a toast and the retry label; code 2 sets the retry
        // label without a toast, and code 3 sets the check label, which onNextClick maps to a
        // resend. Every case re-enables Next.
        switch (code) {
            case 0:
                ToastUtils.showShort(R.string.living_defeat);
                mBinding.btnNext.setText(activity.getString(R.string.test_again));
                mBinding.btnNext.setEnabled(true);
                break;
            case 1:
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
            default:
                break;
        }
    }

    private boolean liveResult(String json) {
        try {
            // The returned JSON passes only when its "result" field equals the test_ok string; a
            // missing field or malformed JSON raises JSONException and counts as a failure.
            JSONObject jsonObject = new JSONObject(json);
            String liveResult = jsonObject.getString("result");
            if (!liveResult.equals(activity.getString(R.string.test_ok))) {
                return false;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }
}
