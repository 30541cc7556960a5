/*
 * Runs the account/password login screen. init prepares the request object, the 60-second SMS
 * countdown, the agreement checkbox remembered per account, and the clickable agreement text. A
 * login tap goes through validateInput, which fills loginReq, then the agreement check, then
 * doLogin. Error code 25 leads to a dialog that can reveal the SMS code field, after which
 * validation requires that code. Success saves the user and avatar, adjusts the stored biometric
 * flags and picks the next screen. When a user is stored, a bottom popup offers fingerprint or
 * face login through LoginAiActivity.
 */
package com.welbera.mobile.cheryfs2.presenter2;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

import com.orhanobut.logger.Logger;
import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.LoginBaseBinding;
import com.welbera.mobile.cheryfs2.common.click.ClickFilter;
import com.welbera.mobile.cheryfs2.common.click.DialogHelper;
import com.welbera.mobile.cheryfs2.common.click.ExceptionToaster;
import com.welbera.mobile.cheryfs2.common.click.NetworkHelper;
import com.welbera.mobile.cheryfs2.common.click.PreferenceHelper;
import com.welbera.mobile.cheryfs2.common.utilcode.DeviceUtils;
import com.welbera.mobile.cheryfs2.common.utilcode.EncryptUtils;
import com.welbera.mobile.cheryfs2.common.utilcode.RegexUtils;
import com.welbera.mobile.cheryfs2.common.utilcode.SPUtils;
import com.welbera.mobile.cheryfs2.common.utilcode.ToastUtils;
import com.welbera.mobile.cheryfs2.core.ActivityPresenter;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.model.dao.entity.UserInfo;
import com.welbera.mobile.cheryfs2.model.dao.helper.UserInfoHelper;
import com.welbera.mobile.cheryfs2.model.http.ApiClient;
import com.welbera.mobile.cheryfs2.model.http.ApiException;
import com.welbera.mobile.cheryfs2.model.http.pojo.LocationInfo;
import com.welbera.mobile.cheryfs2.model.http.reqbean.UserBean;
import com.welbera.mobile.cheryfs2.model.repository.CommonApi;
import com.welbera.mobile.cheryfs2.model.repository.FileSaver;
import com.welbera.mobile.cheryfs2.model.repository.UserApi;
import com.welbera.mobile.cheryfs2.model.rxjava.ActivityTransformer;
import com.welbera.mobile.cheryfs2.model.rxjava.NullableActivityTransformer;
import com.welbera.mobile.cheryfs2.view.activity.MainActivity1;
import com.welbera.mobile.cheryfs2.view.activity.account.LoginActivity;
import com.welbera.mobile.cheryfs2.view.activity.account.LoginAiActivity;
import com.welbera.mobile.cheryfs2.view.activity.account.PerfectInfoActivity;
import com.welbera.mobile.cheryfs2.view.activity.account.RegisterActivity;
import com.welbera.mobile.cheryfs2.view.activity.account.ResetPwdActivity;
import com.welbera.mobile.cheryfs2.view.activity.other.CommonWebviewActivity;

import java.io.File;

public class LoginPwdHandler extends ActivityPresenter {

    private LoginBaseBinding loginBinding;
    /**
     * Request object reused for every attempt; validateInput overwrites all of its fields on each
     * successful validation, so doLogin always sends the latest input.
     */
    private UserBean.ReqLogin loginReq;
    /**
     * Created once in init and reused; start and cancel are paired through startCountdown and
     * resetCountdown.
     */
    private CountDownTimer smsTimer;
    private PopupWindow popupWindow;
    private View popupView;

    /**
     * Remembered per account under the key loginName + "flag", e.g. "alice" becomes "aliceflag";
     * it is read in init and written in onLoginClick.
     */
    private boolean agreed;//是否同意用户协议
    private String headImage;

    public LoginPwdHandler(ViewDataBinding binding, BaseActivity activity) {
        super(binding, activity);
    }

