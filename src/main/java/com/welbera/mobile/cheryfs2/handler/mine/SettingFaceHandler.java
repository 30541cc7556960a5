/*
 * Manages the face-recognition switch on the settings screen. init copies the "face_is_enable"
 * preference into the switch, and a row click flips it directly through updateCheckStatus.
 * startLiving first gets network authorization for liveness detection if it is not yet enabled,
 * then launches it. A passing liveness result (request code 41) sends the captured images and
 * delta to faceLogin, and a successful login flips the switch the same way. Each flip updates the
 * preference and login_mode and posts FaceStatusChangedEvent.
 */
package com.welbera.mobile.cheryfs2.handler.mine;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.common.constants.FaceUtils;
import com.welbera.mobile.cheryfs2.common.event.CheryEvent;
import com.welbera.mobile.cheryfs2.common.utilcode.SPUtils;
import com.welbera.mobile.cheryfs2.common.utilcode.ToastUtils;
import com.welbera.mobile.cheryfs2.common.utils.BusinessErrorUtils;
import com.welbera.mobile.cheryfs2.common.utils.NetErrorUtils;
import com.welbera.mobile.cheryfs2.core.ActivityHandler;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.core.CheryApplication;
import com.welbera.mobile.cheryfs2.databinding.ActivitySettingFaceBinding;
import com.welbera.mobile.cheryfs2.model.dao.utils.UserInfoUtils;
import com.welbera.mobile.cheryfs2.model.http.BusinessException;
import com.welbera.mobile.cheryfs2.model.repository.IntelligentRepository;
import com.welbera.mobile.cheryfs2.model.rxjava.NullableActivityTransformer;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 人脸设置 Handler
 */

public class SettingFaceHandler extends ActivityHandler {

    private ActivitySettingFaceBinding mBinding;
    /**
     * Stored value read in init and used only to set the switch's starting state.
     */
    private boolean isFace;

    /**
     * Filled from the liveness result extras in onActivityResult; checkLiving sends mDelta,
     * mImageEnvs and mImageBest to faceLogin.
     */
    private byte[] mImageBest;
    private byte[] mImageEnvs;
    private byte[] mImage01;
    private byte[] mImage02;
    private byte[] mImage03;
    private String mDelta;

    public SettingFaceHandler(ViewDataBinding binding, BaseActivity activity) {
        super(binding, activity);
    }

    @Override
    protected void init() {
        super.init();
        if (binding instanceof ActivitySettingFaceBinding) {
            mBinding = (ActivitySettingFaceBinding) this.binding;
        } else {
            return;
        }
        // Defaults to off when the preference has never been written.
        isFace = SPUtils.getInstance().getBoolean("face_is_enable", false);
        mBinding.swFace.setChecked(isFace);
        mBinding.rlFace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switchFaceStatus();
            }
        });
    }

    /**
     * 开通人脸识别服务
     */
    private void switchFaceStatus() {
        updateCheckStatus();
    }


    /**
     * 进行活体检测
     */
    public void startLiving() {
        // The flag lives on CheryApplication, so an authorization obtained here is shared by other
        // screens for the app's lifetime.
        if (!CheryApplication.isLivenessEnable) {
            networkLive();
        } else {
            FaceUtils.startLiveness(activity, 1);
        }
    }

    /**
     * 通过后台接口获取授权，检查活体
     */
    @SuppressLint("CheckResult")
    private void networkLive() {
        // The loading dialog is dismissed inside accept, which runs only when a Boolean is
        // delivered.
        showLoading();
        IntelligentRepository.getInstance()
                .livenessNetworkAuthorize()
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) {
                        dismissLoading();
                        // The cached flag is set before startLiving runs again. That second call
                        // now takes the FaceUtils branch, so it does not loop back here.
                        CheryApplication.isLivenessEnable = aBoolean;
                        if (aBoolean) {
                            startLiving();  // 重新活体检测
                        } else {
                            ToastUtils.showShort(activity.getString(R.string.warrant_fail));
                        }
                    }
                });
    }

    /**
     * 更新人脸选择状态
     */
    private void updateCheckStatus() {
        // b is the old state, and both the switch and the preference take !b.
        boolean b = mBinding.swFace.isChecked();
        mBinding.swFace.setChecked(!b);
        SPUtils.getInstance().put("face_is_enable", !b);

        //只有当指纹和人脸有一个打开时，才可做快速登录
        if(!SPUtils.getInstance().getBoolean("finger_is_enable")){
            if(!b){
                SPUtils.getInstance().put("login_mode",1);
            }else{
                SPUtils.getInstance().put("login_mode",-1);
            }
        }
        EventBus.getDefault().post(new CheryEvent.FaceStatusChangedEvent());
    }

    /**
     * 处理回调结果
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 41: // 真人检测结果返回
                // A cancelled or failed liveness activity gives error 0, and a failed JSON check
                // gives error 1. Both stop before any network call.
                if (resultCode != Activity.RESULT_OK) {  // 返回不成功
                    livingResult(0);
                    break;
                }
                String result = data.getStringExtra("result");
                boolean isLive = liveResult(result);
                if (!isLive) {  // 活体检测未通过
                    livingResult(1);
                    break;
                }
                // The images and delta are kept in fields so checkLiving can send them.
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
     * 选择网络测试人脸识别
     */
    private void checkLiving() {
        // faceLogin gets the login name, the delta, the environment image and the best image.
        final String name = UserInfoUtils.getLoginName();
        IntelligentRepository.getInstance()
                .faceLogin(name,mDelta, mImageEnvs, mImageBest)
                .compose(new NullableActivityTransformer(activity))
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onNext(@NonNull String s) {
                        // A successful face login flips the switch, preference and login_mode
                        // exactly as a row click does.
                        updateCheckStatus();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        dismissLoading();
                        // Business errors give error 2 and all others give error 3, after the
                        // matching error utility has handled them.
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
                        dismissLoading();
                    }
                });
    }

    /**
     * Codes 0 to 3 all show the same living_defeat toast; any other value shows nothing.
     */
    private void livingResult(int localError) {
        switch (localError) {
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
     * Parses the liveness JSON and reads its "result" string. It is live only if that string
     * equals the test_ok resource text. Malformed JSON or a missing "result" key throws
     * JSONException, which is caught, so the result is false.
     */
    private boolean liveResult(String originResult) {
        boolean isLive = false;
        try {
            JSONObject jsonObject = new JSONObject(originResult);
            String result = jsonObject.getString("result");
            isLive = result.equals(activity.getString(R.string.test_ok));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return isLive;
    }

}
