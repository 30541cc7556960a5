package com.baidu.location;

import android.location.Location;

/** Stand-in for the Baidu location result (not served): a fix from Android's LocationManager. */
public class BDLocation {

    /** Baidu's type codes: a GPS fix, a network fix, and no fix. */
    public static final int TypeGpsLocation = 61;
    public static final int TypeNetWorkLocation = 161;
    public static final int TypeCriteriaException = 62;

    private final Location location;
    private final String addrStr;

    public BDLocation(Location location, String addrStr) {
        this.location = location;
        this.addrStr = addrStr;
    }

    /**
     * These are Android's raw WGS-84 coordinates, whereas Baidu's SDK returns GCJ-02 or BD-09
     * ones.
     */
    public double getLatitude() {
        return location == null ? 0 : location.getLatitude();
    }

    public double getLongitude() {
        return location == null ? 0 : location.getLongitude();
    }

    public float getRadius() {
        return location == null ? 0 : location.getAccuracy();
    }

    public String getAddrStr() {
        return addrStr;
    }

    public int getLocType() {
        if (location == null) {
            return TypeCriteriaException;
        }
        return android.location.LocationManager.GPS_PROVIDER.equals(location.getProvider()) ? TypeGpsLocation : TypeNetWorkLocation;
    }

    public String getLocTypeDescription() {
        switch (getLocType()) {
            case TypeGpsLocation:
                return "GPS location successful";
            case TypeNetWorkLocation:
                return "NetWork location successful";
            default:
                return "location failed, no provider or permission";
        }
    }

    /**
     * Always null here; Baidu gives a building id for indoor fixes.
     */
    public String getBuildingID() {
        return null;
    }
}
