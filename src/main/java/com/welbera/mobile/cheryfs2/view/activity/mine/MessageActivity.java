/*
 * Shows the message-center screen. onCreate inflates activity_message through data binding and
 * wires the toolbar and back icon with bindToolbar. It then hands the binding and this activity to
 * a PushMessageViewModel, which the layout reaches as its presenter. Results from activities
 * started on this screen go on to that view model after the base class has seen them.
 */
package com.welbera.mobile.cheryfs2.view.activity.mine;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.RecyclerToolbarBinding;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.presenter.needdeal.PushMessageViewModel;

/**
 * 消息中心: 本地保存的推送消息列表。
 */
public class MessageActivity extends BaseActivity {
    private RecyclerToolbarBinding binding;
    private PushMessageViewModel presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_message);
        bindToolbar(binding.toolbar, binding.ivBack);

        presenter = new PushMessageViewModel(binding, this);
        binding.setPresenter(presenter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The view model is created in onCreate, which runs before any result can arrive, so this
        // field is set by the time results come in.
        presenter.onActivityResult(requestCode, resultCode, data);
    }
}