    @Override
    protected void init() {
        super.init();
        if (!(binding instanceof LoginBaseBinding))
            return;
        loginBinding = (LoginBaseBinding) binding;
        loginReq = new UserBean.ReqLogin();
        createTimer();
        UserInfo user = UserInfoHelper.getUser();
        // 首次安装
        if (user == null) {
            hideSmsButton();
        } else {
            initPopup();
        }
        if (user != null) {
            agreed = PreferenceHelper.getBoolean2(activity, user.getLoginName() + "flag");
            loginBinding.checkBox.setChecked(agreed);
        }

        SpannableStringBuilder span = new SpannableStringBuilder("我已阅读并同意示例公司\u00a0 《服务条款》 和 《隐私协议》");
        // The span offsets are taken from this copy, so it must match the text given to the
        // SpannableStringBuilder character for character, or the clickable ranges will be
        // misplaced.
        String content = "我已阅读并同意示例公司\u00a0 《服务条款》 和 《隐私协议》";
        int firWord = content.indexOf("《服务条款》");
        int secWord = content.indexOf("《隐私协议》");
        ClickableSpan firClick = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                CommonWebviewActivity.start(activity, ApiClient.baseUrl + ApiClient.serviceAgreementPath);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(activity.getResources().getColor(R.color.bg_red));//设置文字颜色
            }
        };
        ClickableSpan secClick = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                CommonWebviewActivity.start(activity, ApiClient.baseUrl + ApiClient.privacyPagePath);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(activity.getResources().getColor(R.color.bg_red));//设置文字颜色
            }
        };
        // Each clickable range starts at the indexOf result and runs for the length of its
        // bracketed title, including the brackets. Exclusive-exclusive means text typed at either
        // edge would not join the span.
        span.setSpan(firClick, firWord, firWord + "《服务条款》".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(secClick, secWord, secWord + "《隐私协议》".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        loginBinding.forgotText.setText(span);
        // LinkMovementMethod is what makes the ClickableSpans respond to taps, and the transparent
        // highlight color stops the tapped range from being shaded.
        loginBinding.forgotText.setMovementMethod(LinkMovementMethod.getInstance());
        loginBinding.forgotText.setHighlightColor(activity.getResources().getColor(R.color.transparent));
    }

    private void createTimer() {
        // 60,000 ms total with a tick every 1,000 ms. Each tick shows whole seconds left using
        // integer division, e.g. 45,300 ms shows "45S", and onFinish restores the button.
        smsTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                loginBinding.smsCodeButton.setText((millisUntilFinished / 1000) + "S");
            }

            @Override
            public void onFinish() {
                resetCountdown();
            }
        };
    }

    public void onRegisterClick(View v) {
        if (v != null && ClickFilter.isFastClick())
            return;
        activity.startActivity(new Intent(activity, RegisterActivity.class));
    }

    public void onMoreClick(View v) {
        if (v != null && ClickFilter.isFastClick())
            return;
        showPopup();
    }

    public void onResetClick(View v) {
        if (v != null && ClickFilter.isFastClick())
            return;
        ResetPwdActivity.start(activity);
    }

    public void onGetSmsClick(View v) {
        // The countdown starts before the request, so the button is disabled right away.
        // requestSmsCode resets it if the account is empty or the request fails.
        if (v != null && ClickFilter.isFastClick())
            return;
        startCountdown();
        requestSmsCode();
    }

    public void onAgreeToggle(View v) {
        if (v != null && ClickFilter.isFastClick())
            return;
        // The flag and the checkbox are flipped together here, so the checkbox always matches the
        // value onLoginClick checks.
        agreed = !agreed;
        loginBinding.checkBox.setChecked(agreed);
    }

    public void onCloseClick(View v) {

    }

    public void onLoginClick(View v) {
        if (v != null && ClickFilter.isFastClick())
            return;
        // validateInput returns true when input is invalid, after it has already shown a toast.
        if (validateInput())
            return;
        if (!agreed) {
            ToastUtils.showShort("请先阅读并同意用户协议和隐私协议");
            return;
        }
        // The agreement is saved under the account name just typed, so init can restore it for
        // that account on the next launch.
        PreferenceHelper.putBoolean2(activity, loginReq.loginName + "flag", agreed);
        doLogin();
    }

    private void showPopup() {
        // Built once on first use around the popupView from initPopup; a background drawable plus
        // outside-touchable lets outside taps dismiss it, and the dismiss listener restores window
        // alpha.
        if (popupWindow == null) {
            popupWindow = new PopupWindow(activity);
            popupWindow.setContentView(popupView);
            popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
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
        setWindowAlpha(0.7f);
        popupWindow.showAtLocation(loginBinding.getRoot(), Gravity.BOTTOM, 0, 0);
    }

    private void initPopup() {
        popupView = LayoutInflater.from(activity).inflate(R.layout.layout_popup_more, null, false);
        TextView tvFinger = popupView.findViewById(R.id.tv_finger);
        TextView tvFace = popupView.findViewById(R.id.tv_face);
        TextView tvAccount = popupView.findViewById(R.id.tv_account);
        TextView tvCancel = popupView.findViewById(R.id.tv_cancel);
        boolean finger = SPUtils.getInstance().getBoolean("finger_is_enable", false);
        boolean face = SPUtils.getInstance().getBoolean("face_is_enable", false);
        tvFinger.setVisibility(finger ? View.VISIBLE : View.GONE);
        tvFace.setVisibility(face ? View.VISIBLE : View.GONE);
        // The account entry is always hidden on this screen, so only the biometric entries the
        // stored flags allow, plus cancel, can appear.
        tvAccount.setVisibility(View.GONE);
        if (!finger && !face) {
            hideSmsButton();
        }

        tvFinger.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 指纹
                onLoginModeChanged(0);
                popupWindow.dismiss();
            }
        });
        tvFace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 人脸
                onLoginModeChanged(1);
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
     * Mode 0 or 1 is passed to LoginAiActivity unchanged; the popup's fingerprint item sends 0 and
     * the face item sends 1.
     */
    public void onLoginModeChanged(int mode) {
        LoginAiActivity.start(activity, mode);
    }

    /**
     * The checks run in order: empty account, empty password, fewer than 8 characters, the
     * number-and-letter pattern, no Chinese characters, then an SMS code only while smsCodeLayout
     * is visible. The first failure returns true. Only when all pass is loginReq filled, with the
     * MD5 digest string of the trimmed password in place of the password.
     */
    private boolean validateInput() {
        String loginName = loginBinding.accountInput.getText().toString().trim();
        String psw = loginBinding.passwordInput.getText().toString().trim();
        String smsCode = loginBinding.smsCodeInput.getText().toString().trim();
        if (TextUtils.isEmpty(loginName)) {
            ToastUtils.showShort(R.string.account_no_empty);
            return true;
        }
        if (TextUtils.isEmpty(psw)) {
            ToastUtils.showShort(R.string.password_no_empty);
            return true;
        }
        if (psw.length() < 8) {
            ToastUtils.showShort(R.string.password_less_8);
            return true;
        }
        if (!RegexUtils.is8PasswordNumAndChar(psw)) {
            ToastUtils.showShort(R.string.password_num_char);
            return true;
        }
        if (!RegexUtils.noZH(psw)) {
            ToastUtils.showShort(R.string.password_no_zh);
            return true;
        }
        if (loginBinding.smsCodeLayout.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(smsCode)) {
                ToastUtils.showShort(R.string.smsCode_no_empty);
                return true;
            }
        }
        loginReq.loginName = loginName;
        loginReq.password = EncryptUtils.encryptMD5ToString(psw);
        loginReq.smsCode = smsCode;
        String deviceId = DeviceUtils.getAndroidID();
        // The Android ID is used as the device identifier, and the MAC address is used only when
        // that ID is empty.
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = DeviceUtils.getMacAddress();
        }
        loginReq.deviceImei = deviceId;
        loginReq.deviceName = DeviceUtils.getModel();
        loginReq.deviceOperator = NetworkHelper.getOperatorCode();
        loginReq.deviceNetType = NetworkHelper.getNetworkTypeCode();
        // The cast requires the host to be LoginActivity; any other host fails here with
        // ClassCastException. Its locationInfo is copied into the request as it is.
        LocationInfo info = ((LoginActivity) activity).locationInfo;
        loginReq.location = info;
        return false;
    }

    private void doLogin() {
        UserApi.getInstance().login(loginReq).compose(new ActivityTransformer<UserInfo>(activity)).subscribe(new Observer<UserInfo>() {
            @Override
            public void onError(Throwable e) {
                hideLoading();
                // A failed login also cancels any running SMS countdown and re-enables the code
                // button.
                resetCountdown();
                if (e instanceof ApiException) {
                    ApiException ex = (ApiException) e;
                    // Error code 25 opens the dialog that can reveal the SMS field; every other
                    // ApiException just shows its message.
                    if (ex.getErrorCode() == 25) {
                        showRepeatLoginDialog();
                    } else {
                        ToastUtils.showShort(ex.getMessage());
                    }
                } else {
                    ExceptionToaster.showErrorToast(e);
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                showLoading();
            }

            @Override
            public void onNext(UserInfo info) {
                onLoginSuccess(info);
            }

            @Override
            public void onComplete() {
                hideLoading();
            }

            public void onLoginSuccess(UserInfo info) {
                saveUser(info);
                // For user type 1, face login is turned off; if fingerprint is also off,
                // login_mode is set to -1. The user is saved before these flags change.
                if (info.getUserType() == 1) {
                    SPUtils.getInstance().put("face_is_enable", false);
                    if (!SPUtils.getInstance().getBoolean("finger_is_enable")) {
                        SPUtils.getInstance().put("login_mode", -1);
                    }
                }
                // Only type-2 users with an empty ID card go to PerfectInfoActivity; everyone
                // else, including type-1 users, goes to MainActivity1.
                if (TextUtils.isEmpty(info.getIdCard()) && info.getUserType() == 2) {
                    PerfectInfoActivity.start(activity);
                } else {
                    MainActivity1.launch(activity);
                }
            }
        });
    }

    private void showRepeatLoginDialog() {
        DialogHelper.showMessageDialog(activity, R.string.warning, R.string.login_repeat, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Making smsCodeLayout visible is what makes validateInput require an SMS code on
                // the next attempt; the negative button leaves the form unchanged.
                loginBinding.smsCodeLayout.setVisibility(View.VISIBLE);
                loginBinding.smsCodeLine.setVisibility(View.VISIBLE);
                dialog.dismiss();
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
    }

    /**
     * 获取短信验证码
     */
    private void requestSmsCode() {
        String loginName = loginBinding.accountInput.getText().toString().trim();
        // An empty account stops the request and cancels the countdown that onGetSmsClick already
        // started.
        if (TextUtils.isEmpty(loginName)) {
            ToastUtils.showShort(R.string.phone_no_empty);
            resetCountdown();
            return;
        }
        // Loading is hidden in onSmsSent or onError; onComplete does nothing, so a stream that
        // completes without emitting would leave it showing.
        CommonApi.getInstance().updateStatus(loginName, 0)
                .compose(new NullableActivityTransformer<String>(activity)).subscribe(new Observer<String>() {
            @Override
            public void onError(Throwable e) {
                hideLoading();
                if (e instanceof ApiException) {
                    ToastUtils.showShort(e.getMessage());
                } else {
                    ExceptionToaster.showErrorToast(e);
                }
                resetCountdown();
            }

            @Override
            public void onSubscribe(Disposable d) {
                showLoading();
            }

            @Override
            public void onNext(String s) {
                onSmsSent(s);
            }

            @Override
            public void onComplete() {
            }

            public void onSmsSent(String s) {
                hideLoading();
                ToastUtils.showShort(R.string.check_smscode);
            }
        });
    }

    private void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = alpha;
        activity.getWindow().setAttributes(params);
    }

    private void startCountdown() {
        // The button stays disabled until resetCountdown runs, either from the timer's onFinish or
        // from an error path.
        smsTimer.start();
        loginBinding.smsCodeButton.setEnabled(false);
    }

    private void resetCountdown() {
        // Cancelling works whether or not the timer is running, so the error paths can call this
        // without checking.
        smsTimer.cancel();
        loginBinding.smsCodeButton.setEnabled(true);
        loginBinding.smsCodeButton.setText("获取验证码");
    }

    public void saveUser(UserInfo user) {
        // The user record is saved first. The avatar is then saved on the io scheduler and
        // delivered on the main thread, where the stored head image is replaced by the saved
        // file's local path.
        headImage = user.getHeadImage();
        UserInfoHelper.saveUser(user);
        FileSaver.saveHeadImage(headImage, activity).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Observer<File>() {
            @Override
            public void onError(Throwable e) {
                hideLoading();
                Logger.e(e.getMessage(), new Object[0]);
            }

            @Override
            public void onSubscribe(Disposable d) {
                showLoading();
            }

            @Override
            public void onNext(File file) {
                onHeadSaved(file);
            }

            @Override
            public void onComplete() {
                hideLoading();
            }

            public void onHeadSaved(File file) {
                UserInfoHelper.setHeadImage(file.getPath());
            }
        });
    }

    /**
     * Returns true only when a visible popup was closed; a popup never built or already hidden
     * gives false.
     */
    public boolean dismissPopup() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            return true;
        }
        return false;
    }

    /**
     * Hides moreLoginLayout, the container for the other login options; showSmsButton makes it
     * visible again.
     */
    public void hideSmsButton() {
        loginBinding.moreLoginLayout.setVisibility(View.GONE);
    }

    public void showSmsButton() {
        loginBinding.moreLoginLayout.setVisibility(View.VISIBLE);
    }

}
