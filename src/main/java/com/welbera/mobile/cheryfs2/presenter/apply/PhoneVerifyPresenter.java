/*
 * Runs phone verification: the user sends an SMS code to a checked number, a 60-second countdown
 * locks the send label, then the code is checked with the server. A successful check opens the ID
 * card screen with the phone and flowType. sentPhone records which number a code was actually sent
 * to, and submission requires the current input to match it, tying the two click handlers together
 * in send-then-next order. init must run with a PhoneLoginBaseBinding so the timer and privacy
 * link exist before any handler uses them.
 */
package com.welbera.mobile.cheryfs2.presenter.apply;

import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.PhoneLoginBaseBinding;
import com.welbera.mobile.cheryfs2.common.click.ClickFilter;
import com.welbera.mobile.cheryfs2.common.click.ErrorHandler;
import com.welbera.mobile.cheryfs2.common.click.ExceptionToaster;
import com.welbera.mobile.cheryfs2.common.utilcode.RegexUtils;
import com.welbera.mobile.cheryfs2.common.utilcode.ToastUtils;
import com.welbera.mobile.cheryfs2.core.ActivityPresenter;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.model.http.ApiClient;
import com.welbera.mobile.cheryfs2.model.http.ApiException;
import com.welbera.mobile.cheryfs2.model.repository.AuthApi;
import com.welbera.mobile.cheryfs2.model.repository.CommonApi;
import com.welbera.mobile.cheryfs2.model.rxjava.NullableActivityTransformer;
import com.welbera.mobile.cheryfs2.view.activity.applyflow.IdCardActivity;
import com.welbera.mobile.cheryfs2.view.activity.other.WebViewActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 手机验证
 */
public class PhoneVerifyPresenter extends ActivityPresenter {
    /**
     * Null unless init received a PhoneLoginBaseBinding; the timer and all handlers dereference
     * it.
     */
    private PhoneLoginBaseBinding verifyBinding;
    private CountDownTimer codeTimer;
    /**
     * Reassigned from the input on every send or next click, and read again when verification
     * succeeds.
     */
    private String phoneNum;
    /**
     * Null until a send request emits a result; set only in onSmsCodeSent, never cleared.
     */
    private String sentPhone;
    /**
     * Stays 0 unless setFlowType is called before verification succeeds, since it is forwarded to
     * IdCardActivity.
     */
    private int flowType;

    public void setFlowType(int flowType) {
        this.flowType = flowType;
    }

    public PhoneVerifyPresenter(ViewDataBinding binding, BaseActivity activity) {
        super(binding, activity);
    }

    @Override
    protected void init() {
        super.init();
        if (!(binding instanceof PhoneLoginBaseBinding)) return;
        verifyBinding = (PhoneLoginBaseBinding) binding;
        initCodeTimer();
        setupPrivacySpan();
    }

