/*
 * Drives an authorization screen where the user requests an SMS code, ticks an agreement, draws a
 * handwritten signature and then submits the code and signature together. The submit button's
 * label doubles as the screen's state. It shows the signature label until onActivityResult
 * receives a signature image, stores it as a Base64 PNG string in mBase64Str and switches the
 * label to next. onNextClick then either opens the drawing screen or sends the signature request,
 * and the stored string survives activity recreation through onSaveInstanceState and recoveryData.
 * A 60-second timer disables the code link after each request, and a failed send re-enables it at
 * once.
 */
package com.welbera.mobile.cheryfs2.handler.applyflow;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.common.utilcode.EncodeUtils;
import com.welbera.mobile.cheryfs2.common.utilcode.ImageUtils;
import com.welbera.mobile.cheryfs2.common.utilcode.ToastUtils;
import com.welbera.mobile.cheryfs2.common.utils.BusinessErrorUtils;
import com.welbera.mobile.cheryfs2.common.utils.ClickableUtils;
import com.welbera.mobile.cheryfs2.common.utils.NetErrorUtils;
import com.welbera.mobile.cheryfs2.core.ActivityHandler;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.databinding.ActivityAuthorizeBinding;
import com.welbera.mobile.cheryfs2.model.dao.utils.ApplyInfoUtils;
import com.welbera.mobile.cheryfs2.model.http.BusinessException;
import com.welbera.mobile.cheryfs2.model.repository.SignatureRepository;
import com.welbera.mobile.cheryfs2.model.repository.SystemRepository;
import com.welbera.mobile.cheryfs2.model.rxjava.NullableActivityTransformer;
import com.welbera.mobile.cheryfs2.view.activity.applyflow.ApplyInfoActivity;
import com.welbera.mobile.cheryfs2.view.activity.other.HandWrittingActivity;
import com.welbera.mobile.cheryfs2.view.activity.other.TemplateActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class AuthorizeHandler extends ActivityHandler {

    /**
     * Request code used when starting the handwriting screen; onActivityResult matches on it to
     * pick up the drawn signature.
     */
    public static final int REQ_HAND_WRITTING_CODE = 11;

    /**
     * Bundle key under which the Base64 signature is saved and restored.
     */
    private static final String SAVE_SIGN = "save_sign";

    private ActivityAuthorizeBinding mBinding;
    private Dialog mLoading;
    private CountDownTimer countDownTimer;
    /**
     * Base64 text of the PNG signature; null or empty means no signature is held, which updateView
     * and onSaveInstanceState both test.
     */
    private String mBase64Str;
    /**
     * Read once in init and used as is for sending and checking SMS codes.
     */
    private String phoneNum;
    /**
     * Last trimmed code typed by the user, set in onNextClick and sent by signature().
     */
    private String code;

    public AuthorizeHandler(ViewDataBinding binding, BaseActivity activity) {
        super(binding, activity);
    }

    @Override
    protected void init() {
        super.init();
        // With a binding of another type the method stops here, so mBinding stays unset and
        // neither the timer nor the prompt link is built.
        if(!(binding instanceof ActivityAuthorizeBinding)) return;

        mBinding = (ActivityAuthorizeBinding) binding;
        phoneNum = ApplyInfoUtils.getPhoneNum();
        initCountTimer();
        initSpannable();
    }

    /**
     * A missing key makes getString return null, which TextUtils.isEmpty treats as empty, so
     * updateView falls back to the signature label.
     */
    public void recoveryData(Bundle outState) {
        mBase64Str = outState.getString(SAVE_SIGN);
        updateView();
    }

    public void onSaveInstanceState(Bundle outState) {
        // Only a non-empty signature is written, so a screen that never signed restores to the
        // signature label.
        if(!TextUtils.isEmpty(mBase64Str)) {
            outState.putString(SAVE_SIGN, mBase64Str);
        }
    }

    /**
     * onNextClick decides its next step by comparing this label text, so the label must always
     * match whether mBase64Str holds a signature.
     */
    private void updateView() {
        if(!TextUtils.isEmpty(mBase64Str)) {
            mBinding.btnSubmit.setText(R.string.next);
        } else {
            mBinding.btnSubmit.setText(R.string.signature);
        }
    }

    private void initSpannable() {
        String clickSpan = activity.getResources().getString(R.string.prompt_authorize_click_span);
        String promptText = activity.getResources().getString(R.string.prompt_authorize);
        // Finds the link phrase inside the full prompt so only that range becomes clickable; a
        // 4-character phrase found at index 10 spans indexes 10 to 14, end exclusive.
        int startIndex = promptText.indexOf(clickSpan);
        int endIndex = startIndex + clickSpan.length();

        SpannableStringBuilder spanBuilder = new SpannableStringBuilder(promptText);
        spanBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // The fast-click check keeps a quick double tap from opening the template screen
                // twice.
                if(!ClickableUtils.isFastClick())
                    TemplateActivity.actionStart(activity);
                NBSActionInstrumentation.onClickEventExit();
            }
        }, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // ClickableSpan only receives touches when the TextView uses LinkMovementMethod, so this
        // must be set for the link to work.
        mBinding.tvPromptAuthorize.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.tvPromptAuthorize.setText(spanBuilder);
    }

    private void initCountTimer() {
        // Runs 60000 ms with a tick every 1000 ms; the label shows whole seconds left by integer
        // division, so 45300 ms left reads "45S".
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Once the activity is finishing the timer cancels itself rather than keep writing
                // to the closing screen's views.
                if(activity.isFinishing()) {
                    cancel();
                    return;
                }
                mBinding.tvGetSmscode.setText((millisUntilFinished / 1000) + "S");
            }

            @Override
            public void onFinish() {
                cancelCountDown();
            }
        };
    }

    public void onGetSmscodeClick(View v) {
        // A null view marks a call from code rather than a tap, which skips the fast-click
        // debounce.
        if(null != v) if(ClickableUtils.isFastClick()) return;

        getSmsCode();
        // The countdown starts without waiting for the send to succeed; getSmsCode's onError
        // cancels it if the request fails.
        startCountDown();
    }

    public void onNextClick(View v) {
        if(null != v) if(ClickableUtils.isFastClick()) return;

        code = mBinding.etSmscode.getText().toString().trim();
        if(TextUtils.isEmpty(code)) {
            ToastUtils.showShort(R.string.smsCode_no_empty);
            return;
        }

        if(!mBinding.rbCheck.isChecked()) {
            ToastUtils.showShort(R.string.alert_please_agree_authorize);
            return;
        }

        // Branches on the button's current text, not on mBase64Str; a label matching neither
        // string does nothing.
        String text = mBinding.btnSubmit.getText().toString().trim();
        if(text.equals(activity.getString(R.string.signature))) {
            startHandWrite();
        } else if(text.equals(activity.getString(R.string.next))) {
            signature();
        }
    }

    private void signature() {
        String applyId = ApplyInfoUtils.getApplyId();
        // Sends the apply id, the fixed "1", the SMS code and the Base64 signature in one request.
        SignatureRepository.getInstance().signature(applyId, "1", code, mBase64Str)
                .compose(new NullableActivityTransformer<String>(activity))
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Loading shows when the subscription starts and is cleared by whichever
                        // of onError or onComplete ends the stream.
                        showLoading();
                    }

                    @Override
                    public void onNext(String s) {
                        // Success moves on to the apply-info screen.
                        ApplyInfoActivity.actionStartAndFinish(activity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        // Business errors go to the business handler; any other throwable is
                        // reported as a network failure.
                        if(e instanceof BusinessException) {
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

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQ_HAND_WRITTING_CODE:
                // Any result other than OK, such as a cancel, drops the stored signature and
                // restores the signature label, so the user must sign again.
                if(resultCode != Activity.RESULT_OK) {
                    mBase64Str = "";
                    mBinding.btnSubmit.setText(R.string.signature);
                } else {
                    // The drawn Bitmap under key "Handwrite_PNGData" is compressed to PNG bytes
                    // and Base64-encoded; the label then switches so the next tap submits.
                    Bitmap handwriteBitmap = data.getExtras().getParcelable("Handwrite_PNGData");
                    Log.d("aaa", "handwriteBitmap =" + handwriteBitmap);
                    byte[] bytes = ImageUtils.bitmap2Bytes(handwriteBitmap, Bitmap.CompressFormat.PNG);
                    mBase64Str = EncodeUtils.base64Encode2String(bytes);
                    mBinding.btnSubmit.setText(R.string.next);
                }
                break;
        }
    }

    /**
     * Checks a code against phoneNum; success does nothing more than dismiss the loading dialog in
     * onComplete.
     */
    private void checkSmsCode(String code) {
        SignatureRepository.getInstance().checkSmsCode(code, phoneNum)
                .compose(new NullableActivityTransformer<String>(activity))
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onNext(String s) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        if(e instanceof BusinessException) {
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

    private void startHandWrite() {
        Intent intent = new Intent(activity, HandWrittingActivity.class);
        // The result returns through onActivityResult with REQ_HAND_WRITTING_CODE.
        activity.startActivityForResult(intent, REQ_HAND_WRITTING_CODE);
    }

    private void getSmsCode() {
        // Requests a code for phoneNum with the fixed value 3; success only shows a toast telling
        // the user to check for it.
        SystemRepository.getInstance().sendSmsCode(phoneNum, 3)
                .compose(new NullableActivityTransformer<String>(activity))
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String s) {
                        ToastUtils.showShort(R.string.check_smscode);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the countdown is cancelled so the link is usable again right
                        // away.
                        cancelCountDown();
                        if(e instanceof BusinessException) {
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

    private void startCountDown() {
        countDownTimer.start();
        // The link stays disabled until cancelCountDown runs, either from onFinish or a failed
        // send.
        mBinding.tvGetSmscode.setEnabled(false);
    }

    private void cancelCountDown() {
        countDownTimer.cancel();
        mBinding.tvGetSmscode.setEnabled(true);
        // Restores the fixed label shown before any request.
        mBinding.tvGetSmscode.setText("获取密码");
    }
}
