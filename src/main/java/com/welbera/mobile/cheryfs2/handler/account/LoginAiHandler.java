/*
 * Runs a quick sign-in screen for a user whose profile is already stored on the device. It shows
 * that user's avatar, name and masked account, and lets them sign in by fingerprint or by face.
 * The fingerprint path opens a verification activity for a result. The face path checks camera
 * permission, may first authorize liveness over the network, and then runs liveness detection. The
 * handler parses the detection result and posts the captured data to a face-login request. Success
 * on either path opens the main screen and closes the collected activities. A bottom "more" popup
 * switches method, returns to account login or cancels. init must run first, because the binding
 * and popup view are set there.
 */
package com.welbera.mobile.cheryfs2.handler.account;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.fingerprint.FingerprintManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.orhanobut.logger.Logger;
import com.squareup.picasso.Picasso;
import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.common.constants.FaceUtils;
import com.welbera.mobile.cheryfs2.common.utilcode.SPUtils;
import com.welbera.mobile.cheryfs2.common.utilcode.ToastUtils;
import com.welbera.mobile.cheryfs2.common.utils.ActivityCollector;
import com.welbera.mobile.cheryfs2.common.utils.ClickableUtils;
import com.welbera.mobile.cheryfs2.common.utils.NetErrorUtils;
import com.welbera.mobile.cheryfs2.common.utils.PermissionUtils;
import com.welbera.mobile.cheryfs2.core.ActivityHandler;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.core.CheryApplication;
import com.welbera.mobile.cheryfs2.databinding.ActivityLoginAiBinding;
import com.welbera.mobile.cheryfs2.model.dao.entity.UserInfo;
import com.welbera.mobile.cheryfs2.model.dao.utils.UserInfoUtils;
import com.welbera.mobile.cheryfs2.model.http.BusinessException;
import com.welbera.mobile.cheryfs2.model.repository.IntelligentRepository;
import com.welbera.mobile.cheryfs2.model.rxjava.NullableActivityTransformer;
import com.welbera.mobile.cheryfs2.view.activity.MainActivity;
import com.welbera.mobile.cheryfs2.view.activity.other.FingerVerifyActivity;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述：智能登录
 */
public class LoginAiHandler extends ActivityHandler {
    private static final String TAG = "LoginAiHandler";
    /**
     * Request code for the fingerprint activity, matched in onActivityResult; it must stay
     * different from 41, which is treated as the liveness result.
     */
    private static final int REQ_CODE = 11;


    /**
     * Set only when init receives an ActivityLoginAiBinding; otherwise it stays null and every
     * view access below would fail.
     */
    private ActivityLoginAiBinding mBinding;
    private Dialog mLoading;

    /**
     * Built lazily on the first showMorePopup and reused after that; popupView is inflated once in
     * initPopupView.
     */
    private PopupWindow popup;
    private View popupView;
    private FingerprintManager manager;

    private KeyguardManager mKeyManager;

    /**
     * Filled from the liveness result intent just before checkLiving; only mDelta, mImageEnvs and
     * mImageBest are sent in the request.
     */
    private String mDelta;
    private byte[] mImageEnvs, mImage01, mImage02, mImage03, mImageBest;
    private String headBase64;
    /**
     * Used both for the masked display and as the account sent with the face-login request.
     */
    private String loginName;//登录人账号

    public LoginAiHandler(ViewDataBinding binding, BaseActivity activity) {
        super(binding, activity);
    }

    @Override
    protected void init() {
        super.init();
        if (!(binding instanceof ActivityLoginAiBinding)) return;
        mBinding = (ActivityLoginAiBinding) binding;
        // initData runs before initPopupView, and both read mBinding, so they must follow the type
        // check above.
        initData();
        initPopupView();
    }

    /**
     * 初始化页面数据
     */
    private void initData() {
        UserInfo userInfo = UserInfoUtils.getUserInfo();
        String headImage = userInfo.getHeadImage();
        if (!TextUtils.isEmpty(headImage)) {
            // The file path is loaded and resized to fit the view; the default head icon shows
            // while loading and on error.
            Picasso.with(activity).load(new File(headImage)).fit()//裁剪
                    .placeholder(R.mipmap.login_icon_headportrait).error(R.mipmap.login_icon_headportrait).into(mBinding.ivHead);
        }
        mBinding.tvName.setText(userInfo.getUserName());
        loginName = userInfo.getLoginName();
        // Masking keeps the first and last three characters, so "13812345678" (length 11) becomes
        // "138****678". Names of six or fewer characters are shown in full.
        int length = loginName.length();
        if (length > 6) {
            mBinding.tvAccount.setText(loginName.substring(0, 3) + "****" + loginName.substring(length - 3));
        } else {
            mBinding.tvAccount.setText(loginName);
        }
    }

