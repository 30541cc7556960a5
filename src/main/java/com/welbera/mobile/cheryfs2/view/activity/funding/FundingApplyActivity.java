/*
 * Shows the funding application list, which can be filtered by process node and searched.
 * FundingListPresenter does the work. The activity passes user input and lifecycle events on to
 * it: clicks on menu items in the binding's ActionMenuView, back presses, and the return to this
 * screen in onRestart.
 */
package com.welbera.mobile.cheryfs2.view.activity.funding;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.ActionMenuView;
import androidx.databinding.DataBindingUtil;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.FundingApplyBinding;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.presenter.funding.FundingListPresenter;

/**
 * 放款申请: 按流程节点筛选、搜索, 点击按状态进入对应页面。
 */
public class FundingApplyActivity extends BaseActivity {
    private FundingApplyBinding binding;
    private FundingListPresenter presenter;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, FundingApplyActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_funding_apply);
        bindToolbar(binding.toolbar, binding.backButton);

        presenter = new FundingListPresenter(binding, this);
        binding.setListPresenter(presenter);
    }

    /**
     * Back from a funding step re-fetches the application that was opened.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        presenter.refreshSelected();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu is inflated into the ActionMenuView's own menu, not into the menu argument, so
        // the items appear inside the binding's view.
        getMenuInflater().inflate(R.menu.menu_funding_step, binding.actionMenuView.getMenu());
        // Items in a standalone ActionMenuView do not reach the activity's options callbacks by
        // themselves, so clicks go to the presenter.
        binding.actionMenuView.setOnMenuItemClickListener(new ActionMenuView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                return presenter.onOptionsItemSelected(item);
            }
        });
        // Returning true lets the activity's options menu be displayed; the real items live in the
        // ActionMenuView.
        return true;
    }

    @Override
    public void onBackPressed() {
        // An open search field closes first.
        if (presenter.onKeyBack()) {
            return;
        }
        // The normal back handling runs only when the presenter reports that it had nothing to
        // close.
        super.onBackPressed();
    }
}
