/*
 * Lists sub-accounts through AccountListPresenter. The activity wires the toolbar, routes
 * filter-menu clicks and back presses to the presenter, and asks it to refresh the selected
 * account whenever the screen returns after being stopped.
 */
package com.welbera.mobile.cheryfs2.view.activity.account;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.ActionMenuView;
import androidx.databinding.DataBindingUtil;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.AccountSearchBindingImpl;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.presenter2.AccountListPresenter;

/**
 * 账户管理: 子账户列表, 按状态筛选, 关键字搜索。
 */
public class AccountManageActivity extends BaseActivity {
    private AccountSearchBindingImpl binding;
    private AccountListPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_account_manage);
        bindToolbar(binding.toolbar, binding.ivBack);

        presenter = new AccountListPresenter(binding, this);
        binding.setHandler(presenter);
    }

    /**
     * Back from the detail screen re-fetches the account that was opened.
     */
    @Override
    protected void onRestart() {
        // onRestart is not called on first launch, only after the activity was stopped, so this
        // refresh does not run when the screen first opens.
        super.onRestart();
        presenter.refreshSelected();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflated into the toolbar's ActionMenuView, not into the menu the framework passes,
        // which stays empty.
        getMenuInflater().inflate(R.menu.menu_account_filter, binding.actionMenu.getMenu());
        // Items in a standalone ActionMenuView do not reach the activity's options callbacks by
        // themselves, so clicks go to the presenter's filter.
        binding.actionMenu.setOnMenuItemClickListener(new ActionMenuView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                return presenter.onFilterSelected(item);
            }
        });
        return true;
    }

    @Override
    public void onBackPressed() {
        // When the presenter reports it handled back, the press ends here; otherwise the activity
        // finishes as usual.
        if (presenter.shouldInterceptBack()) {
            return;
        }
        super.onBackPressed();
    }
}
