/*
 * Drives a profile-completion screen. The user scans an ID card, and the photo is uploaded for
 * recognition; this fills in the ID number and name and keeps a portrait image. The user then
 * picks a region through a city list screen and runs a liveness scan. Its images are uploaded for
 * verification, and only after that succeeds is the profile request submitted with the best
 * liveness image. Launched screens report back through onActivityResult by request code. The next
 * button's text decides whether pressing it starts a new liveness scan or only retries the upload,
 * and two flags cache license checks so each scanner opens only after its license call succeeds.
 */
package com.welbera.mobile.cheryfs2.presenter2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.PerfectInfoBinding;
import com.welbera.mobile.cheryfs2.common.click.ClickFilter;
import com.welbera.mobile.cheryfs2.common.click.ErrorHandler;
import com.welbera.mobile.cheryfs2.common.click.ExceptionToaster;
import com.welbera.mobile.cheryfs2.common.click.PermissionHelper;
import com.welbera.mobile.cheryfs2.common.scan.ScanLauncher;
import com.welbera.mobile.cheryfs2.common.utilcode.RegexUtils;
import com.welbera.mobile.cheryfs2.common.utilcode.ToastUtils;
import com.welbera.mobile.cheryfs2.core.ActivityPresenter;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.model.dao.entity.UserInfo;
import com.welbera.mobile.cheryfs2.model.dao.helper.UserInfoHelper;
import com.welbera.mobile.cheryfs2.model.http.ApiException;
import com.welbera.mobile.cheryfs2.model.http.pojo.AddressInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.IdCardInfo;
import com.welbera.mobile.cheryfs2.model.http.reqbean.UserBean;
import com.welbera.mobile.cheryfs2.model.repository.IdentityVerifyRepository;
import com.welbera.mobile.cheryfs2.model.repository.UserApi;
import com.welbera.mobile.cheryfs2.model.rxjava.ActivityTransformer;
import com.welbera.mobile.cheryfs2.model.rxjava.NullableActivityTransformer;
import com.welbera.mobile.cheryfs2.view.activity.account.LoginActivity;
import com.welbera.mobile.cheryfs2.view.activity.other.CityListPopupActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 补充信息界面的 Presenter
 *
 */
public class PerfectInfoPresenter extends ActivityPresenter {

    /**
     * Set only in init when the binding has this type; the other methods use it without a null
     * check, so they assume init has run.
     */
    private PerfectInfoBinding perfectBinding;

    /**
     * Photo returned by the ID card scanner, kept so that restoreState can run recognition again
     * after recreation.
     */
    private byte[] idCardImage;
    /**
     * Portrait decoded from the Base64 card image that recognition returns; it is sent along with
     * the liveness images.
     */
    private byte[] headImage;
    /**
     * The liveness fields below are all replaced on each passed scan; submitLiveness uploads
     * delta, envImage and bestImage, and bestImage also goes with the profile.
     */
    private byte[] bestImage;
    private byte[] envImage;
    private byte[] action1Image;
    private byte[] action2Image;
    private byte[] action3Image;
    private String delta;

    /**
     * Collects the form: the region comes from the city picker, the ID number, name and detail
     * address from the inputs, and loginName and dealerCode from the stored user during
     * validation.
     */
    private UserBean.ReqPerfect request;

    /** 是否已授权活体检测 */
    private boolean faceWarrantGranted;
    /** 是否已授权身份证识别 */
    private boolean liveWarrantGranted;

    public PerfectInfoPresenter(ViewDataBinding dataBinding, BaseActivity activity) {
        super(dataBinding, activity);
    }

    @Override
    protected void init() {
        super.init();
        // For any other binding type this returns early, leaving perfectBinding and request null.
        if (!(binding instanceof PerfectInfoBinding)) return;
        perfectBinding = (PerfectInfoBinding) binding;
        // Starts empty; restoreState replaces it with the serialized copy.
        request = new UserBean.ReqPerfect();
    }

