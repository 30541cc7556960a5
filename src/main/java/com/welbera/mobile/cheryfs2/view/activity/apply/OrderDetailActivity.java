/*
 * Shows the detail of one order. start passes the id under instance_id, and onCreate hands it to
 * OrderDetailHandler.loadOrderDetail after the toolbar is bound. The handler gets the binding and
 * this activity when constructed; no other lifecycle callbacks are forwarded to it.
 */
package com.welbera.mobile.cheryfs2.view.activity.apply;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.OrderDetailBaseBinding;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.presenter3.OrderDetailHandler;

public class OrderDetailActivity extends BaseActivity {

    private OrderDetailBaseBinding binding;
    private OrderDetailHandler presenter;

    public static void start(Context ctx, String instanceId) {
        Intent it = new Intent(ctx, OrderDetailActivity.class);
        it.putExtra("instance_id", instanceId);
        ctx.startActivity(it);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_detail);
        bindToolbar(binding.toolbar, binding.ivBack);

        presenter = new OrderDetailHandler(binding, this);

        Intent it = getIntent();
        // This is null when the activity was started without instance_id; it is passed on
        // unchecked.
        String instanceId = it.getStringExtra("instance_id");
        presenter.loadOrderDetail(instanceId);
    }
}
