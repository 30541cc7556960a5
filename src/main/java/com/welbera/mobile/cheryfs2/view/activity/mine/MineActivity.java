/*
 * Builds the personal page. onCreate binds the current user from UserInfoHelper, attaches a
 * MineSettingsViewModel as the presenter, loads the head image and shows the fingerprint and face
 * status from stored preference flags. The activity registers on the default EventBus in onCreate
 * and unregisters in onDestroy. While it is registered, three event types re-run the matching
 * refresh on the main thread, so a flag or head image changed elsewhere updates this page without
 * reopening it.
 */
package com.welbera.mobile.cheryfs2.view.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.MineBinding;
import com.welbera.mobile.cheryfs2.common.location.LocationEvents;
import com.welbera.mobile.cheryfs2.presenter.needdeal.MineSettingsViewModel;
import com.welbera.mobile.cheryfs2.common.utilcode.SPUtils;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.model.dao.entity.UserInfo;
import com.welbera.mobile.cheryfs2.model.dao.helper.UserInfoHelper;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineActivity extends BaseActivity {

    private MineBinding binding;
    private MineSettingsViewModel viewModel;

    public static void start(Context context) {
        Intent intent = new Intent(context, MineActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine);
        // This must stay paired with the unregister in onDestroy, because the default bus holds
        // each registered subscriber until it is removed.
        EventBus.getDefault().register(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mine);
        bindToolbar(binding.toolbar, binding.ivBack);
        // 创建我的页面的视图模型
        viewModel = new MineSettingsViewModel(binding, this);
        binding.setPresenter(viewModel);

        // 显示用户基本信息和头像
        UserInfo userInfo = UserInfoHelper.getUser();
        binding.setUser(userInfo);
        loadHeadImage();
        // Only user types 1 and 2 change the signature row; for any other type the row keeps the
        // visibility set in the layout.
        switch (userInfo.getUserType()) {
            case 1:
                binding.layoutSignature.setVisibility(View.GONE);
                break;
            case 2:
                binding.layoutSignature.setVisibility(View.VISIBLE);
                break;
        }
        // 刷新手指和人脸设置状态
        refreshFingerStatus();
        refreshFaceStatus();
    }

    /**
     * An empty or null path returns early and leaves the current image untouched.
     * MemoryPolicy.NO_CACHE makes Picasso re-read the file on each call, so a file rewritten at
     * the same path shows its new content when the head image event reloads it. fit() scales the
     * image to the view, and the default head icon serves as both the placeholder and the error
     * image.
     */
    private void loadHeadImage() {
        String imagePath = UserInfoHelper.getHeadImage();
        if (!TextUtils.isEmpty(imagePath)) {
            Picasso.with(this)
                    .load(new File(imagePath))
                    .memoryPolicy(MemoryPolicy.NO_CACHE)
                    .fit()
                    .placeholder(R.mipmap.personalinformation_icon_headportrait)
                    .error(R.mipmap.personalinformation_icon_headportrait)
                    .into(binding.ivHead);
        }
    }

    private void refreshFingerStatus() {
        // When the flag is true the status shows the enable string in red, otherwise the unable
        // string in black-gray. refreshFaceStatus applies the same rule to the "face_is_enable"
        // key.
        boolean fingerEnable = SPUtils.getInstance().getBoolean("finger_is_enable");
        if (fingerEnable) {
            binding.tvFingerStatus.setTextColor(getResources().getColor(R.color.text_red));
            binding.tvFingerStatus.setText(getString(R.string.status_enable));
        } else {
            binding.tvFingerStatus.setTextColor(getResources().getColor(R.color.text_black_gray));
            binding.tvFingerStatus.setText(getString(R.string.status_unable));
        }
    }

    private void refreshFaceStatus() {
        boolean faceEnable = SPUtils.getInstance().getBoolean("face_is_enable");
        if (faceEnable) {
            binding.tvFaceStatus.setTextColor(getResources().getColor(R.color.text_red));
            binding.tvFaceStatus.setText(getString(R.string.status_enable));
        } else {
            binding.tvFaceStatus.setTextColor(getResources().getColor(R.color.text_black_gray));
            binding.tvFaceStatus.setText(getString(R.string.status_unable));
        }
    }

    /**
     * Each handler ignores the event's content and uses its arrival only as a signal to re-read
     * state. LocationStartEvent drives the finger status, AddressEvent the face status and
     * SatelliteEvent the head image.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFingerStatusChanged(LocationEvents.LocationStartEvent event) {
        refreshFingerStatus();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFaceStatusChanged(LocationEvents.AddressEvent event) {
        refreshFaceStatus();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUplaodHeadImage(LocationEvents.SatelliteEvent event) {
        loadHeadImage();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
