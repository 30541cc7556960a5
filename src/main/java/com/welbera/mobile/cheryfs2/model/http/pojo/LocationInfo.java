/*
 * Has setters but no getters, so its values are read by whatever serializes its fields. The fields
 * are primitives that default to 0, so a fix whose coordinates were never set reads as latitude 0
 * and longitude 0.
 */
package com.welbera.mobile.cheryfs2.model.http.pojo;

import java.io.Serializable;

/**
 * 定位信息：精度、地址和经纬度，随登录、切换网点等请求以 JSON 文本发送。
 */
public class LocationInfo implements Serializable {
    /**
     * 定位精度（半径，米）
     */
    private float accuracy;
    /**
     * 地址
     */
    private String address;
    /**
     * 纬度
     */
    private double latitude;
    /**
     * 经度
     */
    private double longitude;

    public void setAccuracy(float accuracy) {
        this.accuracy = accuracy;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
