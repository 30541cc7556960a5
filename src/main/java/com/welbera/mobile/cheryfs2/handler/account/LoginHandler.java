/*
 * Drives the login screen: it checks the typed account, password and optional SMS code, fills one
 * reusable login request with device details, and sends it through the user repository. A
 * successful login stores the user, adjusts the saved finger and face preferences, caches the
 * avatar and opens the next screen. Error code 20 reveals the SMS code row, so the next attempt
 * must include a code. A sixty-second countdown locks the get-code button while a code is being
 * requested. A bottom popup, built only when a stored user exists, offers fingerprint or face
 * login.
 */
package com.welbera.mobile.cheryfs2.handler.account;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.BitmapDrawable;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.orhanobut.logger.Logger;
import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.common.utilcode.DeviceUtils;
import com.welbera.mobile.cheryfs2.common.utilcode.EncryptUtils;
import com.welbera.mobile.cheryfs2.common.utilcode.SPUtils;
import com.welbera.mobile.cheryfs2.common.utilcode.ToastUtils;
import com.welbera.mobile.cheryfs2.common.utils.ClickableUtils;
import com.welbera.mobile.cheryfs2.common.utils.DeviceExUtils;
import com.welbera.mobile.cheryfs2.common.utils.DialogUtils;
import com.welbera.mobile.cheryfs2.common.utils.NetErrorUtils;
import com.welbera.mobile.cheryfs2.core.ActivityHandler;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.databinding.ActivityLoginBinding;
import com.welbera.mobile.cheryfs2.model.dao.entity.UserInfo;
import com.welbera.mobile.cheryfs2.model.dao.utils.UserInfoUtils;
import com.welbera.mobile.cheryfs2.model.http.BusinessException;
import com.welbera.mobile.cheryfs2.model.http.pojo.LocationInfo;
import com.welbera.mobile.cheryfs2.model.http.reqbean.UserBean;
import com.welbera.mobile.cheryfs2.model.repository.FileRepository;
import com.welbera.mobile.cheryfs2.model.repository.SystemRepository;
import com.welbera.mobile.cheryfs2.model.repository.UserRepository;
import com.welbera.mobile.cheryfs2.model.rxjava.ActivityTransformer;
import com.welbera.mobile.cheryfs2.model.rxjava.NullableActivityTransformer;
import com.welbera.mobile.cheryfs2.view.activity.MainActivity;
import com.welbera.mobile.cheryfs2.view.activity.account.LoginActivity;
import com.welbera.mobile.cheryfs2.view.activity.account.LoginAiActivity;
import com.welbera.mobile.cheryfs2.view.activity.account.PerfectInfoActivity;
import com.welbera.mobile.cheryfs2.view.activity.account.RegisterActivity;
import com.welbera.mobile.cheryfs2.view.activity.account.ResetPwdActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

public class LoginHandler extends ActivityHandler {

    /**
     * Set only in init. Every other method dereferences it, so they depend on the binding having
     * passed the type check there.
     */
    private ActivityLoginBinding mBinding;

    /**
     * Built lazily on the first showMorePopup from popupView. It is reused afterwards and checked
     * for null in onBackPressed.
     */
    private PopupWindow popup;
    /**
     * Inflated only when a stored user exists. tvMore is hidden in the other cases, so
     * showMorePopup is reached only once this view is set.
     */
    private View popupView;

    private CountDownTimer countDownTimer;

    private String headBase64;

    /**
     * One request object is reused for every attempt. checkLoginArgs overwrites all of its fields
     * before each login call.
     */
    private UserBean.ReqLogin reqLogin;

    public LoginHandler(ViewDataBinding binding, BaseActivity activity) {
        super(binding, activity);
    }

    @Override
    protected void init() {
        super.init();
        // Any other binding type leaves mBinding and the timer unset, so the handler does nothing
        // further.
        if (!(binding instanceof ActivityLoginBinding)) return;
        mBinding = (ActivityLoginBinding) binding;

        reqLogin = new UserBean.ReqLogin();

        initCountTimer();

        UserInfo userInfo = UserInfoUtils.getUserInfo();
        if (userInfo == null) {
            // With no stored user there is nothing for quick login to unlock, so the More entry is
            // hidden and no popup view is built.
            hideMore();
        } else {
            //判断是否开启指纹识别、人脸识别登录方式
            initPopupView();
        }
    }

    private void initCountTimer() {
        // Counts 60 seconds in one-second ticks. On the first tick about 59 990 ms remain, and
        // 59990 / 1000 shows "59S".
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long l) {
                mBinding.tvGetSmscode.setText(l / 1000 + "S");
            }