    /**
     * 设置隐私协议点击
     */
    private void setupPrivacySpan() {
        String clickText = activity.getResources().getString(R.string.prompt_privacy_click_span);
        String fullText = activity.getResources().getString(R.string.prompt_privacy_agreement);
        // The span covers the first occurrence of the link text; e.g. a 4-character link found at
        // index 10 spans 10 to 14, end exclusive.
        int start = fullText.indexOf(clickText);
        int end = start + clickText.length();
        SpannableStringBuilder spannable = new SpannableStringBuilder(fullText);
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (ClickFilter.isFastClick()) {
                    return;
                }
                // Opens the privacy agreement URL with request code 15, behind the same fast-click
                // filter as the buttons.
                WebViewActivity.start(activity, ApiClient.privacyAgreementUrl, 15);
            }

        }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A ClickableSpan receives taps only when the TextView has a LinkMovementMethod.
        verifyBinding.privacyText.setMovementMethod(LinkMovementMethod.getInstance());
        verifyBinding.privacyText.setText(spannable);
    }

    /**
     * 初始化验证码计时器
     */
    private void initCodeTimer() {
        // 60000 ms total with 1000 ms ticks; integer division shows whole seconds, e.g. 59400 ms
        // displays as "59S".
        codeTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                verifyBinding.titleText.setText(millisUntilFinished / 1000 + "S");
            }

            @Override
            public void onFinish() {
                // When the countdown finishes, resetCountDown re-enables the label and restores
                // its text.
                resetCountDown();
            }
        };
    }

    /**
     * 点击发送验证码
     */
    public void onSendCodeClick(View v) {
        if (v != null && ClickFilter.isFastClick()) return;
        phoneNum = verifyBinding.phoneInput.getText().toString().trim();
        if (TextUtils.isEmpty(phoneNum)) {
            ToastUtils.showShort(R.string.phone_no_empty);
            return;
        }
        if (!RegexUtils.isMobileSimple(phoneNum)) {
            ToastUtils.showShort(R.string.phone_no_correct);
            return;
        }
        // The countdown starts at once without waiting for the server; a failed request calls
        // resetCountDown so the user can retry immediately.
        requestSmsCode();
        startCountDown();
    }

    /**
     * 点击提交
     */
    public void onNextClick(View v) {
        if (v != null && ClickFilter.isFastClick()) return;
        phoneNum = verifyBinding.phoneInput.getText().toString().trim();
        String smscode = verifyBinding.smsCodeInput.getText().toString().trim();
        if (TextUtils.isEmpty(phoneNum)) {
            ToastUtils.showShort(R.string.phone_no_empty);
            return;
        }
        if (!RegexUtils.isMobileSimple(phoneNum)) {
            ToastUtils.showShort(R.string.phone_no_correct);
            return;
        }
        if (TextUtils.isEmpty(smscode)) {
            ToastUtils.showShort(R.string.smsCode_no_empty);
            return;
        }
        if (!verifyBinding.privacyCheckBox.isChecked()) {
            ToastUtils.showShort(R.string.alert_please_agree_protocol);
            return;
        }
        // A null sentPhone means no send request has succeeded yet in this presenter.
        if (sentPhone == null) {
            ToastUtils.showShort("请发送验证码");
            return;
        }
        // E.g. a code sent to number A, after which the input is changed to B, is rejected here.
        if (!sentPhone.equals(phoneNum)) {
            ToastUtils.showShort("请输入收到验证码的手机号");
            return;
        }
        submitVerification(smscode);
    }

    /**
     * 提交验证
     */
    private void submitVerification(String smscode) {
        // Arguments go in the order code, then phone; loading shows on subscribe and hides on
        // error or complete.
        AuthApi.getInstance().verifyCode(smscode, phoneNum)
                .compose(new NullableActivityTransformer(activity))
                .subscribe(new Observer<String>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        showLoading();
                    }

                    @Override
                    public void onNext(String s) {
                        navigateToIdCard(s);
                    }

                    // The result string is unused; phoneNum is read when success arrives, and
                    // flowType is passed through.
                    private void navigateToIdCard(final String s) {
                        //验证成功 跳转身份证界面
                        IdCardActivity.start(activity, phoneNum, flowType);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        hideLoading();
                        if (throwable instanceof ApiException) {
                            ErrorHandler.handleError(throwable);
                        } else {
                            ExceptionToaster.showErrorToast(throwable);
                        }
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }


    /**
     * 请求发送验证码
     */
    private void requestSmsCode() {
        // Captured locally so sentPhone records the number this request was for, even if a later
        // click reassigns phoneNum before the reply.
        final String requestedPhone = phoneNum;
        // Sends the phone with the value 4 through CommonApi; no loading indicator is shown for
        // this request.
        CommonApi.getInstance().updateStatus(requestedPhone, 4)
                .compose(new NullableActivityTransformer(activity))
                .subscribe(new Observer<String>() {
                    @Override
                    public void onNext(String s) {
                        onSmsCodeSent(s);
                    }

                    private void onSmsCodeSent(String result) {
                        sentPhone = requestedPhone;
                        ToastUtils.showShort(R.string.check_smscode);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        resetCountDown();
                        if (throwable instanceof ApiException) {
                            ErrorHandler.handleError(throwable);
                        } else {
                            ExceptionToaster.showErrorToast(throwable);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 开启倒计时
     */
    private void startCountDown() {
        codeTimer.start();
        // titleText serves as the send label: disabling it blocks repeat sends while the timer
        // rewrites its text each tick.
        verifyBinding.titleText.setEnabled(false);
    }

    /**
     * 结束倒计时
     */
    private void resetCountDown() {
        // Cancelling is harmless when the timer is not running, so this serves both the finish and
        // the error paths.
        codeTimer.cancel();
        verifyBinding.titleText.setEnabled(true);
        verifyBinding.titleText.setText("获取密码");
    }
}
