/*
 * Starts the application's shared location client on request. As a location listener, it posts
 * each received fix on the event bus and then stops the client, so each start turns into a single
 * fix request rather than continuous updates.
 */
package com.welbera.mobile.cheryfs2.common.click;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.orhanobut.logger.Logger;
import com.welbera.mobile.cheryfs2.common.location.LocationEvents;
import com.welbera.mobile.cheryfs2.core.CheryApplication;

import org.greenrobot.eventbus.EventBus;

/**
 * 定位检测工具
 */
public class LocationHelper implements BDLocationListener {

    public static void startLocation() {
        Logger.d("startLocation!");
        CheryApplication.locationClient.start();
    }

    private static void stopLocation() {
        Logger.d("stopLocation!");
        CheryApplication.locationClient.stop();
    }

    @Override
    public void onReceiveLocation(BDLocation bdLocation) {
        Logger.d(bdLocation.getLocType() + "\n" + bdLocation.getLocTypeDescription() + "\n" + bdLocation.getBuildingID());
        EventBus.getDefault().post(new LocationEvents.LocationEvent(bdLocation));
        // Because the client stops after the fix is posted, getting another fix requires a new
        // startLocation call.
        stopLocation();
    }

    @Override
    public void onConnectHotSpotMessage(String coorType, int errorCode) {

    }

}
