/*
 * List screen backed by NeedDealListPresenter, which loads its data through refresh(). Data is
 * loaded once when the view is created and again each time a LocationFixEvent arrives on the main
 * thread. Permission results are passed to the presenter, which owns any permission requests.
 * EventBus registration lasts from onCreate to onDestroy.
 */
package com.welbera.mobile.cheryfs2.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.OrderListBindingBase;
import com.welbera.mobile.cheryfs2.common.location.LocationEvents;
import com.welbera.mobile.cheryfs2.core.BaseFragment;
import com.welbera.mobile.cheryfs2.presenter.needdeal.NeedDealListPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyClientsFragment extends BaseFragment {
    private OrderListBindingBase binding;
    private NeedDealListPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_clients, container, false);
        presenter = new NeedDealListPresenter(binding, this);
        binding.setPresenter(presenter);
        // The first load starts as soon as the presenter exists, before the root view is attached.
        presenter.refresh();
        return binding.getRoot();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The presenter handles the result before the base class does, so it sees every request
        // code the fragment receives.
        presenter.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocationEvent(LocationEvents.LocationFixEvent event) {
        // Each fix event triggers a full refresh; the event's contents are not read.
        presenter.refresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The registration check makes unregistering a no-op if this instance is not registered,
        // instead of calling unregister on it blindly.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
