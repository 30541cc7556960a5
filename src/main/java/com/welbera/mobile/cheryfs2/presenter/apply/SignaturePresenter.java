/*
 * Runs the signing-and-consent step. The user requests an SMS code, types it, ticks the agreement
 * box, draws a signature, and then submits everything for the current application. The save
 * button's text acts as the state: it reads signature while no signature exists and next once one
 * does, and onSubmitClick branches on that text. The handwriting screen is started with request
 * code 11, and its result must be passed to handleHandwritingResult, which stores the drawing as
 * Base64 PNG text kept across recreation by saveState and restoreState.
 */
package com.welbera.mobile.cheryfs2.presenter.apply;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.reactivex.Observer;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.AgreementInputBinding;
import com.welbera.mobile.cheryfs2.common.click.ClickFilter;
import com.welbera.mobile.cheryfs2.common.click.ErrorHandler;
import com.welbera.mobile.cheryfs2.common.click.ExceptionToaster;
import com.welbera.mobile.cheryfs2.common.utilcode.EncodeUtils;
import com.welbera.mobile.cheryfs2.common.utilcode.ImageUtils;
import com.welbera.mobile.cheryfs2.common.utilcode.ToastUtils;
import com.welbera.mobile.cheryfs2.core.ActivityPresenter;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.model.dao.helper.ApplyInfoHelper;
import com.welbera.mobile.cheryfs2.model.http.ApiException;
import com.welbera.mobile.cheryfs2.model.repository.AuthApi;
import com.welbera.mobile.cheryfs2.model.repository.CommonApi;
import com.welbera.mobile.cheryfs2.model.rxjava.NullableActivityTransformer;
import com.welbera.mobile.cheryfs2.view.activity.applyflow.ApplyInfoActivity;
import com.welbera.mobile.cheryfs2.view.activity.other.HandWrittingActivity;
import com.welbera.mobile.cheryfs2.view.activity.other.TemplateActivity;

public class SignaturePresenter extends ActivityPresenter {
    private AgreementInputBinding binding;
    private CountDownTimer countDownTimer;
    /**
     * Read once in init from ApplyInfoHelper and used for the SMS code request.
     */
    private String phone;
    private String smsCode;
    /**
     * Base64 text of the PNG signature; empty or null means there is no signature yet.
     */
    private String signature;

    public SignaturePresenter(ViewDataBinding viewDataBinding, BaseActivity activity) {
        super(viewDataBinding, activity);
    }

    @Override
    protected void init() {
        super.init();
        if (!(super.binding instanceof AgreementInputBinding)) {
            return;
        }
        binding = (AgreementInputBinding) super.binding;
        phone = ApplyInfoHelper.getPhone();
        createCountdownTimer();
        setupAgreementText();
    }

    public void restoreState(Bundle savedInstanceState) {
        // A bundle without the key yields null, which updateButtonText treats as no signature.
        signature = savedInstanceState.getString("save_sign");
        updateButtonText();
    }

    public void saveState(Bundle state) {
        // An empty signature is not saved.
        if (!TextUtils.isEmpty(signature)) {
            state.putString("save_sign", signature);
        }
    }

    private void updateButtonText() {
        if (!TextUtils.isEmpty(signature)) {
            binding.btnSave.setText(R.string.next);
        } else {
            binding.btnSave.setText(R.string.signature);
        }
    }

