/*
 * Presenter for the face-login setting screen. init shows the stored "face_is_enable" flag on the
 * switch and makes a tap on the row flip it. toggleFaceLogin flips the switch, saves the flag, may
 * rewrite "login_mode" and posts an event. A separate path starts verification with
 * startFaceVerify, which first activates a license if needed and then launches a liveness scan.
 * The scan result goes to handleFaceResult, which checks it, keeps the images and delta in fields,
 * and uploads them. A successful upload runs the same toggle.
 */
package com.welbera.mobile.cheryfs2.presenter.needdeal;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.FaceSwitchBindingBase;
import com.welbera.mobile.cheryfs2.common.click.ErrorHandler;
import com.welbera.mobile.cheryfs2.common.click.ExceptionToaster;
import com.welbera.mobile.cheryfs2.common.location.LocationEvents;
import com.welbera.mobile.cheryfs2.common.scan.ScanLauncher;
import com.welbera.mobile.cheryfs2.common.utilcode.SPUtils;
import com.welbera.mobile.cheryfs2.common.utilcode.ToastUtils;
import com.welbera.mobile.cheryfs2.core.ActivityPresenter;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.core.CheryApplication;
import com.welbera.mobile.cheryfs2.model.dao.helper.UserInfoHelper;
import com.welbera.mobile.cheryfs2.model.http.ApiException;
import com.welbera.mobile.cheryfs2.model.repository.IdentityVerifyRepository;
import com.welbera.mobile.cheryfs2.model.rxjava.NullableActivityTransformer;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Describe: 人脸开关
 */
public class FaceSettingPresenter extends ActivityPresenter {

    /**
     * Set only in init, and only when the binding is a FaceSwitchBindingBase; otherwise it stays
     * null.
     */
    private FaceSwitchBindingBase faceBinding;

    /**
     * Filled from the scan result extras in handleFaceResult; only the env and best images are
     * passed on to the upload.
     */
    private byte[] bestImage, envImage, action1Image, action2Image, action3Image;
    /**
     * Scan output string sent with the images by uploadFaceData.
     */
    private String delta;

    /**
     * Snapshot of the stored flag taken at init; toggles do not update it, because they read the
     * switch instead.
     */
    private boolean faceEnabled;

    public FaceSettingPresenter(ViewDataBinding binding, BaseActivity activity) {
        super(binding, activity);
    }

