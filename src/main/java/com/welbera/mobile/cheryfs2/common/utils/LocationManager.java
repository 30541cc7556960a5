/*
 * Drives the location client held statically on CheryApplication. startLocation starts the client,
 * and the onReceiveLocation callback logs the fix, posts it on EventBus as a LocationEvent, then
 * stops the client. Each start therefore ends after the first location delivered to this listener.
 */
package com.welbera.mobile.cheryfs2.common.utils;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.orhanobut.logger.Logger;
import com.welbera.mobile.cheryfs2.common.event.CheryEvent;
import com.welbera.mobile.cheryfs2.core.CheryApplication;

import org.greenrobot.eventbus.EventBus;

/**
 * 位置管理类
 */

public class LocationManager implements BDLocationListener {

    private static final String TAG = "PositionManager";

    /**
     * 开始定位
     */
    public static void startLocation() {
        Logger.d("startLocation!");
        CheryApplication.mLocationClient.start();
    }

    /**
     * 停止定位
     */
    private static void stopLocation() {
        Logger.d("stopLocation!");
        CheryApplication.mLocationClient.stop();
    }

    /**
     * 判断是否在定位中
     * @return true 定位中，false 定位中断
     */
    private static boolean isStart() {
        return CheryApplication.mLocationClient.isStarted();
    }

    @Override
    public void onReceiveLocation(BDLocation bdLocation) {
        Logger.d(bdLocation.getLocType()+ "\n"  + bdLocation.getLocTypeDescription() + "\n" + bdLocation.getBuildingID());
        EventBus.getDefault().post(new CheryEvent.LocationEvent(bdLocation));
        stopLocation();
    }

    /**
     * 无用
     */
    @Override
    public void onConnectHotSpotMessage(String s, int i) {

    }
}
