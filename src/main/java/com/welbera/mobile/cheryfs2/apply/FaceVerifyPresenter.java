/*
 * Drives a face liveness check and the upload of its result during the application flow, using the
 * bound button's text as the state. "Test again" runs retryCheck, which asks for camera permission
 * and then calls startLiveness. startLiveness calls activateLicenseAsync through checkWarrant
 * while CheryApplication.warrantGranted is false, calls itself again on success and then launches
 * the scan. onActivityResult stores the returned images and delta in fields and switches the
 * button to "next". A tap on "next" or "check live" runs submitFace, which uploads those fields
 * and opens GuarantorActivity on success; upload errors reset the button text so the user can
 * retry.
 */
package com.welbera.mobile.cheryfs2.apply;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.reactivex.Observer;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.ResultBaseBinding;
import com.welbera.mobile.cheryfs2.common.click.ClickFilter;
import com.welbera.mobile.cheryfs2.common.click.DialogHelper;
import com.welbera.mobile.cheryfs2.common.click.ErrorHandler;
import com.welbera.mobile.cheryfs2.common.click.ExceptionToaster;
import com.welbera.mobile.cheryfs2.common.click.PermissionHelper;
import com.welbera.mobile.cheryfs2.common.scan.ScanLauncher;
import com.welbera.mobile.cheryfs2.common.utilcode.ToastUtils;
import com.welbera.mobile.cheryfs2.core.ActivityPresenter;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.core.CheryApplication;
import com.welbera.mobile.cheryfs2.model.dao.helper.ApplyInfoHelper;
import com.welbera.mobile.cheryfs2.model.http.ApiException;
import com.welbera.mobile.cheryfs2.model.repository.IdentityVerifyRepository;
import com.welbera.mobile.cheryfs2.model.rxjava.NullableActivityTransformer;
import com.welbera.mobile.cheryfs2.view.activity.applyflow.GuarantorActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class FaceVerifyPresenter extends ActivityPresenter {

    private ResultBaseBinding faceBinding;
    /**
     * The image fields are filled only by a successful onActivityResult and sent as they are by
     * submitFace; until then they are null.
     */
    private byte[] bestImage;
    private byte[] envImage;
    private byte[] action1Image;
    private byte[] action2Image;
    private byte[] action3Image;
    /**
     * Extra string returned by the scan alongside the images and uploaded with them.
     */
    private String delta;
    private String requestId;

    public FaceVerifyPresenter(ViewDataBinding binding, BaseActivity activity) {
        super(binding, activity);
    }

    @Override
    protected void init() {
        super.init();
        // Other binding types leave faceBinding null, and the other methods dereference it, so
        // this presenter expects a ResultBaseBinding.
        if (!(binding instanceof ResultBaseBinding)) { // 限定绑定实例的类型
            return;
        }
        faceBinding = (ResultBaseBinding) binding;
    }

    /**
     * 下一步按钮点击事件回调
     */
    public void onNextClick(View v) {
        // A null view means a programmatic call, which skips the double-click filter.
        if (v != null && ClickFilter.isFastClick()) {
            return;
        }

        // The label selects the action, so the texts set by updateStatus and the error handlers
        // decide what the next tap does; a label matching none of the three strings does nothing.
        String text = faceBinding.button.getText().toString();
        if (activity.getString(R.string.next).equals(text)
                || activity.getString(R.string.check_live).equals(text)) {
            submitFace();

        } else if (activity.getString(R.string.test_again).equals(text)) {
            retryCheck();
        }
    }

    /**
     * 重试按钮回调
     */
    private void retryCheck() {
        // Request code 34; the scan starts from this call only when requestCameraPermission
        // reports the permission is already held.
        if (PermissionHelper.requestCameraPermission(activity, 34)) {
            startLiveness();  // 权限已有时，直接启动
        }
    }


    /**
     * 启动活体检测
     */
    public void startLiveness() {
        // The flag lives on the application class, so after one successful activation later calls
        // launch the scan directly.
        if (!CheryApplication.warrantGranted) {  // 未授权，先执行授权
            checkWarrant();
            return;
        }
        // 启动活体检测
        ScanLauncher.startLivenessScan(activity, 3);
    }

    @SuppressLint("CheckResult")
    private void checkWarrant() {
        // The result arrives as an untyped Object and is cast to Boolean; the subscription is not
        // kept, hence the CheckResult suppression.
        IdentityVerifyRepository.getInstance().activateLicenseAsync().subscribe(new io.reactivex.functions.Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                handleWarrant((Boolean) o);
            }

            private void handleWarrant(Boolean result) {
                // Stored before acting, so the startLiveness call below passes its check and
                // launches the scan instead of activating again.
                CheryApplication.warrantGranted = result;
                if (result) {
                    startLiveness();
                } else {
                    ToastUtils.showShort(activity.getString(R.string.warrant_fail));
                }
            }
        });
    }

    /**
     * 活体检测回调处理
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 41 is handled; any other result returns without touching the UI.
        if (requestCode != 41) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            // A cancelled or failed scan uses status 0, which shows the failure text and sets the
            // button to retry.
            updateStatus(0);
            return;
        }

        // 解析结果
        String jsonStr = data.getStringExtra("result");
        // A "result" value different from R.string.test_ok, or malformed JSON, counts as a failed
        // check.
        if (!parseResult(jsonStr)) {  // 检测失败
            updateStatus(1);
            return;
        }

        // 解析图片
        bestImage = data.getByteArrayExtra("image_best");
        envImage = data.getByteArrayExtra("image_env");
        action1Image = data.getByteArrayExtra("image_action1");
        action2Image = data.getByteArrayExtra("image_action2");
        action3Image = data.getByteArrayExtra("image_action3");
        delta = data.getStringExtra("delta");
        // The three action images are decoded into thumbnails; the best and environment images are
        // only kept for upload.
        faceBinding.actionIcon1.setImageBitmap(BitmapFactory.decodeByteArray(action1Image, 0, action1Image.length));
        faceBinding.actionIcon2.setImageBitmap(BitmapFactory.decodeByteArray(action2Image, 0, action2Image.length));
        faceBinding.actionIcon3.setImageBitmap(BitmapFactory.decodeByteArray(action3Image, 0, action3Image.length));

        // 照片采集成功
        updateStatus(3);
    }

    /**
     * 提交人脸采集数据
     */
    private void submitFace() {
        // The request id is taken from ApplyInfoHelper at submit time, not when the scan finished.
        requestId = ApplyInfoHelper.getRId();
        IdentityVerifyRepository.getInstance().uploadLivenessImages(requestId, delta, bestImage, envImage,
                action1Image, action2Image, action3Image).compose(new NullableActivityTransformer(activity))
                .subscribe(new Observer<String>() {
                    @Override
                    public void onNext(String o) {
                        openGuarantor(o);
                    }

                    // Loading is shown here and hidden again in both the error callback and onComplete().
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        showLoading();
                    }

                    /**
                     * 跳转到担保人录入页面
                     */
                    private void openGuarantor(String o) {
                        GuarantorActivity.start(activity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        // API errors switch the button to "test again", so the next tap starts a
                        // new scan rather than resubmitting.
                        if (e instanceof ApiException) {
                            com.orhanobut.logger.Logger.e(e.getMessage(), new Object[0]);
                            faceBinding.button.setText(activity.getString(R.string.test_again));
                            switch (((ApiException) e).getErrorCode()) {
                                // Codes 73 and 101 show the server message in a dialog whose only
                                // action finishes the activity.
                                case 73:  // 弹出提示框
                                case 101:
                                    showErrorDialog(e.getMessage());
                                    break;
                                case 102:
                                    // The positive button finishes the activity; the negative one
                                    // starts a new scan through retryCheck.
                                    DialogHelper.showMessageDialog(activity, R.string.title_tips, R.string.alert_code_102,
                                            R.string.posi_btn_content, new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    activity.finish();
                                                }
                                            }, R.string.nege_btn_content, new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    retryCheck();
                                                }
                                            });
                                    break;
                                case 104:
                                    // Same two choices as code 102, with the code-104 texts.
                                    DialogHelper.showMessageDialog(activity, R.string.title_tips, R.string.alert_code_104,
                                            R.string.posi_btn_content_104, new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    activity.finish();
                                                }
                                            }, R.string.nege_btn_content_104, new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    retryCheck();
                                                }
                                            });
                                    break;
                                default:
                                    // Any other API code goes to the shared ErrorHandler, with the
                                    // button still on "test again".
                                    ErrorHandler.handleError(e);
                                    break;
                            }
                        } else {
                            // Non-API failures keep the collected data and set the button to
                            // "check live", so the next tap uploads the same images again.
                            ExceptionToaster.showErrorToast(e);
                            faceBinding.button.setText(activity.getString(R.string.check_live));
                        }
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    /**
     * 弹出报错提示框
     */
    private void showErrorDialog(String msg) {
        // One-button dialog that finishes the activity when confirmed, used for codes 73 and 101.
        DialogHelper.showMessageDialog(activity, activity.getString(R.string.title_tips), msg, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                activity.finish();
            }
        }, null, false);
    }

    /**
     * 更新校验结果的界面状态
     */
    private void updateStatus(int status) {
        // Statuses 0, 1 and -1 all leave the button on "test again" with the collection-failure
        // text; 0 and 1 toast the same message and -1 the warrant failure. Status 3 sets "next",
        // which onNextClick maps to submitFace; other values change nothing.
        switch (status) {
            case 0:  // 数据采集未产生结果
                ToastUtils.showShort(R.string.living_defeat);
                faceBinding.button.setText(activity.getString(R.string.test_again));
                faceBinding.resultText.setText(activity.getString(R.string.photo_collect_fail));
                break;
            case 1:  // 活体检测失败
                ToastUtils.showShort(R.string.living_defeat);
                faceBinding.button.setText(activity.getString(R.string.test_again));
                faceBinding.resultText.setText(activity.getString(R.string.photo_collect_fail));
                break;
            case -1: // 授权失败
                ToastUtils.showShort(activity.getString(R.string.warrant_fail));
                faceBinding.button.setText(activity.getString(R.string.test_again));
                faceBinding.resultText.setText(activity.getString(R.string.photo_collect_fail));
                break;
            case 3: // 活体检测成功
                faceBinding.button.setText(activity.getString(R.string.next));
                faceBinding.resultText.setText(activity.getString(R.string.photo_collect_success));
                break;
        }
    }

    /**
     * 检测活体检测的结果
     */
    private boolean parseResult(String json) {
        try {
            // Expects a JSON object with a string "result"; a missing key also throws
            // JSONException and so yields false.
            JSONObject jsonObject = new JSONObject(json);
            String result = jsonObject.getString("result");
            return result.equals(activity.getString(R.string.test_ok));

        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }
}
