/*
 * Confirms the applicant's phone number by SMS before the ID card step. The user sends a code to
 * the typed number, enters it, agrees to the privacy protocol and taps next. The code is then
 * checked on the server for that number, and on success IdCardActivity starts with the phone and
 * autoType. smsPhone records which number a code was actually sent to, so next is refused until a
 * send succeeds and refused again if the typed number no longer matches. autoType comes from
 * setData and is only passed along.
 */
package com.welbera.mobile.cheryfs2.handler.applyflow;

import android.app.Dialog;
import android.databinding.ViewDataBinding;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.common.utilcode.RegexUtils;
import com.welbera.mobile.cheryfs2.common.utilcode.ToastUtils;
import com.welbera.mobile.cheryfs2.common.utils.BusinessErrorUtils;
import com.welbera.mobile.cheryfs2.common.utils.ClickableUtils;
import com.welbera.mobile.cheryfs2.common.utils.NetErrorUtils;
import com.welbera.mobile.cheryfs2.core.ActivityHandler;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.databinding.ActivityConfirmPhoneNumBinding;
import com.welbera.mobile.cheryfs2.model.http.ApiClient;
import com.welbera.mobile.cheryfs2.model.http.BusinessException;
import com.welbera.mobile.cheryfs2.model.repository.SignatureRepository;
import com.welbera.mobile.cheryfs2.model.repository.SystemRepository;
import com.welbera.mobile.cheryfs2.model.rxjava.NullableActivityTransformer;
import com.welbera.mobile.cheryfs2.view.activity.applyflow.IdCardActivity;
import com.welbera.mobile.cheryfs2.view.activity.other.WebViewActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ConfirmPhoneNumHandler extends ActivityHandler {

    private ActivityConfirmPhoneNumBinding mBinding;
    private Dialog mLoading;
    private CountDownTimer countDownTimer;
    /**
     * Set only when a send succeeds; null means no code has been sent to any number yet.
     */
    private String smsPhone;
    /**
     * Latest trimmed number from the phone field, overwritten by both click handlers.
     */
    private String phone;
    /**
     * Holds 0, the int default, until setData is called.
     */
    private int autoType;

    public ConfirmPhoneNumHandler(ViewDataBinding binding, BaseActivity activity) {
        super(binding, activity);
    }

    public void setData(int autoType) {
        this.autoType = autoType;
    }

    @Override
    protected void init() {
        super.init();
        if(!(binding instanceof ActivityConfirmPhoneNumBinding)) return;

        mBinding = (ActivityConfirmPhoneNumBinding) binding;
        initCountTimer();
        initSpannable();
    }

    private void initSpannable() {
        String clickSpan = activity.getResources().getString(R.string.prompt_privacy_click_span);
        String promptText = activity.getResources().getString(R.string.prompt_privacy_agreement);
        // Only the link phrase's range inside the prompt becomes clickable, end index exclusive.
        int startIndex = promptText.indexOf(clickSpan);
        int endIndex = startIndex + clickSpan.length();

        SpannableStringBuilder spanBuilder = new SpannableStringBuilder(promptText);
        spanBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                if(!ClickableUtils.isFastClick())
                    WebViewActivity.actionStart(activity, ApiClient.URL_PRIVACY_PROTOCOL,
                        15);
                NBSActionInstrumentation.onClickEventExit();
            }
        }, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is required for the ClickableSpan to receive taps.
        mBinding.tvPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.tvPrivacy.setText(spanBuilder);
    }

    private void initCountTimer() {
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Remaining whole seconds by integer division; 30500 ms left shows "30S".
                mBinding.tvGetSmscode.setText((millisUntilFinished / 1000) + "S");
            }

            @Override
            public void onFinish() {
                cancelCountDown();
            }
        };
    }

    public void onGetSmscodeClick(View v) {
        // A null view marks a call from code, which skips the fast-click debounce.
        if(null != v) if(ClickableUtils.isFastClick()) return;

        phone = mBinding.etPhone.getText().toString().trim();
        if(TextUtils.isEmpty(phone)) {
            ToastUtils.showShort(R.string.phone_no_empty);
            return;
        }

        // The number is validated before sending, so only well-formed numbers are sent a code.
        if(!RegexUtils.isMobileSimple(phone)) {
            ToastUtils.showShort(R.string.phone_no_correct);
            return;
        }

        getSmsCode();
        // The countdown starts before the response arrives; a failed send cancels it in
        // getSmsCode's onError.
        startCountDown();
    }

    public void onNextClick(View v) {
        if(null != v) if(ClickableUtils.isFastClick()) return;

        // The phone is read again because the user may have edited it after sending.
        phone = mBinding.etPhone.getText().toString().trim();
        String code = mBinding.etSmscode.getText().toString().trim();
        if(TextUtils.isEmpty(phone)) {
            ToastUtils.showShort(R.string.phone_no_empty);
            return;
        }

        if(!RegexUtils.isMobileSimple(phone)) {
            ToastUtils.showShort(R.string.phone_no_correct);
            return;
        }

        if(TextUtils.isEmpty(code)) {
            ToastUtils.showShort(R.string.smsCode_no_empty);
            return;
        }

        if(!mBinding.rbValidate.isChecked()) {
            ToastUtils.showShort(R.string.alert_please_agree_protocol);
            return;
        }

        if(smsPhone == null) {
            // Shown when no send has succeeded yet.
            ToastUtils.showShort("请发送验证码");
            return;
        }

        // If a code went to number A and the field now holds B, next is refused until a code is
        // sent to B.
        if(!smsPhone.equals(phone)) {
            ToastUtils.showShort("请输入收到验证码的手机号");
            return;
        }

        checkSmsCode(code);
    }

    private void checkSmsCode(String code) {
        // phone equals smsPhone at this point, so the check uses the number that received the
        // code.
        SignatureRepository.getInstance().checkSmsCode(code, phone)
                .compose(new NullableActivityTransformer<String>(activity))
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onNext(String s) {
                        IdCardActivity.actionStart(activity, phone, autoType);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Both end paths dismiss loading, since a stream ends with exactly one of
                        // onError or onComplete.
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

    private void getSmsCode() {
        // Captures the number at send time so editing the field before the response arrives cannot
        // change which number smsPhone records.
        final String sentPhone = phone;
        SystemRepository.getInstance().sendSmsCode(sentPhone, 4)
                .compose(new NullableActivityTransformer<String>(activity))
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String s) {
                        // Only a successful response records the number; a failed send leaves any
                        // earlier smsPhone as it was.
                        smsPhone = sentPhone;
                        ToastUtils.showShort(R.string.check_smscode);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed send cancels the countdown so the user can retry at once.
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
        // The link stays disabled until cancelCountDown runs from onFinish or a failed send.
        mBinding.tvGetSmscode.setEnabled(false);
    }

    private void cancelCountDown() {
        countDownTimer.cancel();
        mBinding.tvGetSmscode.setEnabled(true);
        // Restores the fixed label shown before any request.
        mBinding.tvGetSmscode.setText("获取密码");
    }
}