    private void setupAgreementText() {
        String clickAuthorize = activity.getResources().getString(R.string.prompt_authorize_click_span);
        String promptAuthorize = activity.getResources().getString(R.string.prompt_authorize);
        // The span covers the first occurrence of the click text inside the prompt; for example,
        // if it starts at index 10 and is 4 characters long, the span is 10 to 14, end exclusive.
        int highLightIndex = promptAuthorize.indexOf(clickAuthorize);
        int highLightEnd = highLightIndex + clickAuthorize.length();
        SpannableStringBuilder style = new SpannableStringBuilder(promptAuthorize);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (ClickFilter.isFastClick()) {
                    return;
                }
                TemplateActivity.start((Context) activity);
            }
        };
        style.setSpan(clickableSpan, highLightIndex, highLightEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what lets the ClickableSpan receive taps.
        binding.tvHint.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvHint.setText(style);
    }

    private void createCountdownTimer() {
        // Counts down 60 seconds in 1-second ticks, and tvTitle shows the whole seconds left; for
        // example, 42500 ms shows 42S.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Stops ticking once the activity is finishing, so the view is not updated
                // afterwards.
                if (activity.isFinishing()) {
                    cancel();
                    return;
                }
                binding.tvTitle.setText(millisUntilFinished / 1000 + "S");
            }

            @Override
            public void onFinish() {
                resetCountdown();
            }
        };
    }

    public void onGetCodeClick(View view) {
        if (view != null) {
            if (ClickFilter.isFastClick()) {
                return;
            }
        }
        // The countdown starts right away; if the request fails, resetCountdown cancels it and
        // re-enables the button.
        verifySmsCode();
        startCountdown();
    }

    public void onSubmitClick(View view) {
        if (view != null) {
            if (ClickFilter.isFastClick()) {
                return;
            }
        }
        // Both the SMS code and the agreement tick are required before either signing or
        // submitting.
        smsCode = binding.etInput.getText().toString().trim();
        if (TextUtils.isEmpty(smsCode)) {
            ToastUtils.showShort(R.string.smsCode_no_empty);
            return;
        }
        if (!binding.cbAgree.isChecked()) {
            ToastUtils.showShort(R.string.alert_please_agree_authorize);
            return;
        }
        // The button label decides the action: signature opens the handwriting screen, next
        // submits, and any other label does nothing.
        String queryBtnText = binding.btnSave.getText().toString().trim();
        if (queryBtnText.equals(activity.getString(R.string.signature))) {
            openHandwriting();
        } else if (queryBtnText.equals(activity.getString((R.string.next)))) {
            submitAuthorization();
        }

    }

    /**
     * Sends the application id, signature type 1, the SMS code and the Base64 signature while a
     * loading indicator shows; on success the next application screen opens.
     */
    private void submitAuthorization() {
        String rId = ApplyInfoHelper.getRId();
        String signatureType = "1";
        AuthApi.getInstance().submitAuth(rId, signatureType, smsCode, signature).compose(new NullableActivityTransformer<String>(activity)).subscribe(new Observer<String>() {
            @Override
            public void onNext(String s) {
                ApplyInfoActivity.start(activity);
            }

            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                showLoading();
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

    public void handleHandwritingResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 11:
                if (resultCode == Activity.RESULT_OK) {
                    Bundle bundle = data.getExtras();
                    // The drawing arrives as a Bitmap under Handwrite_PNGData and is compressed to
                    // PNG bytes before Base64 encoding.
                    Bitmap handwriteBitmap = bundle.getParcelable("Handwrite_PNGData");
                    Log.d("aaa", "handwriteBitmap ="+ handwriteBitmap);
                    signature = EncodeUtils.base64Encode2String(ImageUtils.bitmap2Bytes(handwriteBitmap, Bitmap.CompressFormat.PNG));
                    binding.btnSave.setText(R.string.next);
                } else {
                    // A cancelled or failed drawing clears any earlier signature, so the user must
                    // sign again.
                    signature = "";
                    binding.btnSave.setText(R.string.signature);
                }
                break;
        }
    }

    private void openHandwriting() {
        Intent intent = new Intent(activity, HandWrittingActivity.class);
        // Request code 11 must match the case in handleHandwritingResult.
        activity.startActivityForResult(intent, 11);
    }

    private void verifySmsCode() {
        // Requests a code for the stored phone; only an error changes the UI, by resetting the
        // countdown.
        CommonApi.getInstance().updateStatus(phone, 3)
                .compose(new NullableActivityTransformer<String>(activity))
                .subscribe(new Observer<String>() {
                    @Override
                    public void onNext(String s) {
                        ToastUtils.showShort(R.string.check_smscode);
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        resetCountdown();
                        if (throwable instanceof ApiException) {
                            ErrorHandler.handleError(throwable);
                        } else {
                            ExceptionToaster.showErrorToast(throwable);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void startCountdown() {
        // tvTitle doubles as the get-code button and stays disabled until the countdown finishes
        // or is reset.
        countDownTimer.start();
        binding.tvTitle.setEnabled(false);
    }

    private void resetCountdown() {
        countDownTimer.cancel();
        binding.tvTitle.setEnabled(true);
        binding.tvTitle.setText("获取密码");
    }
}
