/*
 * Password login screen that gathers a location fix alongside the form. It registers on the
 * default EventBus, starts location once permission code 36 is granted, and copies each
 * LocationEvent into the instance field locationInfo. LoginPwdHandler receives the binding and
 * this activity, and the stored user from UserInfoHelper is bound as the layout's user.
 */
package com.welbera.mobile.cheryfs2.view.activity.account;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.baidu.location.BDLocation;
import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.LoginBaseBinding;
import com.welbera.mobile.cheryfs2.common.click.LocationHelper;
import com.welbera.mobile.cheryfs2.common.click.PermissionHelper;
import com.welbera.mobile.cheryfs2.common.location.LocationEvents;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.model.dao.helper.UserInfoHelper;
import com.welbera.mobile.cheryfs2.model.http.pojo.LocationInfo;
import com.welbera.mobile.cheryfs2.presenter2.LoginPwdHandler;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 说明: 账号密码登录
 */
public class LoginActivity extends BaseActivity {

    /**
     * 登录时上报的定位信息，由定位结果填充
     */
    public LocationInfo locationInfo = new LocationInfo();

    private LoginBaseBinding binding;
    private LoginPwdHandler presenter;

    public static void launch(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        presenter = new LoginPwdHandler(binding, this);
        binding.setHandler(presenter);
        binding.setUser(UserInfoHelper.getUser());

        // Registered before location can start, so the first fix is delivered here.
        EventBus.getDefault().register(this);
        // 36: 定位权限请求码
        if (PermissionHelper.requestLocationPermission(this, 36)) {
            // A true return starts location at once; otherwise the answer comes to
            // onRequestPermissionsResult with code 36.
            LocationHelper.startLocation();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only a granted 36 starts location. A denial or an empty result is ignored and leaves
        // locationInfo at its defaults, which differ from MainActivity1's static field because
        // this is an instance field.
        if (requestCode == 36 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            LocationHelper.startLocation();
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocationEvent(LocationEvents.LocationEvent event) {
        BDLocation location = event.location;
        // Each fix overwrites all four fields, so locationInfo reflects the latest fix.
        locationInfo.setAccuracy(location.getRadius());
        locationInfo.setAddress(location.getAddrStr());
        locationInfo.setLatitude(location.getLatitude());
        locationInfo.setLongitude(location.getLongitude());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistered only if still registered, matching the register call in onCreate.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
