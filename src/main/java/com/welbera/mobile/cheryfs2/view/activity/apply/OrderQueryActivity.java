/*
 * Lists orders for one search. start puts an OrderBean.ReqSearch into the intent, and onCreate
 * reads it back with getSerializableExtra before creating an OrderQueryPresenter. That presenter
 * is bound as the layout's handler, and updateStatusBarForActivity hands the stored request to
 * callers.
 */
package com.welbera.mobile.cheryfs2.view.activity.apply;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.OrderListBaseBinding;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.model.http.reqbean.OrderBean;
import com.welbera.mobile.cheryfs2.presenter3.OrderQueryPresenter;

/**
 * 甘马订单查询界面
 * 
 */

public class OrderQueryActivity extends BaseActivity {
    private OrderListBaseBinding binding;
    private OrderQueryPresenter presenter;
    private OrderBean.ReqSearch searchRequest;

    public static void start(Context ctx, OrderBean.ReqSearch request) {
        Intent it = new Intent(ctx, OrderQueryActivity.class);
        it.putExtra("arg_req", request);
        ctx.startActivity(it);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_query);
        bindToolbar(binding.toolbar,binding.ivBack);
        
        // Assigned before the presenter is created; it is null if the activity was started without
        // arg_req.
        searchRequest = (OrderBean.ReqSearch) getIntent().getSerializableExtra("arg_req");

        presenter = new OrderQueryPresenter(binding, this);
        binding.setHandler(presenter);
    }

    /**
     * Returns the search request read in onCreate, or null if none was passed; no status bar is
     * changed here.
     */
    public OrderBean.ReqSearch updateStatusBarForActivity() {
        return searchRequest;
    }
}
