/*
 * Handles the sub-account password reset form, which uses a phone number and an SMS code. The
 * get-code tap disables its button, starts a 60-second countdown and asks SystemRepository to send
 * a code. If that send fails, the button is enabled again at once. Submit checks every field in a
 * fixed order through checkArgs, hashes the new password with MD5 and calls
 * UserRepository.resetPassword. On success it closes the host activity. The countdown timer is
 * created once in init and reused on every tap.
 */
package com.welbera.mobile.cheryfs2.handler.account;

import android.databinding.ViewDataBinding;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.common.utilcode.EncryptUtils;
import com.welbera.mobile.cheryfs2.common.utilcode.RegexUtils;
import com.welbera.mobile.cheryfs2.common.utilcode.ToastUtils;
import com.welbera.mobile.cheryfs2.common.utils.BusinessErrorUtils;
import com.welbera.mobile.cheryfs2.common.utils.ClickableUtils;
import com.welbera.mobile.cheryfs2.common.utils.NetErrorUtils;
import com.welbera.mobile.cheryfs2.core.BaseFragment;
import com.welbera.mobile.cheryfs2.core.FragmentHandler;
import com.welbera.mobile.cheryfs2.databinding.FragmentFindSubPwdBinding;
import com.welbera.mobile.cheryfs2.model.http.BusinessException;
import com.welbera.mobile.cheryfs2.model.repository.SystemRepository;
import com.welbera.mobile.cheryfs2.model.repository.UserRepository;
import com.welbera.mobile.cheryfs2.model.rxjava.NullableFragmentTransformer;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

public class FindSubPwdHandler extends FragmentHandler {
    private FragmentFindSubPwdBinding mBinding;
    private CountDownTimer countDownTimer;

    public FindSubPwdHandler(ViewDataBinding binding, BaseFragment fragment) {
        super(binding, fragment);
    }

    @Override
    protected void init() {
        super.init();
        if (!(binding instanceof FragmentFindSubPwdBinding)) return;
        mBinding = (FragmentFindSubPwdBinding) binding;
        // The timer is built once here; startCountDown and cancelCountDown reuse it, so init must
        // run before either of them.
        initCountTimer();
    }

    private void initCountTimer() {
        // Runs for 60 seconds and ticks once a second; integer division turns, for example, 42300
        // ms left into the label "42S".
        countDownTimer = new CountDownTimer(60000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // If the fragment is detached or has no view, the timer stops itself rather than
                // writing to a dead binding.
                if (!fragment.isAdded() || fragment.getView() == null) {
                    cancel();
                    return;
                }
                mBinding.tvGetSmscode.setText(millisUntilFinished / 1000 + "S");
            }

            @Override
            public void onFinish() {
                // When the countdown ends normally, the button is re-enabled and its label is
                // restored.
                if (!fragment.isAdded() || fragment.getView() == null) return;
                cancelCountDown();
            }
        };
    }

    public void onGetSmscodeClick(View v) {
        // A null view skips the fast-click guard, so code can call this directly.
        if (v != null) {
            if (ClickableUtils.isFastClick()) {
                return;
            }
        }
        String phone = mBinding.etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort(R.string.phone_no_empty);
            return;
        }

        // The countdown and the disabled button start before the request, which blocks repeat taps
        // while the code is being sent.
        startCountDown();
        getSmsCode(phone);
    }

    public void onSubmitClick(View v) {
        if (v != null) {
            if (ClickableUtils.isFastClick()) {
                return;
            }
        }

        resetPwd();
    }

    private void resetPwd() {
        // The phone field is also used as the login name for the reset.
        String loginName = mBinding.etPhone.getText().toString().trim();
        String pwd = mBinding.etPwd.getText().toString().trim();
        String pwdAgain = mBinding.etPwdAgain.getText().toString().trim();
        String smsCode = mBinding.etSmscode.getText().toString().trim();

        // checkArgs returns true when a field is invalid, after it has shown the toast for that
        // field.
        if (checkArgs(loginName, pwd, pwdAgain, smsCode)) return;

        // 密码进行MD5加密
        pwd = EncryptUtils.encryptMD5ToString(pwd);
        UserRepository.getInstance().resetPassword(loginName, pwd, smsCode)
                .compose(new NullableFragmentTransformer(fragment))
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onNext(String s) {
                        ToastUtils.showShort(R.string.alert_reset_sub_pwd_success);
                        fragment.getActivity().finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        if (e instanceof BusinessException) {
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

    /**
     * 获取短信验证码
     */
    private void getSmsCode(String phone) {
        // 2: SMS code for password recovery
        SystemRepository.getInstance().sendSmsCode(phone, 2)
                .compose(new NullableFragmentTransformer(fragment))
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull String s) {
                        ToastUtils.showShort(R.string.check_smscode);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A failed send stops the countdown at once, so the user can request a
                        // code again without waiting out the 60 seconds.
                        cancelCountDown();
                        if (e instanceof BusinessException) {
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

    /**
     * Each check returns true on the first failure, and its toast names that problem. The order is
     * phone present, phone format, password present, length of at least 8, RegexUtils
     * letter-and-digit and no-Chinese checks, confirmation present, match, then SMS code present.
     */
    private boolean checkArgs(String loginName, String pwd, String pwdAgain, String smsCode) {
        if (TextUtils.isEmpty(loginName)) {
            ToastUtils.showShort(R.string.account_no_empty);
            return true;
        }

        if (!RegexUtils.isMobileSimple(loginName)) {
            ToastUtils.showShort(R.string.phone_no_correct);
            return true;
        }

        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.showShort(R.string.password_no_empty);
            return true;
        }

        // The length is checked before the pattern checks, so a 7-character password gets the
        // length message rather than a pattern one.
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

        if (TextUtils.isEmpty(pwdAgain)) {
            ToastUtils.showShort(R.string.confirm_no_empty);
            return true;
        }

        if (!pwd.equals(pwdAgain)) {
            ToastUtils.showShort(R.string.password_inconsistent);
            return true;
        }

        if (TextUtils.isEmpty(smsCode)) {
            ToastUtils.showShort(R.string.smsCode_no_empty);
            return true;
        }

        return false;
    }

    /**
     * The button is disabled for as long as the countdown runs; only cancelCountDown enables it
     * again.
     */
    private void startCountDown() {
        countDownTimer.start();
        mBinding.tvGetSmscode.setEnabled(false);
    }

    private void cancelCountDown() {
        countDownTimer.cancel();
        mBinding.tvGetSmscode.setEnabled(true);
        // The label goes back to its default text, replacing the "NS" countdown text.
        mBinding.tvGetSmscode.setText("获取验证码");
    }
}
