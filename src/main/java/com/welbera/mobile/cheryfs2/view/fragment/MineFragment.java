/*
 * "Mine" profile screen that shows the stored user, the avatar image from a local file path and
 * whether fingerprint and face features are enabled. The two status texts are read from SPUtils
 * boolean flags, and the avatar path is read from UserInfoHelper. Each can be re-read later when a
 * matching EventBus event arrives. The fragment is registered with EventBus for its whole
 * lifetime, from onCreate to onDestroy. Each event type refreshes just one part of the screen.
 */
package com.welbera.mobile.cheryfs2.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.FragmentMineBinding;
import com.welbera.mobile.cheryfs2.common.location.LocationEvents;
import com.welbera.mobile.cheryfs2.common.utilcode.SPUtils;
import com.welbera.mobile.cheryfs2.core.BaseFragment;
import com.welbera.mobile.cheryfs2.model.dao.entity.UserInfo;
import com.welbera.mobile.cheryfs2.model.dao.helper.UserInfoHelper;
import com.welbera.mobile.cheryfs2.presenter.needdeal.MineMenuViewModel;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends BaseFragment {
    private FragmentMineBinding binding;
    private MineMenuViewModel presenter;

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
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mine, container, false);
        presenter = new MineMenuViewModel(binding, this);
        binding.setPresenter(presenter);
        // userInfo is dereferenced below without a null check, so a stored user must exist when
        // this view is built.
        UserInfo userInfo = UserInfoHelper.getUser();
        binding.setUserInfo(userInfo);
        loadAvatar();
        // Type 1 hides the dealer-switch row and type 2 shows it; any other type leaves the row as
        // the layout defines it.
        switch (userInfo.getUserType()) {
            case 1:
                binding.switchDealerLayout.setVisibility(View.GONE);
                break;
            case 2:
                binding.switchDealerLayout.setVisibility(View.VISIBLE);
                break;
            default:
        }
        refreshFingerStatus();
        refreshFaceStatus();
        return binding.getRoot();
    }

    /**
     * An empty or null path leaves the current image untouched. NO_CACHE skips Picasso's memory
     * cache, so a new picture written to the same file path is read again instead of an old cached
     * bitmap being shown. The placeholder and error image are both the default head.
     */
    private void loadAvatar() {
        String headImage = UserInfoHelper.getHeadImage();
        if (!TextUtils.isEmpty(headImage)) {
            File file = new File(headImage);
            Picasso.with(getContext()).load(file).memoryPolicy(MemoryPolicy.NO_CACHE).fit()
                    .placeholder(R.mipmap.head_normal)
                    .error(R.mipmap.head_normal)
                    .into(binding.headImage);
        }
    }

    private void refreshFingerStatus() {
        // true shows the enabled text in red; false shows the disabled text in gray.
        boolean isEnableFinger = SPUtils.getInstance().getBoolean("finger_is_enable");
        if (isEnableFinger) {
            binding.fingerStatusText.setTextColor(getResources().getColor(R.color.text_red));
            binding.fingerStatusText.setText(getString(R.string.status_enable));
        } else {
            binding.fingerStatusText.setTextColor(getResources().getColor(R.color.text_black_gray));
            binding.fingerStatusText.setText(getString(R.string.status_unable));
        }
    }

    private void refreshFaceStatus() {
        // Same rule as refreshFingerStatus, but driven by the face flag and applied to
        // faceStatusText.
        boolean isEnableFace = SPUtils.getInstance().getBoolean("face_is_enable");
        if (isEnableFace) {
            binding.faceStatusText.setTextColor(getResources().getColor(R.color.text_red));
            binding.faceStatusText.setText(getString(R.string.status_enable));
        } else {
            binding.faceStatusText.setTextColor(getResources().getColor(R.color.text_black_gray));
            binding.faceStatusText.setText(getString(R.string.status_unable));
        }
    }

    /**
     * A LocationStartEvent only re-reads the fingerprint flag; the face status and avatar are left
     * as they are.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFingerStatusChanged(LocationEvents.LocationStartEvent event) {
        refreshFingerStatus();
    }

    /**
     * An AddressEvent only re-reads the face flag and repaints faceStatusText.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFaceStatusChanged(LocationEvents.AddressEvent event) {
        refreshFaceStatus();
    }

    /**
     * A SatelliteEvent reloads the avatar from the path now stored by UserInfoHelper.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUplaodHeadImage(LocationEvents.SatelliteEvent event) {
        loadAvatar();
    }

}
