/*
 * Home screen that shows the stored user, a greeting and a three-image banner, all driven through
 * HomePresenter. The fragment is registered with EventBus from onCreate to onDestroy, which is
 * longer than its view lives. During that time a GpsStatusEvent opens LoginActivity. The presenter
 * is created in onCreateView and is also used by onResume, so the view must be created before the
 * fragment resumes.
 */
package com.welbera.mobile.cheryfs2.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.FragmentHomeBinding;
import com.welbera.mobile.cheryfs2.common.location.LocationEvents;
import com.welbera.mobile.cheryfs2.core.BaseFragment;
import com.welbera.mobile.cheryfs2.model.dao.entity.UserInfo;
import com.welbera.mobile.cheryfs2.model.dao.helper.UserInfoHelper;
import com.welbera.mobile.cheryfs2.home.HomePresenter;
import com.welbera.mobile.cheryfs2.view.activity.account.LoginActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseFragment {
    private FragmentHomeBinding binding;
    private HomePresenter presenter;
    /**
     * Banner drawable ids passed to the presenter; kept as a field and rebuilt on each view
     * creation.
     */
    private List<Integer> bannerIds = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        presenter = new HomePresenter(binding, this);
        binding.setPresenter(presenter);
        // The user is loaded after the presenter is set, because loadUserInfo calls
        // presenter.showGreeting.
        loadUserInfo();
        // Cleared first so a recreated view still yields exactly three ids instead of six, nine
        // and so on.
        bannerIds.clear();
        bannerIds.add(R.mipmap.banner1);
        bannerIds.add(R.mipmap.banner2);
        bannerIds.add(R.mipmap.banner3);
        presenter.setBanners(bannerIds);
        return binding.getRoot();
    }


    private void loadUserInfo() {
        UserInfo userInfo = UserInfoHelper.getUser();
        binding.setUserInfo(userInfo);
        presenter.showGreeting(userInfo);
    }

    /**
     * Runs on the main thread, so LoginActivity.launch is called from the UI thread whatever
     * thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTokenInvalid(LocationEvents.GpsStatusEvent event) {
        LoginActivity.launch(getActivity());
    }

    @Override
    public void onResume() {
        // The presenter is told before the base class resumes; this relies on onCreateView having
        // already set presenter.
        presenter.onResume();
        super.onResume();
    }
}
