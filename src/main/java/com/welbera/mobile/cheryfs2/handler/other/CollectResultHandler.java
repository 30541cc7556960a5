/*
 * Runs a face-liveness step: it captures liveness images, shows them, then uploads them for
 * checking before moving on to the guarantor screen. The next button's text acts as the state.
 * onNextClick uploads when the text reads next or check_live, and restarts capture when it reads
 * test_again. resultResolve and the upload's error handler set that text. Capture starts only
 * after camera permission and, while liveness is not enabled, after a network authorization.
 * onActivityResult keeps the capture's images and delta in fields, which checkLiving later sends
 * with the current apply id.
 */
package com.welbera.mobile.cheryfs2.handler.other;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.orhanobut.logger.Logger;
import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.common.constants.FaceUtils;
import com.welbera.mobile.cheryfs2.common.utilcode.ToastUtils;
import com.welbera.mobile.cheryfs2.common.utils.BusinessErrorUtils;
import com.welbera.mobile.cheryfs2.common.utils.ClickableUtils;
import com.welbera.mobile.cheryfs2.common.utils.DialogUtils;
import com.welbera.mobile.cheryfs2.common.utils.NetErrorUtils;
import com.welbera.mobile.cheryfs2.common.utils.PermissionUtils;
import com.welbera.mobile.cheryfs2.core.ActivityHandler;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.core.CheryApplication;
import com.welbera.mobile.cheryfs2.databinding.ActivityCollectResultBinding;
import com.welbera.mobile.cheryfs2.model.dao.utils.ApplyInfoUtils;
import com.welbera.mobile.cheryfs2.model.http.BusinessException;
import com.welbera.mobile.cheryfs2.model.repository.IntelligentRepository;
import com.welbera.mobile.cheryfs2.model.rxjava.NullableActivityTransformer;
import com.welbera.mobile.cheryfs2.view.activity.applyflow.GuarantorActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import org.json.JSONException;
import org.json.JSONObject;

@NBSInstrumented
public class CollectResultHandler extends ActivityHandler {
    private Dialog mLoading;
    private ActivityCollectResultBinding mBinding;

    /**
     * Set by a successful capture in onActivityResult and sent by checkLiving; they stay null
     * until a capture succeeds.
     */
    private String mDelta;
    private byte[] mImageBest;
    private byte[] mImageEnvs;
    private byte[] mImage01;
    private byte[] mImage02;
    private byte[] mImage03;
    private String applyId;
    public CollectResultHandler(ViewDataBinding binding, BaseActivity activity) {
        super(binding, activity);
    }

    @Override
    protected void init() {
        super.init();

        if (!(binding instanceof ActivityCollectResultBinding)) {
            return;
        }

        mBinding = (ActivityCollectResultBinding) binding;
    }

    public void onNextClick(View view) {

        // The double-click guard applies only to real taps; a call with a null view skips it.
        if (view != null && ClickableUtils.isFastClick()) {
            return;
        }

        String text = mBinding.btnNext.getText().toString();
        // Both texts lead to the upload: next after a successful capture, check_live after a
        // network failure, so the same captured data is sent again.
        if (activity.getString(R.string.next).equals(text) || activity.getString(R.string.check_live).equals(text)) {
            //检测活体表情
            checkLiving();
        } else if (activity.getString(R.string.test_again).equals(text)) {
            //重新测试
            startLivingPerm();
        }
    }

    private void startLivingPerm() {
        // Capture starts here only when the permission check returns true; otherwise this method
        // does nothing further.
        if (PermissionUtils.requestCameraPerm(activity, 34)) {
            startLiving();
        }
    }

    public void startLiving() {
        // The flag lives in CheryApplication, so once authorization has succeeded, later calls go
        // straight to capture.
        if(!CheryApplication.isLivenessEnable){
            networkLive();
            return;
        }
        FaceUtils.startLiveness(activity, 3);
    }

