package com.welbera.mobile.cheryfs2.common.click;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.welbera.mobile.cheryfs2.common.location.LocationEvents;
import com.welbera.mobile.cheryfs2.core.CheryApplication;

import org.greenrobot.eventbus.EventBus;

/**
 * 定位检测工具
 */
public class LocationHelper implements BDLocationListener {

    public static void startLocation() {
        com.a.a.f_2.a("startLocation!");
        CheryApplication.locationClient.b();
    }

    private static void stopLocation() {
        com.a.a.f_2.a("stopLocation!");
        CheryApplication.locationClient.c();
    }

    @Override
    public void onReceiveLocation(BDLocation bdLocation) {
        com.a.a.f_2.a(bdLocation.l() + "\n" + bdLocation.m() + "\n" + bdLocation.s());
        EventBus.a().d(new LocationEvents.LocationEvent(bdLocation));
        stopLocation();
    }

    @Override
    public void onConnectHotSpotMessage(String coorType, int errorCode) {

    }

}
