/*
 * Shows one sub-account identified by the "login_name" intent extra. AccountDetailPresenter does
 * the work, while the activity supplies the binding, the login name through
 * updateStatusBarForActivity, and back handling. start and startForResult set the same extra; the
 * second lets the caller receive a result when this screen closes.
 */
package com.welbera.mobile.cheryfs2.view.activity.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.UserDetailBinding;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.presenter2.AccountDetailPresenter;

/**
 * 账户详情: 审核通过/驳回、禁用/启用、角色和经销商代码。
 */
public class AccountDetailActivity extends BaseActivity {
    private UserDetailBinding binding;
    private AccountDetailPresenter presenter;
    private String loginName;

    public static void start(Activity activity, String loginName) {
        Intent intent = new Intent(activity, AccountDetailActivity.class);
        // Both starters use the key "login_name", which is the one onCreate reads.
        intent.putExtra("login_name", loginName);
        activity.startActivity(intent);
    }

    public static void startForResult(Activity activity, int requestCode, String loginName) {
        Intent intent = new Intent(activity, AccountDetailActivity.class);
        intent.putExtra("login_name", loginName);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_account_detail);
        bindToolbar(binding.toolbar, binding.ivBack);

        // Read before the presenter is built: its set-up asks for the account at once.
        loginName = getIntent().getStringExtra("login_name");
        presenter = new AccountDetailPresenter(binding, this);
        binding.setHandler(presenter);
    }

    /**
     * The account's login name, as the presenter reads it.
     */
    public String updateStatusBarForActivity() {
        // Null when the activity was started without the extra.
        return loginName;
    }

    @Override
    public void onBackPressed() {
        // When dismissPopup returns true, the press is consumed and the screen stays. Only with no
        // popup to close does the activity finish.
        if (presenter.dismissPopup()) {
            return;
        }
        super.onBackPressed();
    }
}