    public void restoreState(Bundle savedState) {
        // Reads the same keys that saveState writes; a key that was skipped because its value was
        // null comes back as null here.
        idCardImage = savedState.getByteArray("save_idcard_image");
        headImage = savedState.getByteArray("save_idcard_head");
        request = (UserBean.ReqPerfect) savedState.getSerializable("save_req");
        perfectBinding.setPerfectReq(request);
        // The region is shown as four parts joined by spaces, e.g. "A B C D", matching the format
        // set in onActivityResult.
        perfectBinding.locationText.setText(request.province + " " + request.city + " " + request.county + " " + request.town);
        // A saved photo without an ID number means recognition had not finished, so it is run
        // again to fill the inputs.
        if (idCardImage != null && TextUtils.isEmpty(request.idCard)){
            recognizeIdCard();
        }
    }

    public void saveState(Bundle outState) {
        if (request != null){
            // Copies typed text into request first, so unsubmitted edits survive recreation.
            readInputFields();
            outState.putSerializable("save_req", request);
        }
        if (idCardImage != null) {
            outState.putByteArray("save_idcard_image", idCardImage);
        }
        if (headImage != null) {
            outState.putByteArray("save_idcard_head", headImage);
        }
    }

    /** 识别身份证 */
    public void onScanIdCardClick(View view) {
        // A null view means a call from code, which skips the fast-click filter.
        if (view != null && ClickFilter.isFastClick()) return;
        if (PermissionHelper.requestCameraPermission(activity,
                33)) {
            startLivenessCheck();
        }
    }

    /** 选择地址 */
    public void onAddressClick(View view) {
        if (view != null && ClickFilter.isFastClick()) return;
        // Request code 11 matches the city-picker case in onActivityResult.
        CityListPopupActivity.start(this.activity, 11);
    }

    /** 下一步 */
    public void onNextClick(View view) {
        if (view != null && ClickFilter.isFastClick()) return;
        // validateInput returns true when the input is invalid, so this stops after its toast.
        if (validateInput()) return;
        // 根据按钮文本做不同的操作
        String nextText = perfectBinding.nextButton.getText().toString();
        // The button text works as state: register_next or test_again starts a fresh face scan,
        // while check_live (set by updateLivenessButton(3)) only re-uploads the images from the
        // last passed scan.
        if (activity.getString(R.string.register_next).equals(nextText) ||
                activity.getString(R.string.test_again).equals(nextText)){
            if (PermissionHelper.requestCameraPermission(activity,
                    34)) {
                startFaceDetect();
            }
        }else if (activity.getString(R.string.check_live).equals(nextText)){
            // 重新上传身份证头像和活体图片
            submitLiveness();
        }
    }

