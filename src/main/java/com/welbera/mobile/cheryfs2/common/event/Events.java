package com.welbera.mobile.cheryfs2.common.event;

import com.welbera.mobile.cheryfs2.common.location.LocationEvents;

/**
 * EventBus 事件
 */
public class Events {

    /**
     * 经销商（城市）变更；是 LocationEvents.CityChangeEvent 的子类，订阅后者的页面同样收到
     */
    public static class CityChangeEvent extends LocationEvents.CityChangeEvent {
    }
}