            @Override
            public void onFinish() {
                // Re-enables the button and restores its idle label once the full minute has
                // passed.
                cancelCountDown();
            }
        };
    }

    public void onGoRegisterClick(View view) {
        if (view != null && ClickableUtils.isFastClick()) return;
        activity.startActivity(new Intent(activity, RegisterActivity.class));
    }

    public void onMoreClick(View view) {
        if (view != null && ClickableUtils.isFastClick()) return;
        showMorePopup();
    }

    public void onForgetPwdClick(View view) {
        if (view != null && ClickableUtils.isFastClick()) return;
        ResetPwdActivity.actionStart(activity);
    }

    public void onGetSmscodeClick(View view) {
        if (view != null && ClickableUtils.isFastClick()) return;
        // The button is locked before the request starts. getSmsCode unlocks it again on an empty
        // phone number or a failed send.
        startCountDown();
        getSmsCode();
    }

    public void onLoginClick(View view) {
        if (view != null && ClickableUtils.isFastClick()) return;
        // checkLoginArgs returns true when input is invalid, so true aborts the login here.
        if (checkLoginArgs()) return;
        login();
    }

    public void onSettingIp(View view) {
    }

    private void showMorePopup() {
        if (popup == null) {
            popup = new PopupWindow(activity);
            popup.setContentView(popupView);
            popup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            // A background drawable is set so that outside touches can dismiss the popup. Focus
            // stays off, so the window underneath keeps handling input.
            popup.setBackgroundDrawable(new BitmapDrawable());
            popup.setOutsideTouchable(true);
            popup.setFocusable(false);
            popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    setBackgroundAlpha(1f);
                }
            });
        }
        // Dims the whole window while the popup is shown. The dismiss listener above restores full
        // opacity.
        setBackgroundAlpha(0.7f);
        popup.showAtLocation(mBinding.getRoot(), Gravity.BOTTOM, 0, 0);
    }

    /*查询是否开启指纹登录和人脸登录，初始化PopWindow View*/
    private void initPopupView() {
        popupView = LayoutInflater.from(activity).inflate(R.layout.layout_popup_more, null, false);
        TextView tvFinger = popupView.findViewById(R.id.tv_finger);
        TextView tvFace = popupView.findViewById(R.id.tv_face);
        TextView tvAccount = popupView.findViewById(R.id.tv_account);
        TextView tvCancel = popupView.findViewById(R.id.tv_cancel);

        boolean fingerEnable = SPUtils.getInstance().getBoolean("finger_is_enable", false);
        boolean faceEnable = SPUtils.getInstance().getBoolean("face_is_enable", false);
        tvFinger.setVisibility(fingerEnable ? View.VISIBLE : View.GONE);
        tvFace.setVisibility(faceEnable ? View.VISIBLE : View.GONE);
        tvAccount.setVisibility(View.GONE);

        // Hides the More entry when neither quick login is enabled, because the popup would then
        // offer only Cancel.
        if (!fingerEnable && !faceEnable) {
            hideMore();
        }

        tvFinger.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //0--指纹、1--人脸
                goLoginAiPage(0);
                popup.dismiss();
            }
        });
        tvFace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //0--指纹、1--人脸
                goLoginAiPage(1);
                popup.dismiss();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
            }
        });
    }

    public void goLoginAiPage(int loginMode) {
        LoginAiActivity.actionStart(activity, loginMode);
    }

    private boolean checkLoginArgs() {
        String loginName = mBinding.etPhone.getText().toString().trim();
        String password = mBinding.etPwd.getText().toString().trim();
        String smsCode = mBinding.etSmscode.getText().toString().trim();
        if (TextUtils.isEmpty(loginName)) {
            ToastUtils.showShort(R.string.account_no_empty);
            return true;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showShort(R.string.password_no_empty);
            return true;
        }
        // The SMS code is required only after showConfirmAlert has made its row visible. Before
        // that, an empty code is sent as is.
        if (mBinding.llSmscode.getVisibility() == View.VISIBLE && TextUtils.isEmpty(smsCode)) {
            ToastUtils.showShort(R.string.smsCode_no_empty);
            return true;
        }
        reqLogin.loginName = loginName;
        // Only the MD5 hex digest of the trimmed password goes into the request, never the plain
        // text.
        reqLogin.password = EncryptUtils.encryptMD5ToString(password);
        reqLogin.smsCode = smsCode;
        String androidId = DeviceUtils.getAndroidID();
        //androidId 为空时改用 MAC 地址
        if(TextUtils.isEmpty(androidId)){
            androidId = DeviceUtils.getMacAddress();
        }
        reqLogin.deviceImei = androidId;
        reqLogin.deviceName = DeviceUtils.getModel();

        //获取设备运营商
        String operator = DeviceExUtils.getOperatorType();
        reqLogin.deviceOperator = operator;
        //当前设备网络类型
        String netType = DeviceExUtils.getNetWorkStatus();
        reqLogin.deviceNetType = netType;
        // Casts the host to LoginActivity, so this handler must be attached to that activity.
        // Otherwise the cast throws when the user taps login.
        LocationInfo locationInfo = ((com.welbera.mobile.cheryfs2.view.activity.account.LoginActivity) activity).sLocationInfo;
        reqLogin.location = locationInfo;
        return false;
    }

    private void login() {
        UserRepository.getInstance()
                .login(reqLogin)
                .compose(new ActivityTransformer<UserInfo>(activity))
                .subscribe(new Observer<UserInfo>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // The loading indicator stays up through onNext, including the avatar
                        // save, and is dismissed in onComplete or onError.
                        showLoading();
                    }

                    @Override
                    public void onNext(@NonNull UserInfo userInfo) {
                        saveLoginData(userInfo);

                        //用户类型为1时禁用人脸登录；若指纹登录也未开启，登录方式置为无
                        if (userInfo.getUserType() == 1) {
                            SPUtils.getInstance().put("face_is_enable", false);
                            if (!SPUtils.getInstance().getBoolean("finger_is_enable")) {
                                SPUtils.getInstance().put("login_mode", -1);
                            }
                        }

                        // Only a type 2 user with an empty ID card is sent to complete the
                        // profile. Every other successful login goes to the main screen.
                        if (TextUtils.isEmpty(userInfo.getIdCard()) && userInfo.getUserType() == 2) {
                            PerfectInfoActivity.actionStart(activity);
                        } else {
                            MainActivity.actionStart(activity);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        dismissLoading();
                        // Any failure also unlocks the get-code button, so a new code can be
                        // requested right away.
                        cancelCountDown();
                        if (t instanceof BusinessException) {
                            BusinessException exception = (BusinessException) t;
                            // Code 20 does not show the server message. It asks for confirmation
                            // instead, and only the positive button reveals the SMS code row for
                            // the next attempt.
                            if (exception.getCode() == 20) {
                                showConfirmAlert();
                            } else {
                                ToastUtils.showShort(exception.getMessage());
                            }
                        } else {
                            NetErrorUtils.handleError(t);
                        }
                    }

                    @Override
                    public void onComplete() {
                        dismissLoading();
                    }
                });
    }

    private void showConfirmAlert() {
        DialogUtils.showAlert(activity, R.string.warning, R.string.login_repeat,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mBinding.llSmscode.setVisibility(View.VISIBLE);
                        dialog.dismiss();
                    }
                },
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
    }

    private void getSmsCode() {
        String phone = mBinding.etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort(R.string.phone_no_empty);
            cancelCountDown();
            return;
        }
        SystemRepository.getInstance()
                .sendSmsCode(phone, 0)
                .compose(new NullableActivityTransformer<String>(activity))
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onNext(@NonNull String s) {
                        // onNext dismisses the loading indicator itself because onComplete below
                        // is empty.
                        dismissLoading();
                        ToastUtils.showShort(R.string.check_smscode);
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        dismissLoading();
                        if (t instanceof BusinessException) {
                            ToastUtils.showShort(t.getMessage());
                        } else {
                            NetErrorUtils.handleError(t);
                        }
                        // Unlocks the button after the error has been shown, so the user can retry
                        // at once.
                        cancelCountDown();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 设置页面的透明度
     *
     * @param bgAlpha 1表示不透明
     */
    private void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        // The attributes are written back because changing lp alone does not update the window. An
        // alpha of 0.7 makes the screen partly see-through.
        activity.getWindow().setAttributes(lp);
    }

    private void startCountDown() {
        // Calling start again restarts the count from 60 seconds.
        countDownTimer.start();
        mBinding.tvGetSmscode.setEnabled(false);
    }

    private void cancelCountDown() {
        countDownTimer.cancel();
        mBinding.tvGetSmscode.setEnabled(true);
        // Restores the idle label that onTick had replaced with the seconds left.
        mBinding.tvGetSmscode.setText("获取验证码");
    }

    /***************************登录信息缓存********************************/
    /**
     * 保存登录数据
     */
    public void saveLoginData(UserInfo userInfo) {
        // The avatar string is stored in a field and handed to FileRepository, which writes it to
        // a file on the IO thread. The resulting path is then saved on the main thread.
        headBase64 = userInfo.getHeadImage();
        UserInfoUtils.saveLoginData(userInfo);

        FileRepository.saveHead(headBase64, activity)
                .subscribeOn(Schedulers.io())               //在 IO 线程执行 save
                .observeOn(AndroidSchedulers.mainThread())  //在主线程执行后面代码
                .subscribe(new Observer<File>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // This is the second showLoading during one login. The login subscriber's
                        // onComplete and these callbacks can each dismiss it.
                        showLoading();
                    }

                    @Override
                    public void onNext(File file) {
                        String path = file.getPath();
                        UserInfoUtils.saveHeadImage(path);
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        // A failed avatar save is only logged. The login has already stored the
                        // user and navigation still continues.
                        Logger.e(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dismissLoading();
                    }
                });
    }

    public boolean onBackPressed() {
        // Returns true when the back press only closed the popup, so the caller should not close
        // the screen. It returns false when no popup is showing.
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
            return true;
        }
        return false;
    }

    public void hideMore() {
        mBinding.tvMore.setVisibility(View.GONE);
    }

    public void showMore() {
        mBinding.tvMore.setVisibility(View.VISIBLE);
    }
    /***************************登录信息缓存********************************/

}
