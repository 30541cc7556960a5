/*
 * Handles the taps on the personal screen. Each handler except logout opens another screen, after
 * a fast-click guard that applies only when a real view is passed. Logout first asks for
 * confirmation, then calls the repository's logout observable through NullableActivityTransformer.
 * A loading dialog is shown on subscribe and dismissed on completion or error. Only a successful
 * emission wipes local user data, the push alias, the saved alias preference and the app caches
 * before opening the login screen.
 */
package com.welbera.mobile.cheryfs2.handler.mine;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.common.utilcode.CleanUtils;
import com.welbera.mobile.cheryfs2.common.utilcode.SPUtils;
import com.welbera.mobile.cheryfs2.common.utils.BusinessErrorUtils;
import com.welbera.mobile.cheryfs2.common.utils.ClickableUtils;
import com.welbera.mobile.cheryfs2.common.utils.DialogUtils;
import com.welbera.mobile.cheryfs2.common.utils.NetErrorUtils;
import com.welbera.mobile.cheryfs2.core.ActivityHandler;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.databinding.ActivityMineBinding;
import com.welbera.mobile.cheryfs2.model.dao.utils.UserInfoUtils;
import com.welbera.mobile.cheryfs2.model.http.BusinessException;
import com.welbera.mobile.cheryfs2.model.repository.UserRepository;
import com.welbera.mobile.cheryfs2.model.rxjava.NullableActivityTransformer;
import com.welbera.mobile.cheryfs2.view.activity.account.LoginActivity;
import com.welbera.mobile.cheryfs2.view.activity.mine.AboutActivity;
import com.welbera.mobile.cheryfs2.view.activity.mine.ModifyPasswordActivity;
import com.welbera.mobile.cheryfs2.view.activity.mine.PersonalInfoActivity;
import com.welbera.mobile.cheryfs2.view.activity.mine.SettingFaceActivity;
import com.welbera.mobile.cheryfs2.view.activity.mine.SettingFingerActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class MineHandler extends ActivityHandler {

    private ActivityMineBinding mBinding;

    private Dialog mLoading;

    public MineHandler(ViewDataBinding binding, BaseActivity activity) {
        super(binding, activity);
    }

    @Override
    protected void init() {
        super.init();
        // Returns early for any other binding type, leaving mBinding null.
        if (!(binding instanceof ActivityMineBinding)) {
            return;
        }
        mBinding = (ActivityMineBinding) binding;
    }

    /**
     * Click guard shared by every handler here. A null view skips the fast-click check, so a
     * direct call with null always navigates; a real view is ignored when isFastClick reports a
     * rapid repeat.
     */
    public void onPersonalInfoClick(View view) {
        if (view != null && ClickableUtils.isFastClick())
            return;
        PersonalInfoActivity.actionStart(activity);
    }

    /**
     * Opens the password screen with an explicit Intent rather than a static helper, unlike the
     * personal info, finger and face entries.
     */
    public void onModifyPwdClick(View view) {
        if (view != null && ClickableUtils.isFastClick())
            return;
        Intent intent = new Intent(activity, ModifyPasswordActivity.class);
        activity.startActivity(intent);
    }

    public void onFingerClick(View view) {
        if (view != null && ClickableUtils.isFastClick())
            return;
        SettingFingerActivity.actionStart(activity);
    }

    public void onFaceClick(View view) {
        if (view != null && ClickableUtils.isFastClick())
            return;
        SettingFaceActivity.actionStart(activity);
    }

    public void onAboutUsClick(View view) {
        if (view != null && ClickableUtils.isFastClick())
            return;
        Intent intent = new Intent(activity, AboutActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Logout only happens from the positive dialog button; the negative listener does nothing, so
     * cancelling leaves the session as it is.
     */
    public void onLogoutClick(View view) {
        if (view != null && ClickableUtils.isFastClick())
            return;

        DialogUtils.showAlert(activity,
                R.string.title_tips,
                R.string.tips_logout,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        logout();
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
    }

    /**
     * Local state is cleared only inside onNext, after the server call emits. On error, nothing
     * local is touched and only the error handlers run.
     */
    private void logout() {
        UserRepository.getInstance()
                .logout()
                .compose(new NullableActivityTransformer<String>(activity))
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Shown before the request starts; both terminal callbacks, onError and
                        // onComplete, dismiss it, while onNext does not.
                        showLoading();
                    }

                    @Override
                    public void onNext(String s) {
                        // 清除本地用户信息
                        UserInfoUtils.clearUserInfo();

                        // 清除极光别名
                        JPushInterface.deleteAlias(activity, 110);
                        // Clears the saved set_alias preference at the same time as the push alias
                        // is deleted.
                        SPUtils.getInstance().put("set_alias", "");

                        // 清除所有缓存
                        CleanUtils.cleanInternalCache();
                        // Removes internal cache, internal files and external cache in turn; user
                        // info has already been cleared by this point.
                        CleanUtils.cleanInternalFiles();
                        CleanUtils.cleanExternalCache();

                        // 跳转登录页
                        LoginActivity.actionStart(activity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        // BusinessException goes to the business error handler; any other
                        // throwable goes to the net error handler.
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
