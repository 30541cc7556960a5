/*
 * Validates the old, new and repeated passwords typed on the change-password screen, then sends
 * MD5 digests of the old and new values to the server. After success it shows a toast and sends
 * the user to the login screen. onSubmit chains the steps: debounce, then validateInputs (which
 * builds the request only when every check passes), then requestModifyPassword.
 */
package com.welbera.mobile.cheryfs2.presenter.needdeal;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.reactivex.Observer;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.ChangePwdBinding;
import com.welbera.mobile.cheryfs2.common.click.ClickFilter;
import com.welbera.mobile.cheryfs2.common.click.ErrorHandler;
import com.welbera.mobile.cheryfs2.common.click.ExceptionToaster;
import com.welbera.mobile.cheryfs2.common.utilcode.EncryptUtils;
import com.welbera.mobile.cheryfs2.common.utilcode.RegexUtils;
import com.welbera.mobile.cheryfs2.common.utilcode.ToastUtils;
import com.welbera.mobile.cheryfs2.core.ActivityPresenter;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.model.http.ApiException;
import com.welbera.mobile.cheryfs2.model.http.reqbean.UserBean;
import com.welbera.mobile.cheryfs2.model.repository.UserApi;
import com.welbera.mobile.cheryfs2.model.rxjava.NullableActivityTransformer;
import com.welbera.mobile.cheryfs2.view.activity.account.LoginActivity;

/**
 * 功能：我的-更改密码
 */
public class ModifyPasswordViewModel extends ActivityPresenter {

    /**
     * Rebuilt by validateInputs on every fully valid submit; requestModifyPassword sends whatever
     * it holds, so it must run only after validation returns false.
     */
    private UserBean.ReqModifyPwd request;

    private ChangePwdBinding changePwdBinding;

    public ModifyPasswordViewModel(ViewDataBinding binding, BaseActivity activity) {
        super(binding, activity);
    }

    @Override
    protected void setupView() {
        super.setupView();
        if (binding instanceof ChangePwdBinding) {
            changePwdBinding = (ChangePwdBinding) binding;
        } else {
            return;
        }
    }

    /**
     * A null View skips the ClickFilter debounce; a real click within the filter's window is
     * ignored.
     */
    public void onSubmit(View v) {
        if (v != null) {
            if (ClickFilter.isFastClick()){
                return;
            }
        }
        // validateInputs returns true when the input is rejected, so true stops submission, and a
        // toast has already explained why.
        if (validateInputs()) {
            return;
        }
        requestModifyPassword();
    }

    private void requestModifyPassword() {
        // The observer shows loading on subscribe and hides it on error or completion.
        UserApi.getInstance().modifyPassword(request)
                .compose(new NullableActivityTransformer<>(activity))
                .subscribe(new Observer<String>() {
                    @Override
                    public void onNext(String s) {
                        handleSuccess(s);
                    }

                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                        showLoading();
                    }

                    public void handleSuccess(String s) {
                        // After a successful change the user is sent to the login screen to sign
                        // in with the new password.
                        ToastUtils.showLong(R.string.modify_success);
                        LoginActivity.launch(activity);
                    }

                    public void onError(Throwable e) {
                        hideLoading();
                        // ApiException goes to ErrorHandler, and any other failure to a toast.
                        if (e instanceof ApiException) {
                            ErrorHandler.handleError(e);
                        } else {
                            ExceptionToaster.showErrorToast(e);
                        }
                    }

                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    private boolean validateInputs() {
        // All three fields are trimmed, so leading and trailing spaces are neither checked nor
        // sent.
        String pwd = changePwdBinding.etPwdOld.getText().toString().trim();
        String newPwd = changePwdBinding.etPwdNew.getText().toString().trim();
        String rePwd = changePwdBinding.etPwdAgain.getText().toString().trim();

        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.showShort(R.string.oldpassword_no_empty);
            return true;
        }
        //校验原密码  8位，字母+数字，不能有中文
        if (pwd.length() >= 8 && RegexUtils.is8PasswordNumAndChar(pwd) && RegexUtils.noZH(pwd)) {

        } else {
            ToastUtils.showShort(R.string.oldpassword_error);
            return true;
        }

        if (TextUtils.isEmpty(newPwd)) {
            ToastUtils.showShort(R.string.newpassword_no_empty);
            return true;
        }
        // The new password is checked step by step so each failure gives its own toast: length,
        // then the letter-and-digit rule, then the no-Chinese rule.
        if(newPwd.length() < 8){
            ToastUtils.showShort(R.string.newpassword_less_8);
            return true;
        }
        if (!RegexUtils.is8PasswordNumAndChar(newPwd)) {
            ToastUtils.showShort(R.string.password_num_char);
            return true;
        }
        if (!RegexUtils.noZH(newPwd)) {
            ToastUtils.showShort(R.string.password_no_zh);
            return true;
        }
        if (TextUtils.isEmpty(rePwd)) {
            ToastUtils.showShort(R.string.confirm_no_empty);
            return true;
        }
        // A mismatch is detected only after the confirmation is known to be non-empty, so an empty
        // confirmation gets its own toast first.
        if (!newPwd.equals(rePwd)) {
            ToastUtils.showShort(R.string.password_inconsistent);
            return true;
        }
        //新密码和旧密码不可以相同
        if (pwd.equals(newPwd)) {
            ToastUtils.showShort(R.string.password_new_same_old);
            return true;
        }

        //补全内容
        request = new UserBean.ReqModifyPwd();
        // Both passwords are hashed with EncryptUtils.encryptMD5ToString, so the request carries
        // only digests, never the typed text.
        request.password = EncryptUtils.encryptMD5ToString(pwd);
        request.newPassword = EncryptUtils.encryptMD5ToString(newPwd);

        return false;
    }
}