    /**
     * Type 0 selects fingerprint and type 1 selects face. Only that method's button stays visible,
     * and verification starts at once. Any other value changes nothing.
     */
    public void updateView(int type) {
        switch (type) {
            case 0:
                mBinding.tvFingerLogin.setVisibility(View.VISIBLE);
                mBinding.tvFaceLogin.setVisibility(View.GONE);
                // Passing null skips the fast-click guard, so a programmatic switch always starts
                // verification.
                onFingerLoginClick(null);
                break;
            case 1:
                mBinding.tvFingerLogin.setVisibility(View.GONE);
                mBinding.tvFaceLogin.setVisibility(View.VISIBLE);
                onFaceLoginClick(null);
                break;
            default:
                break;
        }
    }

    //指纹登录
    public void onFingerLoginClick(View v) {
        // A non-null view means a real tap, which is debounced. Null means a call from code and is
        // never dropped.
        if (v != null && ClickableUtils.isFastClick()) {
            return;
        }
        FingerVerifyActivity.actionStartForResult(activity, REQ_CODE, "login");
    }

    //人脸登录
    public void onFaceLoginClick(View v) {
        if (v != null && ClickableUtils.isFastClick()) {
            return;
        }

        // Liveness starts here only when the permission helper returns true.
        if (PermissionUtils.requestCameraPerm(activity, 34)) {
            startLiving();
        }
    }

    //点击更多
    public void onMoreClick(View v) {
        if (v != null && ClickableUtils.isFastClick()) {
            return;
        }
        showMorePopup();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d(TAG, "onActivityResult() called with: requestCode = [" + requestCode + "], resultCode = [" + resultCode + "], data = [" + data + "]");
        switch (requestCode) {
            // Any result other than RESULT_OK from fingerprint verification is ignored without a
            // message.
            case REQ_CODE://指纹验证
                if (resultCode == Activity.RESULT_OK) {
                    goNext();
                }
                break;
            case 41://人脸活体检测返回
                if (resultCode == Activity.RESULT_OK) {
                    // With RESULT_OK, data is read directly and is expected to be non-null.
                    String jsonObject = data.getStringExtra("result");
                    // 成功
                    if (liveResult(jsonObject)) {
                        mImageBest = data.getByteArrayExtra("image_best");
                        mImageEnvs = data.getByteArrayExtra("image_env");
                        mImage01 = data.getByteArrayExtra("image_action1");
                        mImage02 = data.getByteArrayExtra("image_action2");
                        mImage03 = data.getByteArrayExtra("image_action3");
                        mDelta = data.getStringExtra("delta");
                        // Every field above must be set before this call, because checkLiving
                        // reads them.
                        checkLiving();
                    } else {
                        ToastUtils.showShort(R.string.living_defeat);
                    }
                } else {
                    ToastUtils.showShort(R.string.living_defeat);
                }

                break;
            default:
                break;
        }

    }

    //--------------------------------更多选项pop---------------------------------

