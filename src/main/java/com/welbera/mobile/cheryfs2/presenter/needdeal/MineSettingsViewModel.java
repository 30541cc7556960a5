/*
 * Backs an activity-hosted "my settings" screen. Its click handlers open the profile, password,
 * fingerprint, face and about screens, and logout runs behind a confirmation dialog. There is no
 * role check, so logout is always offered. The logout flow matches the fragment version: a server
 * call, then the stored user, push alias and caches are cleared before the login screen opens.
 */
package com.welbera.mobile.cheryfs2.presenter.needdeal;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.reactivex.Observer;

import cn.jpush.android.api.JPushInterface;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.MineBinding;
import com.welbera.mobile.cheryfs2.common.click.DialogHelper;
import com.welbera.mobile.cheryfs2.common.click.ErrorHandler;
import com.welbera.mobile.cheryfs2.common.click.ClickFilter;
import com.welbera.mobile.cheryfs2.common.click.ExceptionToaster;
import com.welbera.mobile.cheryfs2.common.utilcode.CleanUtils;
import com.welbera.mobile.cheryfs2.common.utilcode.SPUtils;
import com.welbera.mobile.cheryfs2.core.ActivityPresenter;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.model.http.ApiException;
import com.welbera.mobile.cheryfs2.model.repository.UserApi;
import com.welbera.mobile.cheryfs2.model.dao.helper.UserInfoHelper;
import com.welbera.mobile.cheryfs2.model.rxjava.NullableActivityTransformer;
import com.welbera.mobile.cheryfs2.view.activity.account.LoginActivity;
import com.welbera.mobile.cheryfs2.view.activity.mine.AboutActivity;
import com.welbera.mobile.cheryfs2.view.activity.mine.ModifyPasswordActivity;
import com.welbera.mobile.cheryfs2.view.activity.mine.PersonalInfoActivity;
import com.welbera.mobile.cheryfs2.view.activity.mine.SettingFaceActivity;
import com.welbera.mobile.cheryfs2.view.activity.mine.SettingFingerActivity;

/**
 * 功能：我的设置
 */
public class MineSettingsViewModel extends ActivityPresenter {

    /**
     * Assigned in setupView only when the binding is a MineBinding; no other member in this class
     * reads it.
     */
    private MineBinding mineBinding;

    public MineSettingsViewModel(ViewDataBinding binding, BaseActivity activity) {
        super(binding, activity);
    }

    @Override
    protected void setupView() {
        super.setupView();
        // A binding of another type leaves mineBinding null, and nothing after the cast depends on
        // it.
        if (binding instanceof MineBinding) {
            mineBinding = (MineBinding) binding;
        } else {
            return;
        }
    }

    /**
     * The null check lets callers invoke the handler without a View, skipping the ClickFilter
     * debounce that protects real taps from double launches.
     */
    public void openPersonalInfo(View v) {
        if (v != null) {
            if (ClickFilter.isFastClick()) {
                return;
            }
        }
        PersonalInfoActivity.start(activity);
    }

    public void openChangePassword(View v) {
        if (v != null) {
            if (ClickFilter.isFastClick()) {
                return;
            }
        }
        Intent intent = new Intent(activity, ModifyPasswordActivity.class);
        activity.startActivity(intent);
    }

    public void openFingerSetting(View v) {
        if (v != null) {
            if (ClickFilter.isFastClick()) {
                return;
            }
        }
        SettingFingerActivity.start(activity);
    }

    public void openFaceSetting(View v) {
        if (v != null) {
            if (ClickFilter.isFastClick()) {
                return;
            }
        }
        SettingFaceActivity.start(activity);
    }

    public void openAbout(View v) {
        if (v != null) {
            if (ClickFilter.isFastClick()) {
                return;
            }
        }
        Intent intent = new Intent(activity, AboutActivity.class);
        activity.startActivity(intent);
    }

    public void confirmLogout(View v) {
        if (v != null) {
            if (ClickFilter.isFastClick()) {
                return;
            }
        }
        // The positive button calls logout; the negative listener is empty, so dismissing changes
        // nothing.
        DialogHelper.showMessageDialog(activity, R.string.title_tips, R.string.tips_logout, new DialogInterface.OnClickListener() {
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
        // The request is wrapped by NullableActivityTransformer bound to this activity, and the
        // Observer's callbacks handle loading, success and errors.
        UserApi.getInstance().logout()
                .compose(new NullableActivityTransformer<>(activity))
                .subscribe(new Observer<String>() {
                    @Override
                    public void onNext(String s) {
                        handleSuccess(s);
                    }

                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                        // Loading shows on subscription and is hidden only in onError or
                        // onComplete.
                        showLoading();
                    }

                    public void handleSuccess(String s) {
                        // The order matters: session data is wiped before the push alias is
                        // unbound, the saved alias is reset to an empty string, and the caches are
                        // deleted, so the login screen starts from a blank local state.
                        UserInfoHelper.clearUser();

                        //退出登录时候解绑标签
                        JPushInterface.deleteAlias(activity, 110);
                        SPUtils.getInstance().put("set_alias", "");

                        //清空缓存
                        CleanUtils.cleanInternalCache();
                        CleanUtils.cleanInternalFiles();
                        CleanUtils.cleanExternalCache();

                        // Opens the login screen from this activity after cleanup.
                        LoginActivity.launch(activity);
                    }

                    public void onError(Throwable e) {
                        hideLoading();
                        // ApiException goes to the shared ErrorHandler; any other throwable
                        // becomes an error toast.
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
