/*
 * Groups the location event types as static nested classes. Twelve of them have no fields, so only
 * their type tells them apart. CityInfo holds a city name and two integer values, assigned in its
 * constructor but left public and mutable.
 */
package com.welbera.mobile.cheryfs2.common.location;

import com.baidu.location.BDLocation;

public class LocationEvents {


    public static class PermissionEvent {

    }

    public static class LocationLoadEvent {
    }

    public static class AddressEvent {

    }

    public static class CityInfo{
        public String cityName ;
        public int cityCode;
        public int cityLevel;

        public CityInfo(String cityName,int cityCode,int cityLevel){
            this.cityName = cityName;
            this.cityCode = cityCode;
            this.cityLevel = cityLevel;
        }
    }

    public static class LocationEvent {
        /**
         * The field is final, so the BDLocation reference cannot be replaced after construction,
         * although the object it points to can still change.
         */
        public final BDLocation location;

        public LocationEvent(BDLocation location) {
            this.location = location;
        }
    }


    public static class GpsStatusEvent {
    }

    public static class OrientationEvent {

    }

    public static class LocationStartEvent {
    }

    public static class LocationFixEvent {

    }

    public static class LocationErrorEvent {

    }

    public static class CityChangeEvent {
    }

    public static class SatelliteEvent {

    }


    public static class LocationStopEvent {
    }

    public static class NetworkStateEvent {
    }

}
