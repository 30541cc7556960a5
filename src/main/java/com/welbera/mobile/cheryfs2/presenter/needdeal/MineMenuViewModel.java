/*
 * Drives the "mine" tab fragment: it adapts the logout row to the signed-in user's type, opens the
 * profile, dealer switch, password, fingerprint, face and about screens, and runs logout behind a
 * confirmation dialog. setupView must run first, because it casts the binding and reads the user
 * type that updateLogoutVisibility relies on. Logout goes from confirmLogout through the dialog to
 * logout, whose observer clears the stored user, the push alias and the caches before opening the
 * login screen.
 */
package com.welbera.mobile.cheryfs2.presenter.needdeal;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.reactivex.Observer;

import cn.jpush.android.api.JPushInterface;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.FragmentMineBinding;
import com.welbera.mobile.cheryfs2.common.click.DialogHelper;
import com.welbera.mobile.cheryfs2.common.click.ErrorHandler;
import com.welbera.mobile.cheryfs2.common.click.ClickFilter;
import com.welbera.mobile.cheryfs2.common.click.ExceptionToaster;
import com.welbera.mobile.cheryfs2.common.utilcode.CleanUtils;
import com.welbera.mobile.cheryfs2.common.utilcode.SPUtils;
import com.welbera.mobile.cheryfs2.core.BaseFragment;
import com.welbera.mobile.cheryfs2.core.FragmentPresenter;
import com.welbera.mobile.cheryfs2.model.http.ApiException;
import com.welbera.mobile.cheryfs2.model.repository.UserApi;
import com.welbera.mobile.cheryfs2.model.dao.helper.UserInfoHelper;
import com.welbera.mobile.cheryfs2.model.rxjava.NullableActivityTransformer;
import com.welbera.mobile.cheryfs2.view.activity.account.LoginActivity;
import com.welbera.mobile.cheryfs2.view.activity.account.SwitchDealerActivity;
import com.welbera.mobile.cheryfs2.view.activity.mine.AboutActivity;
import com.welbera.mobile.cheryfs2.view.activity.mine.ModifyPasswordActivity;
import com.welbera.mobile.cheryfs2.view.activity.mine.PersonalInfoActivity;
import com.welbera.mobile.cheryfs2.view.activity.mine.SettingFaceActivity;
import com.welbera.mobile.cheryfs2.view.activity.mine.SettingFingerActivity;

/**
 * 功能：我的
 */
public class MineMenuViewModel extends FragmentPresenter {
    /**
     * User type read once in setupView from UserInfoHelper; it stays 0 if setupView returned
     * early, and only the value 1 hides the logout row.
     */
    private int userRole;

    /**
     * Non-null only when the supplied binding is a FragmentMineBinding; updateLogoutVisibility
     * dereferences it, so it is reached only after that cast succeeds.
     */
    private FragmentMineBinding mineBinding;

    public MineMenuViewModel(ViewDataBinding binding, BaseFragment fragment) {
        super(binding, fragment);

        // The fragment kept here gives every handler below its Context, its startActivity and, for
        // logout, its hosting activity.
        this.fragment = fragment;
    }

    @Override
    protected void setupView() {
        super.setupView();
        // On a binding of another type this returns before reading the user type, so neither
        // userRole nor the logout row is touched.
        if (binding instanceof FragmentMineBinding) {
            mineBinding = (FragmentMineBinding) binding;
        } else {
            return;
        }

        userRole = UserInfoHelper.getUserType(); //获取用户类型

        // Must run after userRole is assigned, since the visibility choice reads it.
        updateLogoutVisibility();
    }

    /**
     * 用户类型为1时隐藏退出登录
     */
    private void updateLogoutVisibility() {
        // For example, userRole 1 gives GONE, while 0, 2 or any other value gives VISIBLE.
        if (userRole != 1){
            mineBinding.logoutView.setVisibility(View.VISIBLE);
        } else {
            mineBinding.logoutView.setVisibility(View.GONE);
        }
    }

    /**
     * A non-null View means a real click, which is debounced through ClickFilter; passing null
     * skips the debounce so code can open the screen directly.
     */
    public void openPersonalInfo(View v) {
        if (v != null) {
            if (ClickFilter.isFastClick()) {
                return;
            }
        }
        PersonalInfoActivity.start(fragment.getContext());
    }

    /**
     * 切换经销店
     */
    public void openSwitchDealer(View v) {
        if (v != null){
            if (ClickFilter.isFastClick()){
                return;
            }
        }
        SwitchDealerActivity.start(fragment.getContext());
    }

    public void openChangePassword(View v) {
        if (v != null) {
            if (ClickFilter.isFastClick()) {
                return;
            }
        }
        Intent intent = new Intent(fragment.getContext(), ModifyPasswordActivity.class);
        fragment.startActivity(intent);
    }

    public void openFingerSetting(View v) {
        if (v != null) {
            if (ClickFilter.isFastClick()) {
                return;
            }
        }
        SettingFingerActivity.start(fragment.getContext());
    }

    public void openFaceSetting(View v) {
        if (v != null) {
            if (ClickFilter.isFastClick()) {
                return;
            }
        }
        SettingFaceActivity.start(fragment.getContext());
    }

    public void openAbout(View v) {
        if (v != null) {
            if (ClickFilter.isFastClick()) {
                return;
            }
        }
        Intent intent = new Intent(fragment.getContext(), AboutActivity.class);
        fragment.startActivity(intent);
    }

    public void confirmLogout(View v) {
        if (v != null) {
            if (ClickFilter.isFastClick()) {
                return;
            }
        }
        // Only the positive button starts logout; the negative listener does nothing, so
        // cancelling leaves the session untouched.
        DialogHelper.showMessageDialog(fragment.getContext(), R.string.title_tips, R.string.tips_logout, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                logout();
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) { }
        });
    }

    private void logout() {
        // The logout request is wrapped by NullableActivityTransformer with the fragment's
        // context, and results reach the anonymous Observer below.
        UserApi.getInstance().logout()
                .compose(new NullableActivityTransformer<>(fragment.getContext()))
                .subscribe(new Observer<String>() {
                    @Override
                    public void onNext(String s) {
                        handleSuccess(s);
                    }

                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                        // The loading indicator is shown on subscription and hidden again in
                        // onError or onComplete.
                        showLoading();
                    }

                    public void handleSuccess(String s) {
                        // Local cleanup runs only after the server answers with a value: the
                        // stored user first, then the push alias and its saved "set_alias"
                        // preference, then the internal and external caches.
                        UserInfoHelper.clearUser();

                        //退出登录时候解绑标签
                        JPushInterface.deleteAlias(fragment.getContext(), 110);
                        SPUtils.getInstance().put("set_alias", "");

                        //清空缓存
                        CleanUtils.cleanInternalCache();
                        CleanUtils.cleanInternalFiles();
                        CleanUtils.cleanExternalCache();

                        // The login screen is launched from the fragment's hosting activity, so it
                        // opens after all local data is gone.
                        LoginActivity.launch(fragment.getActivity());
                    }

                    public void onError(Throwable e) {
                        hideLoading();
                        // Server-side ApiException errors go to ErrorHandler, and any other
                        // throwable, such as a network failure, is shown as a toast.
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
}