    @SuppressLint("CheckResult")
    private void requestFaceWarrant() {
        // Asks for license activation. On success it caches the flag and calls startFaceDetect
        // again, which now passes its check and opens the scanner. On failure the flag stays
        // false, so the next attempt asks again. Only an onNext consumer is subscribed.
        showLoading();
        IdentityVerifyRepository.getInstance().activateLicenseAsync()
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean permission) throws Exception {
                        hideLoading();
                        faceWarrantGranted = permission;
                        if (permission) {
                            startFaceDetect();
                        } else {
                            ToastUtils.showShort(activity.getString(R.string.warrant_fail));
                        }
                    }
                });
    }

    @SuppressLint("CheckResult")
    private void requestLiveWarrant() {
        // Same pattern as requestFaceWarrant, but uses checkLicenseAsync and leads to the ID card
        // scan through startLivenessCheck.
        showLoading();
        IdentityVerifyRepository.getInstance().checkLicenseAsync()
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean permission) throws Exception {
                        hideLoading();
                        liveWarrantGranted = permission;
                        if (permission) {
                            startLivenessCheck();
                        } else {
                            ToastUtils.showShort(activity.getString(R.string.warrant_fail));
                        }
                    }
                });
    }

    /**
     * Handles results by request code; an unknown code is ignored.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 11://城市选择
                if (resultCode != Activity.RESULT_OK) return;
                // The extras are read only after RESULT_OK has been confirmed above.
                AddressInfo regionInfo = data.getParcelableExtra("res_address_info");
                request.province = regionInfo.getProvinceName();
                request.city = regionInfo.getCityName();
                request.county = regionInfo.getAreaName();
                request.town = regionInfo.getTownName();
                perfectBinding.locationText.setText(request.province + " " + request.city + " " +
                        request.county + " " + request.town);
                break;
            case 100://身份证识别
                if (resultCode != Activity.RESULT_OK) {
                    ToastUtils.showShort(R.string.ocr_idcard_defeat);
                } else {
                    //保存_bitmap
                    idCardImage = data.getByteArrayExtra("idcardimg_bitmap");
                    // The new photo replaces the previous one before recognition runs.
                    recognizeIdCard();
                }
                break;
            case 41://活体检测
                if (resultCode != Activity.RESULT_OK) {
                    // A cancelled or failed scan maps to state 0, which offers a new scan.
                    updateLivenessButton(0);
                } else {
                    String result = data.getStringExtra("result");
                    // On a failed result, break skips storing the images, so the ones from any
                    // earlier passed scan remain.
                    if (!isLivenessPassed(result)){
                        updateLivenessButton(1);
                        break;
                    }
                    bestImage = data.getByteArrayExtra("image_best");
                    envImage = data.getByteArrayExtra("image_env");
                    action1Image = data.getByteArrayExtra("image_action1");
                    action2Image = data.getByteArrayExtra("image_action2");
                    action3Image = data.getByteArrayExtra("image_action3");
                    delta = data.getStringExtra("delta");
                    // request.loginName is already set here, because the face scan is only started
                    // after validateInput succeeds on the next-button path.
                    submitLiveness();
                }
                break;
        }
    }

    /** 验证用户输入信息 */
    private boolean validateInput() {
        // Shows a toast for the first failing check and returns true. Checks run in order: empty
        // ID, ID format, empty name, empty region text. On success it fills loginName and
        // dealerCode from the stored user.
        readInputFields();
        String addressText = perfectBinding.locationText.getText().toString().trim();
        // 验证，判断user对象中对应属性的值是否存在
        if (TextUtils.isEmpty(request.idCard)) {
            ToastUtils.showShort(R.string.idcard_no_empty);
            return true;
        }
        // Accepts either the 15-character or the 18-character ID form.
        if (!RegexUtils.isIDCard15(request.idCard) &&
                !RegexUtils.isIDCard18(request.idCard)) {
            ToastUtils.showShort("身份证号码格式不正确");
            return true;
        }
        if (TextUtils.isEmpty(request.userName)) {
            ToastUtils.showShort(R.string.name_no_empty);
            return true;
        }

        // Checks the region text shown on screen rather than the request's region fields.
        if (TextUtils.isEmpty(addressText)) {
            ToastUtils.showShort(R.string.location_no_empty);
            return true;
        }
        UserInfo mineModel = UserInfoHelper.getUser();
        request.loginName = mineModel.getLoginName();
        request.dealerCode = mineModel.getSpCode();
        return false;
    }

    /** 读取输入框的内容 */
    private void readInputFields() {
        // Values are trimmed, so input made only of spaces counts as empty in validateInput.
        request.idCard = perfectBinding.idCardInput.getText().toString().trim();
        request.userName = perfectBinding.userNameInput.getText().toString().trim();
        request.detailAddress = perfectBinding.addressInput.getText().toString()
                .trim();
    }

    /** 完善资料 */
    private void submitPerfectInfo() {
        // Sends the request plus bestImage. Loading is hidden on both error and completion, and
        // success leads to the login screen.
        UserApi.getInstance().perfectInfo(request, bestImage)
                .compose(new NullableActivityTransformer<>(activity))
                .subscribe(new Observer<String>() {
                    @Override
                    public void onNext(String response) {
                        onPerfectSubmitted(response);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    public void onPerfectSubmitted(String response) {
                        // 完善信息，更改用户信息
                        UserInfoHelper.updateProfile(request);
                        ToastUtils.showShort(activity.getString(R.string.alert_wait_audit));
                        LoginActivity.launch(activity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        if (e instanceof ApiException) {
                            // API errors go to ErrorHandler; any other failure is shown as a
                            // toast.
                            ErrorHandler.handleError(e);
                        }else {
                            ExceptionToaster.showErrorToast(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    /** 提交活体检测的图片到认证中心 */
    private void submitLiveness() {
        // The next button is disabled while the upload runs. onComplete re-enables it, and on
        // error updateLivenessButton re-enables it. Success chains straight into
        // submitPerfectInfo.
        IdentityVerifyRepository.getInstance().uploadIdCardImages(request.loginName, delta,
                envImage, bestImage, headImage)
                .compose(new NullableActivityTransformer<>(activity))
                .subscribe(new Observer<String>() {
                    @Override
                    public void onNext(String response) {
                        onLivenessUploaded(response);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        perfectBinding.nextButton.setEnabled(false);
                    }

                    public void onLivenessUploaded(String response) {
                        submitPerfectInfo();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof ApiException) {
                            ErrorHandler.handleError(e);
                            // A server-side error sets test_again, so the next press starts a new
                            // face scan.
                            updateLivenessButton(2);
                        }else {
                            ExceptionToaster.showErrorToast(e);
                            // Any other failure sets check_live, so the next press retries the
                            // upload with the same images.
                            updateLivenessButton(3);
                        }
                    }

                    @Override
                    public void onComplete() {
                        perfectBinding.nextButton.setEnabled(true);
                    }
                });
    }

    /** 认证身份证基本信息 */
    private void recognizeIdCard() {
        // Enables the ID input before the upload so the user can edit or correct the number.
        perfectBinding.idCardInput.setEnabled(true);
        IdentityVerifyRepository.getInstance().uploadIdCardImage(idCardImage)
                .compose(new ActivityTransformer<>(activity))
                .subscribe(new Observer<IdCardInfo>() {
                    @Override
                    public void onNext(IdCardInfo info) {
                        onIdCardRecognized(info);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    public void onIdCardRecognized(IdCardInfo info) {
                        // Overwrites any typed ID number and name with the recognized values.
                        perfectBinding.idCardInput.setText(info.getIdNumer());
                        perfectBinding.userNameInput.setText(info.getName());
                        // 保存头像信息
                        String image = info.getCardImage();
                        // An empty image string leaves the previous headImage in place.
                        if (!TextUtils.isEmpty(image)) {
                            headImage = Base64.decode(image, Base64.DEFAULT);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof ApiException) {
                            ErrorHandler.handleError(e);
                        }else {
                            ExceptionToaster.showErrorToast(e);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /** 启动身份证识别 */
    public void startLivenessCheck() {
        // 检查智能工具授权
        if (!liveWarrantGranted) {
            // Despite its name, this path opens the ID card scanner once liveWarrantGranted is
            // true; otherwise it requests the license, whose callback calls back into this method.
            requestLiveWarrant();
            return;
        }
        ScanLauncher.startIdCardScan(activity,
                0);
    }

    /** 启动人脸检测 */
    public void startFaceDetect() {
        // 检查智能工具授权
        if (!faceWarrantGranted) {
            // The license callback calls back into this method, so the scan starts without a
            // second tap.
            requestFaceWarrant();
            return;
        }
        ScanLauncher.startLivenessScan(activity,
                3);
    }

    /**
     * 活体检测结果
     *
     * @param state 检测结果状态
     */
    private void updateLivenessButton(int state) {
        // States 0 to 2 set test_again, which sends the next press to a new face scan; state 3
        // sets check_live, which sends it to a re-upload. States 0 and 1 also show a toast, while
        // state 2 leaves messaging to ErrorHandler. Any other value changes nothing.
        switch (state) {
            case 0: //取消
                ToastUtils.showShort(R.string.living_defeat);
                perfectBinding.nextButton.setText(activity.getString(R.string.test_again));
                perfectBinding.nextButton.setEnabled(true);
                break;
            case 1: //照相机成功，但返回值是fail
                ToastUtils.showShort(R.string.living_defeat);
                perfectBinding.nextButton.setText(activity.getString(R.string.test_again));
                perfectBinding.nextButton.setEnabled(true);
                break;
            case 2: //服务端返回错误
                perfectBinding.nextButton.setText(activity.getString(R.string.test_again));
                perfectBinding.nextButton.setEnabled(true);
                break;
            case 3: //网络请求失败
                perfectBinding.nextButton.setText(activity.getString(R.string.check_live));
                perfectBinding.nextButton.setEnabled(true);
                break;
        }
    }

    /**
     * 判断返回值表示的活体检测结果是否为检测成功
     *
     * @param jsonStr JSON字符串
     * @return true if success
     */
    private boolean isLivenessPassed(String jsonStr) {
        try {
            JSONObject livenessResult = new JSONObject(jsonStr);
            // Passes only when the result field equals the test_ok string resource. Malformed JSON
            // or a missing key throws JSONException, which ends in false.
            return livenessResult.getString("result").equals(activity.getString(R.string.test_ok));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }
}