    private void showMorePopup() {
        // Built and configured once; later calls only dim the window and show it again.
        if (popup == null) {
            popup = new PopupWindow(activity);
            popup.setContentView(popupView);
            popup.setWidth(ViewGroup.LayoutParams.FILL_PARENT);
            popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            // The background drawable, together with outside-touchable, lets a tap outside the
            // popup dismiss it. Because the popup is not focusable, the back key still reaches the
            // activity, which is why onBackPressed closes the popup.
            popup.setBackgroundDrawable(new BitmapDrawable());
            popup.setOutsideTouchable(true);
            popup.setFocusable(false);
            // The window returns to full opacity however the popup is dismissed, whether by an
            // item, an outside tap or the back key.
            popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    setBackgroundAlpha(1f);
                }
            });
        }
        // Dims the whole window to 70% while the popup is open.
        setBackgroundAlpha(0.7f);
        popup.showAtLocation(mBinding.getRoot(), Gravity.BOTTOM, 0, 0);
    }

    private void initPopupView() {
        popupView = LayoutInflater.from(activity).inflate(R.layout.layout_popup_more, null, false);
        TextView tvFinger = (TextView) popupView.findViewById(R.id.tv_finger);
        TextView tvFace = (TextView) popupView.findViewById(R.id.tv_face);
        TextView tvAccount = (TextView) popupView.findViewById(R.id.tv_account);
        TextView tvCancel = (TextView) popupView.findViewById(R.id.tv_cancel);

        // 判断是否开启指纹或人脸
        boolean fingerEnable = SPUtils.getInstance().getBoolean("finger_is_enable", false);
        boolean faceEnable = SPUtils.getInstance().getBoolean("face_is_enable", false);
        tvFinger.setVisibility(fingerEnable ? View.VISIBLE : View.GONE);
        tvFace.setVisibility(faceEnable ? View.VISIBLE : View.GONE);

        // 判断是否显示更多选项按钮
        if (fingerEnable || faceEnable) {
            mBinding.tvMore.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvMore.setVisibility(View.GONE);
        }

        tvFinger.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // The switch also starts the chosen verification at once, before the popup closes.
                updateView(0);
                popup.dismiss();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        tvFace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                updateView(1);
                popup.dismiss();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        tvAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // 返回登录页面
                activity.finish();
                // The popup is dismissed after finish so its dismiss listener still restores
                // window alpha.
                popup.dismiss();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                popup.dismiss();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    /**
     * Changes the alpha of the activity's whole window, not only the content view.
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }

    //---------------------------------------人脸------------------------------

    /**
     * 启动活体检测
     */
    public void startLiving() {
        // isLivenessEnable is a static flag shared with the application. When it is false,
        // networkLive authorizes and calls back here once. A failed authorization shows a toast
        // and does not retry, so this cannot loop.
        if (!CheryApplication.isLivenessEnable) {
            networkLive();
            return;
        }
        // 开始活体检测
        FaceUtils.startLiveness(activity, 1);
    }

    /**
     * 提交活体数据进行人脸登录
     */
    private void checkLiving() {
        // Sends the account, delta, environment image and best image. The transformer is built
        // with the activity.
        IntelligentRepository.getInstance()
                .faceLogin(loginName, mDelta, mImageEnvs, mImageBest)
                .compose(new NullableActivityTransformer<>(activity))
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // The loading dialog shows on subscribe and is hidden in onError or
                        // onComplete. onNext navigates away without hiding it itself.
                        showLoading();
                    }

                    @Override
                    public void onNext(@NonNull String s) {
                        goNext();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        dismissLoading();
                        // Business errors show the server's message directly. All other failures
                        // go to the shared network error handler.
                        if (e instanceof BusinessException) {
                            ToastUtils.showShort(e.getMessage());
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

    private void goNext() {
        // The main screen is started before finishAll, so the collected activities close after the
        // next screen has been requested.
        MainActivity.actionStart(activity);
        ActivityCollector.finishAll();
    }

    /**
     * 联网授权活体检测，成功后启动检测
     */
    @SuppressLint("CheckResult")
    private void networkLive() {
        // dismissLoading is called only in the success consumer, which receives both true and
        // false values.
        showLoading();
        IntelligentRepository.getInstance().livenessNetworkAuthorize().subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) {
                dismissLoading();
                // The result is cached in the static flag, so later attempts in this process skip
                // authorization once it has succeeded.
                CheryApplication.isLivenessEnable = aBoolean;
                if (aBoolean) {
                    startLiving();
                } else {
                    ToastUtils.showShort(activity.getString(R.string.warrant_fail));
                }
            }
        });
    }

    /**
     * 解析活体检测结果
     *
     * @param resultObj 活体检测返回的 JSON 字符串
     * @return true：活体检测通过，false：失败
     */
    private boolean liveResult(String resultObj) {
        String resultStr;
        try {
            JSONObject obj = new JSONObject(resultObj);
            resultStr = obj.getString("result");
            Logger.d(resultStr);

            // Passes only when the "result" value equals the text of the test_ok string resource
            // exactly, so a JSON object whose result holds any other text returns false.
            if (resultStr.equals(activity.getString(R.string.test_ok))) {
                return true;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Returns true when the back press was used to close the popup. Otherwise it returns false, so
     * the caller can handle back as usual.
     */
    public boolean onBackPressed() {
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
            return true;
        }
        return false;
    }
}
