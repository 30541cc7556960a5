/*
 * Hosts the four bottom-navigation tabs and relays framework callbacks to them. The fragments list
 * built in onCreate is the same list handed to the navigation bar, and each permission answer
 * other than code 36, and each activity result, is passed to all four of those instances. The push
 * alias is set only when the SET_ALIAS preference is empty. Location starts once permission 36 is
 * granted, and each LocationEvent from the default EventBus overwrites the static locationInfo.
 * Back needs two presses within a second to finish this screen and call ActivityStack.finishAll.
 */
package com.welbera.mobile.cheryfs2.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.baidu.location.BDLocation;
import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.NavigationBaseBinding;
import com.welbera.mobile.cheryfs2.common.click.ActivityStack;
import com.welbera.mobile.cheryfs2.common.click.LocationHelper;
import com.welbera.mobile.cheryfs2.common.click.PermissionHelper;
import com.welbera.mobile.cheryfs2.common.constants.SPConstants;
import com.welbera.mobile.cheryfs2.common.location.LocationEvents;
import com.welbera.mobile.cheryfs2.common.utilcode.SPUtils;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.model.dao.helper.UserInfoHelper;
import com.welbera.mobile.cheryfs2.model.http.pojo.LocationInfo;
import com.welbera.mobile.cheryfs2.view.fragment.HomeFragment;
import com.welbera.mobile.cheryfs2.view.fragment.MineFragment;
import com.welbera.mobile.cheryfs2.view.fragment.MyClientsFragment;
import com.welbera.mobile.cheryfs2.view.fragment.OrderInquiryFragment;

import java.util.ArrayList;
import java.util.List;

import cn.jpush.android.api.JPushInterface;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页: 底部导航 首页 / 我的客户 / 订单查询 / 我的。
 * Keeps the latest location fix in locationInfo, which the ID-card OCR request reads.
 */
public class MainActivity1 extends BaseActivity {

    /**
     * Static and created eagerly, so it outlives any one instance and can be read before the first
     * fix. Until a LocationEvent arrives it holds a fresh LocationInfo's defaults.
     */
    public static LocationInfo locationInfo = new LocationInfo();

    private NavigationBaseBinding binding;
    /**
     * Millisecond time of the last press that showed the hint. It starts at 0, so the first press
     * is always more than 1000 ms after it.
     */
    private double lastBackPressTime;
    /**
     * Passed to the navigation bar alongside fragments, in the same order as the fragments are
     * added.
     */
    private String[] tabText = {"首页", "我的客户", "订单查询", "我的"};
    /**
     * Filled once in onCreate; the forwarding loops below reach exactly these four instances.
     */
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * Clears the task, so login (or the previous home after a dealer switch) is not returned to.
     */
    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, MainActivity1.class);
        // CLEAR_TASK only takes effect together with NEW_TASK; the pair leaves this activity as
        // the only one in the task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main_1);

        fragments.add(new HomeFragment());
        fragments.add(new MyClientsFragment());
        fragments.add(new OrderInquiryFragment());
        fragments.add(new MineFragment());

        // Titles, fragments and the support FragmentManager are all given before build() is
        // called.
        binding.navigationBar.titleItems(tabText)
                .fragmentList(fragments)
                .fragmentManager(getSupportFragmentManager())
                .build();

        // 推送别名: 登录后绑定, 退出登录时解绑 (set_alias 清空)
        if (TextUtils.isEmpty(SPUtils.getInstance().getString(SPConstants.SET_ALIAS))) {
            // Skipped when SET_ALIAS already holds a value; otherwise the login name becomes the
            // push alias, with 110 as the call's sequence argument.
            JPushInterface.setAlias(this, 110, UserInfoHelper.getLoginName());
        }

        // Registered before location can start, so no fix is posted while this subscriber is
        // absent; onDestroy undoes it.
        EventBus.getDefault().register(this);
        // 36: location permission request
        if (PermissionHelper.requestLocationPermission(this, 36)) {
            // A true return starts location at once; otherwise the answer arrives in
            // onRequestPermissionsResult with code 36.
            LocationHelper.startLocation();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // A granted 36 starts location. A denied or empty 36 result does nothing and is not
        // forwarded, while every other code goes to all four tabs.
        if (requestCode == 36 && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            LocationHelper.startLocation();
        } else if (requestCode != 36) {
            // the tabs ask through this activity (PermissionHelper), so their answers are handed on
            for (Fragment fragment : fragments) {
                fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // the tabs start their pickers from this activity (e.g. the order tab's CalendarActivity)
        for (Fragment fragment : fragments) {
            // No code is filtered here, so each fragment receives results for requests that are
            // not its own.
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocationEvent(LocationEvents.LocationEvent event) {
        // Radius becomes accuracy, and the address string, latitude and longitude are copied as
        // they are. Delivery is on the main thread.
        BDLocation location = event.location;
        locationInfo.setAccuracy(location.getRadius());
        locationInfo.setAddress(location.getAddrStr());
        locationInfo.setLatitude(location.getLatitude());
        locationInfo.setLongitude(location.getLongitude());
    }

    @Override
    public void onBackPressed() {
        // Example: presses at t and t+800 ms give 800 ≤ 1000, so the app closes. A second press at
        // t+1500 gives 1500 > 1000, which shows the hint again and restarts the window from
        // t+1500.
        double now = System.currentTimeMillis();
        // Two presses within 1000 ms exit; the first press only shows the hint.
        if (now - lastBackPressTime > 1000) {
            Toast.makeText(this, "再次点击退出", Toast.LENGTH_SHORT).show();
            lastBackPressTime = now;
        } else {
            // This activity is finished first, then ActivityStack.finishAll is called for the
            // rest.
            finish();
            ActivityStack.finishAll();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check keeps unregister from running for a subscriber the bus does not hold.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