    @SuppressLint("CheckResult")
    private void networkLive() {
        IntelligentRepository.getInstance().livenessNetworkAuthorize()
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) {
                        // The flag is stored before branching, so the nested startLiving call sees
                        // true and starts capture instead of authorizing again.
                        CheryApplication.isLivenessEnable = aBoolean;
                        if(aBoolean){
                            startLiving();
                        }else{
                            ToastUtils.showShort(activity.getString(R.string.warrant_fail));
                        }
                    }
                });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results for any other request code are ignored here.
        if (requestCode != 41) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            // A cancelled capture and one whose result is not the success value share the failure
            // UI of codes 0 and 1.
            resultResolve(0);
            return;
        }

        String result = data.getStringExtra("result");
        if (!liveResult(result)) {
            resultResolve(1);
            return;
        }

        // The fields change only on success, so a failed retry leaves the data of any earlier
        // successful capture in place.
        mImageBest = data.getByteArrayExtra("image_best");
        mImageEnvs = data.getByteArrayExtra("image_env");
        mImage01 = data.getByteArrayExtra("image_action1");
        mImage02 = data.getByteArrayExtra("image_action2");
        mImage03 = data.getByteArrayExtra("image_action3");
        mDelta = data.getStringExtra("delta");

        // Only the three action images are displayed; the best and env images are only uploaded.
        mBinding.ivAction1.setImageBitmap(NBSBitmapFactoryInstrumentation.decodeByteArray(mImage01, 0, mImage01.length));
        mBinding.ivAction2.setImageBitmap(NBSBitmapFactoryInstrumentation.decodeByteArray(mImage02, 0, mImage02.length));
        mBinding.ivAction3.setImageBitmap(NBSBitmapFactoryInstrumentation.decodeByteArray(mImage03, 0, mImage03.length));
        // Sets the button to next, so the following click uploads.
        resultResolve(3);
    }

    private void checkLiving() {
        applyId = ApplyInfoUtils.getApplyId();
        IntelligentRepository.getInstance().checkliving(applyId, mDelta, mImageBest, mImageEnvs, mImage01, mImage02, mImage03)
                .compose(new NullableActivityTransformer(activity))
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The loading dialog is shown on subscription and hidden again in onError
                        // and onComplete.
                        showLoading();
                    }

                    @Override
                    public void onNext(String s) {
                        // Success opens the guarantor screen and closes this one.
                        GuarantorActivity.actionStartAndFinish(activity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        if (e instanceof BusinessException) {
                            Logger.e(e.getMessage());
                            // After any business error, the next click recaptures instead of
                            // resending.
                            mBinding.btnNext.setText(activity.getString(R.string.test_again));
                            int code = ((BusinessException) e).getCode();
                            // Codes 73 and 101 close the screen after one acknowledgement. 102 and
                            // 104 offer a choice between closing and capturing again, and differ
                            // only in their texts. Other codes go to the shared business error
                            // handler.
                            switch (code) {
                                case 73:
                                case 101:
                                    showFinishAlert(e.getMessage());
                                    break;
                                case 102:
                                    DialogUtils.showAlert(activity,
                                            R.string.title_tips, R.string.alert_code_102,
                                            R.string.posi_btn_content, new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    activity.finish();
                                                }
                                            }, R.string.nege_btn_content, new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    startLivingPerm();
                                                }
                                            });
                                    break;
                                case 104:
                                    DialogUtils.showAlert(activity,
                                            R.string.title_tips, R.string.alert_code_104,
                                            R.string.posi_btn_content_104, new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    activity.finish();
                                                }
                                            }, R.string.nege_btn_content_104, new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    startLivingPerm();
                                                }
                                            });
                                    break;
                                default:
                                    BusinessErrorUtils.handleError(e);
                                    break;
                            }
                        } else {
                            NetErrorUtils.handleError(e);
                            // A network failure keeps the captured data and sets the button so
                            // that the next click resends it.
                            mBinding.btnNext.setText(activity.getString(R.string.check_live));
                        }
                    }

                    @Override
                    public void onComplete() {
                        dismissLoading();
                    }
                });
    }


    /**
     * Shows the server's message with a single button that finishes the activity.
     */
    private void showFinishAlert(String message) {
        DialogUtils.showAlert(activity,
                activity.getString(R.string.title_tips),
                message,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        activity.finish();
                    }
                },
                null, false);
    }

    /**
     * Maps a result code to a toast, the button text and the status text. -1 reports a failed
     * authorization, 0 and 1 a failed capture, and 3 a success; any other code changes nothing.
     * Both failure cases set the button to test_again, so the next click recaptures.
     */
    private void resultResolve(int result) {
        switch (result) {
            case -1:
                ToastUtils.showShort(activity.getString(R.string.warrant_fail));
                mBinding.btnNext.setText(activity.getString(R.string.test_again));
                mBinding.tvResult.setText(activity.getString(R.string.photo_collect_fail));
                break;
            case 0:
            case 1:
                ToastUtils.showShort(R.string.living_defeat);
                mBinding.btnNext.setText(activity.getString(R.string.test_again));
                mBinding.tvResult.setText(activity.getString(R.string.photo_collect_fail));
                break;
            case 3:
                mBinding.btnNext.setText(activity.getString(R.string.next));
                mBinding.tvResult.setText(activity.getString(R.string.photo_collect_success));
                break;
            default:
                break;
        }
    }

    /**
     * Reads the "result" field of the capture's JSON and compares it with the test_ok string
     * resource; malformed JSON or a missing field gives false.
     */
    private boolean liveResult(String resultObj) {
        try {
            JSONObject jsonObject = new JSONObject(resultObj);
            String result = jsonObject.getString("result");
            return result.equals(activity.getString(R.string.test_ok));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }
}
