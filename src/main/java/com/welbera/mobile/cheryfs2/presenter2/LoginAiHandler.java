/*
 * Drives the biometric login screen for a user who is already stored locally: it shows that user's
 * avatar, name and a masked login name, then hands off to fingerprint or face verification.
 * Fingerprint runs in FingerVerifyActivity and comes back through handleResult. Face verification
 * first makes sure the process-wide liveness licence flag is set (checkWarrant), then starts a
 * liveness scan. Its result also arrives in handleResult, which parses it, keeps the returned
 * images and uploads them (verifyFace). A bottom popup switches between the two methods, and the
 * host must forward activity results to handleResult for either method to finish.
 */
package com.welbera.mobile.cheryfs2.presenter2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.Observer;

import com.orhanobut.logger.Logger;
import com.squareup.picasso.Picasso;
import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.ProfileHeaderBaseBinding;
import com.welbera.mobile.cheryfs2.common.click.ClickFilter;
import com.welbera.mobile.cheryfs2.common.click.ExceptionToaster;
import com.welbera.mobile.cheryfs2.common.click.PermissionHelper;
import com.welbera.mobile.cheryfs2.common.click.ActivityStack;
import com.welbera.mobile.cheryfs2.common.scan.ScanLauncher;
import com.welbera.mobile.cheryfs2.common.utilcode.SPUtils;
import com.welbera.mobile.cheryfs2.common.utilcode.ToastUtils;
import com.welbera.mobile.cheryfs2.core.ActivityPresenter;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.core.CheryApplication;
import com.welbera.mobile.cheryfs2.model.dao.entity.UserInfo;
import com.welbera.mobile.cheryfs2.model.dao.helper.UserInfoHelper;
import com.welbera.mobile.cheryfs2.model.http.ApiException;
import com.welbera.mobile.cheryfs2.model.repository.IdentityVerifyRepository;
import com.welbera.mobile.cheryfs2.model.rxjava.NullableActivityTransformer;
import com.welbera.mobile.cheryfs2.view.activity.MainActivity1;
import com.welbera.mobile.cheryfs2.view.activity.other.FingerVerifyActivity;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginAiHandler extends ActivityPresenter {

    private ProfileHeaderBaseBinding profileHeaderBinding;
    private PopupWindow popupWindow;
    private View popupView;
    /**
     * Full, unmasked login name of the stored user, set in loadUserInfo; the header shows only a
     * masked form, while verifyFace sends this value.
     */
    private String loginName;
    /**
     * Byte arrays copied from the liveness result intent in handleResult; verifyFace passes
     * envImage and bestImage to the upload call.
     */
    private byte[] bestImage;
    private byte[] envImage;
    private byte[] action1Image;
    private byte[] action2Image;
    private byte[] action3Image;
    /**
     * The "delta" string extra from the same liveness result, sent with the images in
     * uploadFaceImages.
     */
    private String delta;

    public LoginAiHandler(ViewDataBinding binding, BaseActivity activity) {
        super(binding, activity);
    }

    @Override
    protected void init() {
        super.init();
        // Everything below needs the profile-header binding; with any other binding the method
        // returns early, leaving profileHeaderBinding and popupView null.
        if (!(binding instanceof ProfileHeaderBaseBinding))
            return;
        profileHeaderBinding = (ProfileHeaderBaseBinding) binding;
        loadUserInfo();
        initPopup();
    }

    private void loadUserInfo() {
        UserInfo info = UserInfoHelper.getUser();
        String headImage = info.getHeadImage();
        // The avatar is loaded from a local file path only when one is stored; otherwise the
        // layout's own image stays, and Picasso falls back to the same placeholder if the file
        // fails to load.
        if (!TextUtils.isEmpty(headImage)) {
            Picasso.with(activity).load(new File(headImage)).fit().placeholder(R.mipmap.login_icon_headportrait)
                    .error(R.mipmap.login_icon_headportrait).into(profileHeaderBinding.avatarImage);
        }
        profileHeaderBinding.tvLabelFive.setText(info.getUserName());
        loginName = info.getLoginName();
        // Names longer than 6 characters keep their first 3 and last 3 characters around "****",
        // e.g. "13812345678" (11 chars) becomes "138" + "****" + "678"; names of 6 characters or
        // fewer are shown unchanged.
        int len = loginName.length();
        if (len > 6)
            profileHeaderBinding.tvLabelOne.setText(loginName.substring(0, 3) + "****" + loginName.substring(len - 3));
        else
            profileHeaderBinding.tvLabelOne.setText(loginName);
    }

    /**
     * Mode 0 shows tvLabelThree and starts fingerprint verification, mode 1 shows tvLabelTwo and
     * starts face verification, and any other value changes nothing. Passing a null view skips the
     * fast-click filter, so these programmatic starts are never swallowed.
     */
    public void switchVerifyMode(int mode) {
        switch (mode) {
            case 0:
                profileHeaderBinding.tvLabelThree.setVisibility(View.VISIBLE);
                profileHeaderBinding.tvLabelTwo.setVisibility(View.GONE);
                onFingerClick(null);
                break;
            case 1:
                profileHeaderBinding.tvLabelThree.setVisibility(View.GONE);
                profileHeaderBinding.tvLabelTwo.setVisibility(View.VISIBLE);
                onFaceClick(null);
                break;
            default:
                break;
        }
    }

    public void onFingerClick(View v) {
        // The click filter applies only to real taps; the null view used by switchVerifyMode
        // always gets through.
        if (v != null && ClickFilter.isFastClick())
            return;
        // Request code 11 is the one handleResult checks to enter the main screen on RESULT_OK.
        FingerVerifyActivity.start(activity, 11, "login");
    }

    public void onFaceClick(View v) {
        if (v != null && ClickFilter.isFastClick())
            return;
        // The face flow continues only when PermissionHelper reports the camera permission as
        // available for request code 34; otherwise nothing more happens here.
        if (PermissionHelper.requestCameraPermission(activity, 34)) {
            startVerify();
        }
    }

    public void onMoreClick(View v) {
        if (v != null && ClickFilter.isFastClick())
            return;
        showPopup();
    }

    /**
     * Fingerprint success (code 11) goes straight to enterMain. For the liveness code (41), the
     * JSON "result" extra must pass parseResult before any images are read; a failed parse or a
     * non-OK result shows the same failure toast and uploads nothing.
     */
    public void handleResult(int requestCode, int resultCode, Intent data) {
        Log.d("LoginAiHandler", "onActivityResult() called with: requestCode = [" + requestCode + "], resultCode = [" + resultCode + "], data = [" + data + "]");
        switch (requestCode) {
            case 11: // 指纹验证
                if (resultCode == Activity.RESULT_OK) {
                    enterMain();
                }
                break;
            case 41: // 活体检测
                if (resultCode == Activity.RESULT_OK) {
                    String result = data.getStringExtra("result");
                    if (!parseResult(result)) {
                        ToastUtils.showShort(R.string.living_defeat);
                        return;
                    }
                    bestImage = data.getByteArrayExtra("image_best");
                    envImage = data.getByteArrayExtra("image_env");
                    action1Image = data.getByteArrayExtra("image_action1");
                    action2Image = data.getByteArrayExtra("image_action2");
                    action3Image = data.getByteArrayExtra("image_action3");
                    delta = data.getStringExtra("delta");
                    verifyFace();
                } else {
                    ToastUtils.showShort(R.string.living_defeat);
                }
                break;
        }
    }

    /**
     * The popup is built once, on first use, and reused afterwards; it wraps the popupView
     * inflated in initPopup.
     */
    private void showPopup() {
        if (popupWindow == null) {
            popupWindow = new PopupWindow(activity);
            popupWindow.setContentView(popupView);
            popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            // A background drawable together with outside-touchable lets a tap outside the popup
            // dismiss it, which runs the listener that restores full window opacity.
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(false);
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    setWindowAlpha(1.0f);
                }
            });
        }
        // The activity window is dimmed to 70% while the popup shows; every dismissal path goes
        // through the listener that sets it back to 1.0.
        setWindowAlpha(0.7f);
        popupWindow.showAtLocation(profileHeaderBinding.getRoot(), Gravity.BOTTOM, 0, 0);
    }

    private void initPopup() {
        popupView = LayoutInflater.from(activity).inflate(R.layout.layout_popup_more, null, false);
        TextView tvFinger = popupView.findViewById(R.id.tv_finger);
        TextView tvFace = popupView.findViewById(R.id.tv_face);
        TextView tvAccount = popupView.findViewById(R.id.tv_account);
        TextView tvCancel = popupView.findViewById(R.id.tv_cancel);
        // The fingerprint and face entries appear only when their stored flags are true; both
        // default to false, so a fresh install shows neither, and tvLabelFour is hidden as well.
        boolean finger = SPUtils.getInstance().getBoolean("finger_is_enable", false);
        boolean face = SPUtils.getInstance().getBoolean("face_is_enable", false);
        tvFinger.setVisibility(finger ? View.VISIBLE : View.GONE);
        tvFace.setVisibility(face ? View.VISIBLE : View.GONE);
        if (finger || face) {
            profileHeaderBinding.tvLabelFour.setVisibility(View.VISIBLE);
        } else {
            profileHeaderBinding.tvLabelFour.setVisibility(View.GONE);
        }

        tvFinger.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 指纹
                switchVerifyMode(0);
                popupWindow.dismiss();
            }
        });
        tvFace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 人脸
                switchVerifyMode(1);
                popupWindow.dismiss();
            }
        });
        tvAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 登录
                activity.finish();
                popupWindow.dismiss();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Changes the alpha of the whole activity window, not of the popup, through its layout
     * attributes.
     */
    public void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = alpha;
        activity.getWindow().setAttributes(params);
    }

    /**
     * Once checkWarrant sets the shared flag to true it calls this method again, so the second
     * pass takes the scan branch; a false result stops with a toast, so there is no loop.
     */
    public void startVerify() {
        if (!CheryApplication.livenessAuthorized) {
            checkWarrant();
        } else {
            ScanLauncher.startLivenessScan(activity, 1);
        }
    }

    private void verifyFace() {
        // Only the login name, delta and the env and best images go to the upload. Loading shows
        // on subscribe and hides on error or completion, and any emitted value counts as success
        // and enters the main screen.
        IdentityVerifyRepository.getInstance().uploadFaceImages(loginName, delta, envImage, bestImage)
                .compose(new NullableActivityTransformer<String>(activity)).subscribe(new Observer<String>() {
            @Override
            public void onError(Throwable e) {
                hideLoading();
                if (e instanceof ApiException) {
                    // Server-side ApiException messages are shown as they are; any other error
                    // goes to ExceptionToaster.
                    ToastUtils.showShort(e.getMessage());
                } else {
                    ExceptionToaster.showErrorToast(e);
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                showLoading();
            }

            @Override
            public void onNext(String s) {
                onVerifySuccess(s);
            }

            @Override
            public void onComplete() {
                hideLoading();
            }

            public void onVerifySuccess(String s) {
                enterMain();
            }
        });
    }

    /**
     * Both successful paths, fingerprint and face, end here: the main screen is launched first,
     * then ActivityStack.finishAll() is called.
     */
    private void enterMain() {
        MainActivity1.launch(activity);
        ActivityStack.finishAll();
    }

    @SuppressLint("CheckResult")
    private void checkWarrant() {
        showLoading();
        IdentityVerifyRepository.getInstance().activateLicenseAsync()
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean result) throws Exception {
                        onWarrantResult(result);
                    }

                    public void onWarrantResult(Boolean result) {
                        hideLoading();
                        // livenessAuthorized is a static field on CheryApplication, so a
                        // successful activation carries over to every later startVerify in the
                        // same process.
                        CheryApplication.livenessAuthorized = result;
                        if (result) {
                            startVerify();
                        } else {
                            ToastUtils.showShort(activity.getString(R.string.warrant_fail));
                        }
                    }
                });
    }

    /**
     * Returns true only when the JSON has a string "result" equal to the test_ok resource.
     * Malformed JSON or a missing key throws JSONException, which is caught and gives false.
     */
    private boolean parseResult(String result) {
        try {
            JSONObject obj = new JSONObject(result);
            String s = obj.getString("result");
            Logger.d(s);
            return s.equals(activity.getString(R.string.test_ok));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Returns true only when a visible popup was actually closed, so the caller can tell whether
     * anything was dismissed.
     */
    public boolean dismissPopup() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            return true;
        }
        return false;
    }
}
