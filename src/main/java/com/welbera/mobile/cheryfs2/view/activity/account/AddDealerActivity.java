/*
 * Single form screen where AddDealerPresenter, bound as the layout's search variable, handles
 * entry and submission. The activity only inflates the layout, wires the toolbar and builds the
 * presenter.
 */
package com.welbera.mobile.cheryfs2.view.activity.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.DealerCodeBinding;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.presenter2.AddDealerPresenter;

/**
 * 添加经销商: 输入经销商代码后提交。
 */
public class AddDealerActivity extends BaseActivity {
    private DealerCodeBinding binding;
    private AddDealerPresenter presenter;

    public static void launch(Activity activity) {
        // No extras are passed; the screen needs no input from its caller.
        Intent intent = new Intent(activity, AddDealerActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_dealer);
        // The left text works as the back button.
        bindToolbar(binding.toolbar, binding.tvLeft);

        // Built after the toolbar is bound, then handed to the layout through setSearch.
        presenter = new AddDealerPresenter(binding, this);
        binding.setSearch(presenter);
    }
}
