package com.baidu.location;

/** Stand-in for the Baidu location listener (not served). */
public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);

    void onConnectHotSpotMessage(String coorType, int errorCode);
}
