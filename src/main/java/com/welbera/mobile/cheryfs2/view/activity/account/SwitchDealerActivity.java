/*
 * Shows the dealer list through DealerListPresenter. It stays subscribed to the default EventBus
 * from onCreate to onDestroy so that an event can reload the list.
 */
package com.welbera.mobile.cheryfs2.view.activity.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.DealerListBindingImpl;
import com.welbera.mobile.cheryfs2.common.location.LocationEvents;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.presenter2.DealerListPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 切换经销商: 子账户的经销商列表, 右上角添加经销商。
 */
public class SwitchDealerActivity extends BaseActivity {
    private DealerListBindingImpl binding;
    private DealerListPresenter presenter;

    public static void start(Context context) {
        Intent intent = new Intent(context, SwitchDealerActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_switch_dealer);
        bindToolbar(binding.toolbar, binding.ivBack);

        presenter = new DealerListPresenter(binding, this);
        binding.setDealer(presenter);
        // Registered only after presenter is set, so the subscriber never finds it null.
        EventBus.getDefault().register(this);
    }

    // A dealer added on AddDealerActivity reloads the list.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDealerAdded(LocationEvents.CityChangeEvent event) {
        // Any CityChangeEvent on the default bus, whatever its sender, triggers refreshDealers on
        // the main thread; the event's contents are not read.
        presenter.refreshDealers();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guarded, so unregister only runs for a registered subscriber.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
