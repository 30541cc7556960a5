/*
 * Handles the find-main-password form. onSubmitClick reads the trimmed account name and refuses an
 * empty one with a toast; otherwise it calls checkLoginName with it through a fragment-bound
 * transformer. Loading shows from subscription until completion or error. A reply shows the
 * reset-success toast and finishes the hosting activity, while errors go to ErrorHandler for
 * ApiException and to a generic toast otherwise.
 */
package com.welbera.mobile.cheryfs2.presenter2;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.reactivex.Observer;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.FragmentFindMainPwdBinding;
import com.welbera.mobile.cheryfs2.common.click.ClickFilter;
import com.welbera.mobile.cheryfs2.common.click.ErrorHandler;
import com.welbera.mobile.cheryfs2.common.click.ExceptionToaster;
import com.welbera.mobile.cheryfs2.common.utilcode.ToastUtils;
import com.welbera.mobile.cheryfs2.core.BaseFragment;
import com.welbera.mobile.cheryfs2.core.FragmentPresenter;
import com.welbera.mobile.cheryfs2.model.http.ApiException;
import com.welbera.mobile.cheryfs2.model.repository.UserApi;
import com.welbera.mobile.cheryfs2.model.rxjava.NullableFragmentTransformer;

public class ResetMainPasswordPresenter extends FragmentPresenter {
    private FragmentFindMainPwdBinding findMainPwdBinding;

    public ResetMainPasswordPresenter(ViewDataBinding binding, BaseFragment fragment) {
        super(binding, fragment);
    }

    @Override
    protected void init() {
        super.init();
        // findMainPwdBinding is kept only when the binding has this type; otherwise it stays null.
        if (!(binding instanceof FragmentFindMainPwdBinding)) {
            return;
        }

        findMainPwdBinding = (FragmentFindMainPwdBinding) binding;
    }

    public void onSubmitClick(View v) {
        // A null view skips the fast-click filter, so a direct call from code always goes on to
        // submit, while taps from a real view are debounced.
        if (v != null && ClickFilter.isFastClick()) {
            return;
        }

        String account = findMainPwdBinding.etAccount.getText().toString().trim();

        if (TextUtils.isEmpty(account)) {
            ToastUtils.showShort(R.string.account_no_empty);
            return;
        }
        resetPassword(account);
    }

    private void resetPassword(String account) {
        UserApi.getInstance().checkLoginName(account)
                .compose(new NullableFragmentTransformer(fragment))
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                        showLoading();
                    }

                    @Override
                    public void onNext(String msg) {
                        ToastUtils.showShort(R.string.alert_reset_main_pwd_success);
                        // The whole host activity is closed, not just this fragment, once the
                        // server replies.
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
}
