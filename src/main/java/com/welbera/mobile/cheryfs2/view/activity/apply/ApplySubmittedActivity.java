/*
 * Lists submitted applications through RequisitionListPresenter. The activity inflates the sort
 * menu into the toolbar's ActionMenuView and passes menu clicks, activity results and permission
 * answers to the presenter.
 */
package com.welbera.mobile.cheryfs2.view.activity.apply;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.ActionMenuView;
import androidx.databinding.DataBindingUtil;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.ApplyListBinding;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.presenter3.RequisitionListPresenter;

/**
 * 已提交申请: 按状态筛选、搜索, 点击进入申请详情。
 */
public class ApplySubmittedActivity extends BaseActivity {
    private ApplyListBinding binding;
    private RequisitionListPresenter presenter;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, ApplySubmittedActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_apply_submitted);
        bindToolbar(binding.toolbar, binding.backButton);

        presenter = new RequisitionListPresenter(binding, this);
        binding.setListener(presenter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflated into the toolbar's ActionMenuView; the menu argument from the framework is left
        // empty.
        getMenuInflater().inflate(R.menu.menu_apply_sort, binding.actionMenu.getMenu());
        // Items in a standalone ActionMenuView do not reach the activity's options callbacks by
        // themselves, so clicks go to the presenter.
        binding.actionMenu.setOnMenuItemClickListener(new ActionMenuView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // The presenter's return value is reported back to the ActionMenuView as whether
                // the click was handled.
                return presenter.onMenuItemSelected(item);
            }
        });
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Search criteria come back from SearchActivity.
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwarded before super and for every request code, so the presenter sees all answers,
        // including ones it did not request.
        presenter.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
