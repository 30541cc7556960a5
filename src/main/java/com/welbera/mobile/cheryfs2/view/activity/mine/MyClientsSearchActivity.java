/*
 * Hosts a search screen. onCreate inflates activity_my_clients_search through data binding, wires
 * the toolbar and back view, then builds a NeedDealSearchPresenter from the binding and this
 * activity and registers it as the layout's presenter, so the search behavior lives in that
 * presenter.
 */
package com.welbera.mobile.cheryfs2.view.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.NeedDealBinding;
import com.welbera.mobile.cheryfs2.presenter.needdeal.NeedDealSearchPresenter;
import com.welbera.mobile.cheryfs2.core.BaseActivity;

public class MyClientsSearchActivity extends BaseActivity {
    private NeedDealBinding binding;
    private NeedDealSearchPresenter presenter;

    public static void start(Context context) {
        Intent intent = new Intent(context, MyClientsSearchActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_clients_search);
        bindToolbar(binding.toolbar, binding.ivBack);
        // 创建搜索视图
        presenter = new NeedDealSearchPresenter(binding, this);
        binding.setPresenter(presenter);
    }
}
