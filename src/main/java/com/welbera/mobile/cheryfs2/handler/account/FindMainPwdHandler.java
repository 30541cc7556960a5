/*
 * Handles the form that resets the main account's password by account name. onSubmitClick checks
 * for a fast repeat tap, reads and trims the account field, and stops with a toast if it is empty.
 * resetPwd then sends UserRepository.resetSpPwd, shows loading while it runs, and on success shows
 * a toast and closes the host activity.
 */
package com.welbera.mobile.cheryfs2.handler.account;

import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.View;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.common.utilcode.ToastUtils;
import com.welbera.mobile.cheryfs2.common.utils.BusinessErrorUtils;
import com.welbera.mobile.cheryfs2.common.utils.ClickableUtils;
import com.welbera.mobile.cheryfs2.common.utils.NetErrorUtils;
import com.welbera.mobile.cheryfs2.core.BaseFragment;
import com.welbera.mobile.cheryfs2.core.FragmentHandler;
import com.welbera.mobile.cheryfs2.databinding.FragmentFindMainPwdBinding;
import com.welbera.mobile.cheryfs2.model.http.BusinessException;
import com.welbera.mobile.cheryfs2.model.repository.UserRepository;
import com.welbera.mobile.cheryfs2.model.rxjava.NullableFragmentTransformer;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class FindMainPwdHandler extends FragmentHandler {
    private FragmentFindMainPwdBinding mBinding;

    public FindMainPwdHandler(ViewDataBinding binding, BaseFragment fragment) {
        super(binding, fragment);
    }

    @Override
    protected void init() {
        super.init();
        // With another binding type, mBinding stays null, and a later onSubmitClick would fail
        // when it reads the field.
        if (!(binding instanceof FragmentFindMainPwdBinding)) return;
        mBinding = (FragmentFindMainPwdBinding) binding;
    }

    public void onSubmitClick(View v) {
        // A null view skips the fast-click check, so code can call this directly without being
        // rate-limited.
        if (v != null) {
            if (ClickableUtils.isFastClick()) {
                return;
            }
        }
        String account = mBinding.etAccount.getText().toString().trim();
        // An account left blank after trimming shows a toast, and no request is sent.
        if (TextUtils.isEmpty(account)) {
            ToastUtils.showShort(R.string.account_no_empty);
            return;
        }
        resetPwd(account);
    }

    private void resetPwd(String loginName) {
        UserRepository.getInstance().resetSpPwd(loginName)
                .compose(new NullableFragmentTransformer(fragment))
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onNext(String s) {
                        ToastUtils.showShort(R.string.alert_reset_main_pwd_success);
                        // The whole host activity is closed, not just this fragment, once the
                        // reset succeeds.
                        fragment.getActivity().finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Loading is dismissed on both error and completion, so the indicator
                        // never stays up after the request ends.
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
}