    @Override
    protected void init() {
        super.init();
        // A binding of another type leaves faceBinding null and attaches no click listener.
        if (!(binding instanceof FaceSwitchBindingBase)) return;

        faceBinding = (FaceSwitchBindingBase) binding;

        // Defaults to false when the key has never been written.
        faceEnabled = SPUtils.getInstance().getBoolean("face_is_enable",false);
        faceBinding.swFace.setChecked(faceEnabled);

        faceBinding.faceRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSwitchClick();
            }
        });

    }

    private void onSwitchClick() {
        toggleFaceLogin();
    }


    /**
     * 开始人脸验证
     */
    public void startFaceVerify() {
        // When the static flag is false, requestWarrant activates the license and calls back into
        // this method on success. The flag is set before that call, so the second pass reaches the
        // scan.
        if (!CheryApplication.licenseActivated) {
            requestWarrant();
        } else {
            ScanLauncher.startLivenessScan(activity, 1);
        }
    }

    /**
     * 请求新授权
     */
    @SuppressLint("CheckResult")
    private void requestWarrant() {
        // The loading indicator shown here is hidden in onWarrantResult.
        showLoading();
        IdentityVerifyRepository.getInstance()
                .activateLicenseAsync()
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object ok) throws Exception {
                        // Casts the emitted value, so the activation stream is expected to emit a
                        // Boolean.
                        onWarrantResult((Boolean) ok);
                    }

                    public void onWarrantResult(Boolean ok) {
                        hideLoading();
                        // The result is stored before retrying, so a success does not trigger
                        // another activation round.
                        CheryApplication.licenseActivated = ok;
                        if (ok) startFaceVerify();
                        else ToastUtils.showShort(activity.getString(R.string.warrant_fail));
                    }

                });
    }

    private void toggleFaceLogin() {
        // Reads the live switch state, not faceEnabled, so repeated toggles stay consistent with
        // what the user sees.
        boolean isInFaceMode = faceBinding.swFace.isChecked();
        faceBinding.swFace.setChecked(!isInFaceMode);
        SPUtils.getInstance().put("face_is_enable", !isInFaceMode);
        // Fingerprint takes precedence: when it is enabled, login_mode is left alone. With
        // fingerprint off, turning face on sets login_mode to 1 and turning it off sets it to -1.
        if(!SPUtils.getInstance().getBoolean("finger_is_enable")) {
            if (!isInFaceMode) SPUtils.getInstance().put("login_mode", 1);
            else SPUtils.getInstance().put("login_mode", -1);
        }
        EventBus.getDefault().post(new LocationEvents.AddressEvent());
    }

    public void handleFaceResult(int requestCode, int resultCode, Intent data) {
        // Only request code 41 is handled; any other code is ignored.
        if (requestCode == 41) {
            if (resultCode != Activity.RESULT_OK) {
                showFailureToast(0);
                return;
            }

            // The "result" extra must be JSON whose "result" field matches the test_ok string;
            // anything else counts as failure type 1.
            if (!isResultOk(data.getStringExtra("result"))) {
                showFailureToast(1);
                return;
            }

            bestImage = data.getByteArrayExtra("image_best");
            envImage = data.getByteArrayExtra("image_env");
            action1Image = data.getByteArrayExtra("image_action1");
            action2Image = data.getByteArrayExtra("image_action2");
            action3Image = data.getByteArrayExtra("image_action3");

            delta = data.getStringExtra("delta");

            // The upload reads the fields that were just assigned, so they must be set before this
            // call.
            uploadFaceData();
        }
    }

    private void uploadFaceData() {
        String loginName = UserInfoHelper.getLoginName();
        IdentityVerifyRepository.getInstance()
                .uploadFaceImages(loginName, delta, envImage, bestImage)
                .compose(new NullableActivityTransformer<String>(activity))
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Loading is shown on subscribe and hidden in onError or onComplete;
                        // onNext does not hide it.
                        showLoading();
                    }

                    @Override
                    public void onNext(String ok) {
                        onUploadSuccess(ok);
                    }

                    public void onUploadSuccess(String ok) {
                        // A successful upload flips the switch and the stored flags through the
                        // same path as a manual tap.
                        toggleFaceLogin();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        // API errors go to ErrorHandler and other errors to ExceptionToaster; both
                        // are followed by the failure toast.
                        if (e instanceof ApiException) {
                            ErrorHandler.handleError(e);
                            showFailureToast(2);
                        } else {
                            ExceptionToaster.showErrorToast(e);
                            showFailureToast(3);
                        }
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    /**
     * Types 0 to 3 all show the same living_defeat message; any other value shows nothing.
     */
    private void showFailureToast(int errorType) {
        switch (errorType) {
            case 0:
                ToastUtils.showShort(R.string.living_defeat);
                break;
            case 1:
                ToastUtils.showShort(R.string.living_defeat);
                break;
            case 2:
                ToastUtils.showShort(R.string.living_defeat);
                break;
            case 3:
                ToastUtils.showShort(R.string.living_defeat);
                break;
        }
    }

    /**
     * Parses the string, reads its "result" field and compares it with the test_ok resource. A
     * JSONException, for example from a missing key, falls through to false.
     */
    private boolean isResultOk(String result) {
        try {
            JSONObject jo = new JSONObject(result);
            String resultString = jo.getString("result");
            return resultString.equals(activity.getString(R.string.test_ok));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }


}
