/*
 * Runs the reset-sub-password form in two steps. onSendCodeClick checks the phone field, starts a
 * 60-second countdown on the action button and requests an SMS code; if the request fails, the
 * countdown is cancelled so the button works again. onResetSubPasswordClick validates phone,
 * password, confirmation and code in a fixed order, turns the password into an MD5 string and
 * submits the reset, closing the host activity on success. init builds the one CountDownTimer that
 * both countdown helpers use, so init has to run before either click handler.
 */
package com.welbera.mobile.cheryfs2.presenter2;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.reactivex.Observer;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.FormBindingBase;
import com.welbera.mobile.cheryfs2.common.click.ClickFilter;
import com.welbera.mobile.cheryfs2.common.click.ErrorHandler;
import com.welbera.mobile.cheryfs2.common.click.ExceptionToaster;
import com.welbera.mobile.cheryfs2.common.utilcode.EncryptUtils;
import com.welbera.mobile.cheryfs2.common.utilcode.RegexUtils;
import com.welbera.mobile.cheryfs2.common.utilcode.ToastUtils;
import com.welbera.mobile.cheryfs2.core.BaseFragment;
import com.welbera.mobile.cheryfs2.core.FragmentPresenter;
import com.welbera.mobile.cheryfs2.model.http.ApiException;
import com.welbera.mobile.cheryfs2.model.repository.CommonApi;
import com.welbera.mobile.cheryfs2.model.repository.UserApi;
import com.welbera.mobile.cheryfs2.model.rxjava.NullableFragmentTransformer;

public class ResetSubPasswordPresenter extends FragmentPresenter {
    private FormBindingBase formBinding;
    /**
     * Built once in init and reused by startCountdown and stopCountdown for every send.
     */
    private CountDownTimer codeTimer;

    public ResetSubPasswordPresenter(ViewDataBinding binding, BaseFragment fragment) {
        super(binding, fragment);
    }

    @Override
    protected void init() {
        super.init();
        // Without a FormBindingBase the timer is never created, so the countdown helpers have no
        // timer to start.
        if (!(binding instanceof FormBindingBase)) {
            return;
        }

        formBinding = (FormBindingBase) binding;
        initCodeTimer();
    }

    private void initCodeTimer() {
        // Ticks every 1000 ms over 60000 ms, and each tick shows the whole seconds left followed
        // by S. For example, 59500 ms left shows 59S because the integer division truncates.
        codeTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // If the fragment is detached or has no view, the timer cancels itself instead of
                // touching views that may be gone.
                if (!fragment.isAdded() || fragment.getView() == null) {
                    cancel();
                    return;
                }
                formBinding.tvAction.setText(millisUntilFinished / 1000 + "S");
            }

            @Override
            public void onFinish() {
                // On a normal finish while the fragment is still shown, stopCountdown re-enables
                // the button and restores its label.
                if (!fragment.isAdded() || fragment.getView() == null) return;
                stopCountdown();
            }
        };
    }

    public void onSendCodeClick(View v) {
        // A null view bypasses the fast-click filter; taps through a real view are debounced.
        if (v != null && ClickFilter.isFastClick()) {
            return;
        }

        String phone = formBinding.etPhone.getText().toString().trim();

        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort(R.string.phone_no_empty);
            return;
        }

        // The countdown starts before the request, so the button is disabled at once; sendSmsCode
        // undoes this only on error.
        startCountdown();
        sendSmsCode(phone);
    }

    public void onResetSubPasswordClick(View v) {
        if (v != null && ClickFilter.isFastClick()) {
            return;
        }

        resetSubPassword();
    }

    private void resetSubPassword() {
        String phone = formBinding.etPhone.getText().toString().trim();
        String pwd = formBinding.etPassword.getText().toString().trim();
        String repeat = formBinding.etPasswordAgain.getText().toString().trim();
        String code = formBinding.etSmsCode.getText().toString().trim();

        // validateInputs returns true when a check failed and its toast has already been shown, so
        // true means stop here.
        if (validateInputs(phone, pwd, repeat, code)) return;

        // Only the MD5 string of the password is sent; the plain value serves only the local
        // checks above.
        String password = EncryptUtils.encryptMD5ToString(pwd);
        UserApi.getInstance().resetPassword(phone, password, code)
                .compose(new NullableFragmentTransformer(fragment))
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                        showLoading();
                    }

                    @Override
                    public void onNext(String msg) {
                        ToastUtils.showShort(R.string.alert_reset_sub_pwd_success);
                        fragment.getActivity().finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        if (e instanceof ApiException) {
                            ErrorHandler.handleError(e);
                        } else {
                            ExceptionToaster.showErrorToast(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    private void sendSmsCode(String phone) {
        // Passes the phone and the value 2 to updateStatus. A reply only shows a toast asking the
        // user to check for the code; the countdown keeps running.
        CommonApi.getInstance().updateStatus(phone, 2)
                .compose(new NullableFragmentTransformer(fragment))
                .subscribe(new Observer<String>() {
                    @Override
                    public void onNext(String msg) {
                        ToastUtils.showShort(R.string.check_smscode);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the countdown is stopped and the button restored, so the user
                        // can ask for a code again.
                        stopCountdown();
                        if (e instanceof ApiException) {
                            ErrorHandler.handleError(e);
                        } else {
                            ExceptionToaster.showErrorToast(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                    }
                });
    }

    /**
     * Checks run in a fixed order and the first failure wins, so one attempt shows one toast. For
     * example, a valid phone with a 6-character password stops at the length check before the
     * character and confirmation checks run.
     */
    private boolean validateInputs(String phone, String pwd, String repeat, String code) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort(R.string.account_no_empty);
            return true;
        }

        if (!RegexUtils.isMobileSimple(phone)) {
            ToastUtils.showShort(R.string.phone_no_correct);
            return true;
        }

        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.showShort(R.string.password_no_empty);
            return true;
        }

        // Length is measured on the trimmed value, so leading and trailing spaces don't count
        // toward the 8 characters.
        if (pwd.length() < 8) {
            ToastUtils.showShort(R.string.password_less_8);
            return true;
        }

        if (!RegexUtils.is8PasswordNumAndChar(pwd)) {
            ToastUtils.showShort(R.string.password_num_char);
            return true;
        }

        if (!RegexUtils.noZH(pwd)) {
            ToastUtils.showShort(R.string.password_no_zh);
            return true;
        }

        if (TextUtils.isEmpty(repeat)) {
            ToastUtils.showShort(R.string.confirm_no_empty);
            return true;
        }

        // The confirmation must match the trimmed password exactly, including letter case.
        if (!pwd.equals(repeat)) {
            ToastUtils.showShort(R.string.password_inconsistent);
            return true;
        }

        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort(R.string.smsCode_no_empty);
            return true;
        }
        return false;
    }

    private void startCountdown() {
        // Disabling the button while the timer runs blocks further sends until stopCountdown
        // re-enables it.
        codeTimer.start();
        formBinding.tvAction.setEnabled(false);
    }

    private void stopCountdown() {
        codeTimer.cancel();
        // The label is reset because the last tick leaves a seconds count on the button; this puts
        // back its fixed text.
        formBinding.tvAction.setEnabled(true);
        formBinding.tvAction.setText("获取验证码");
    }
}
