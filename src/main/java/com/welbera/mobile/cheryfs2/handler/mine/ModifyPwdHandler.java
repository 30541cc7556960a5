/*
 * Validates the change-password form and submits it. onSubmitClick first runs checkArgs, which
 * returns true on any failure and shows a toast for the first rule broken. When every rule passes,
 * checkArgs stores a request holding MD5 digests of the old and new passwords. modifyPwd then
 * sends that request through UserRepository and a NullableActivityTransformer. On success it shows
 * a long toast and opens the login screen; errors are routed by type.
 */
package com.welbera.mobile.cheryfs2.handler.mine;

import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.View;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.common.utilcode.EncryptUtils;
import com.welbera.mobile.cheryfs2.common.utilcode.RegexUtils;
import com.welbera.mobile.cheryfs2.common.utilcode.ToastUtils;
import com.welbera.mobile.cheryfs2.common.utils.BusinessErrorUtils;
import com.welbera.mobile.cheryfs2.common.utils.ClickableUtils;
import com.welbera.mobile.cheryfs2.common.utils.NetErrorUtils;
import com.welbera.mobile.cheryfs2.core.ActivityHandler;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.databinding.ActivityModifyBinding;
import com.welbera.mobile.cheryfs2.model.http.BusinessException;
import com.welbera.mobile.cheryfs2.model.http.reqbean.UserBean;
import com.welbera.mobile.cheryfs2.model.repository.UserRepository;
import com.welbera.mobile.cheryfs2.model.rxjava.NullableActivityTransformer;
import com.welbera.mobile.cheryfs2.view.activity.account.LoginActivity;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

public class ModifyPwdHandler extends ActivityHandler {

    private ActivityModifyBinding mBinding;

    /**
     * Built only by checkArgs when every field passes; modifyPwd sends whatever it holds, so it
     * must run after checkArgs returns false.
     */
    private UserBean.ReqModifyPwd reqModifyPwd;

    public ModifyPwdHandler(ViewDataBinding binding, BaseActivity activity) {
        super(binding, activity);
    }

    @Override
    protected void init() {
        super.init();
        if (binding instanceof ActivityModifyBinding) {
            mBinding = (ActivityModifyBinding) binding;
        }
    }

    public void onSubmitClick(View view) {
        // A null view skips the fast-click guard; a real view is ignored on a rapid repeat tap.
        if (view != null && ClickableUtils.isFastClick())
            return;
        // checkArgs returns true on failure, so a true result stops here before any request is
        // made.
        if (checkArgs()) return;
        modifyPwd();
    }

    private void modifyPwd() {
        UserRepository.getInstance()
                .modifyPassword(reqModifyPwd)
                .compose(new NullableActivityTransformer<String>(activity))
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onNext(@NonNull String s) {
                        // dismissLoading is left to onComplete, which follows a successful
                        // emission.
                        ToastUtils.showLong(R.string.modify_success);
                        LoginActivity.actionStart(activity);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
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
     * All three fields are trimmed first, so surrounding spaces are neither checked nor hashed.
     * The checks run in a fixed order and stop at the first failure: old password, new password,
     * confirmation, mismatch, then same-as-old.
     */
    private boolean checkArgs() {
        String oldPassword = mBinding.etPwdOld.getText().toString().trim();
        String password = mBinding.etPwdNew.getText().toString().trim();
        String confirmPassword = mBinding.etPwdAgain.getText().toString().trim();
        if (TextUtils.isEmpty(oldPassword)) {
            ToastUtils.showShort(R.string.oldpassword_no_empty);
            return true;
        } else if (oldPassword.length() < 8
                || !RegexUtils.is8PasswordNumAndChar(oldPassword)
                || !RegexUtils.noZH(oldPassword)) {
            ToastUtils.showShort(R.string.oldpassword_error);
            return true;
        } else if (TextUtils.isEmpty(password)) {
            ToastUtils.showShort(R.string.newpassword_no_empty);
            return true;
        } else if (password.length() < 8) {
            ToastUtils.showShort(R.string.newpassword_less_8);
            return true;
        } else if (!RegexUtils.is8PasswordNumAndChar(password)) {
            ToastUtils.showShort(R.string.password_num_char);
            return true;
        } else if (!RegexUtils.noZH(password)) {
            ToastUtils.showShort(R.string.password_no_zh);
            return true;
        } else if (TextUtils.isEmpty(confirmPassword)) {
            ToastUtils.showShort(R.string.confirm_no_empty);
            return true;
        } else if (!password.equals(confirmPassword)) {
            ToastUtils.showShort(R.string.password_inconsistent);
            return true;
        } else if (oldPassword.equals(password)) {
            ToastUtils.showShort(R.string.password_new_same_old);
            return true;
        } else {
            // Both passwords are placed in the request as the MD5 strings EncryptUtils produces,
            // not as typed.
            reqModifyPwd = new UserBean.ReqModifyPwd();
            reqModifyPwd.password = EncryptUtils.encryptMD5ToString(oldPassword);
            reqModifyPwd.newPassword = EncryptUtils.encryptMD5ToString(password);
            return false;
        }
    }

}
