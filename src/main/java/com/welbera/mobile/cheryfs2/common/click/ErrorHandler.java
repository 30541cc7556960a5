package com.welbera.mobile.cheryfs2.common.click;

import com.welbera.mobile.cheryfs2.common.location.LocationEvents;
import com.welbera.mobile.cheryfs2.common.utilcode.ToastUtils;
import com.welbera.mobile.cheryfs2.model.http.ApiException;

import org.greenrobot.eventbus.EventBus;

public class ErrorHandler {
    public static void handleError(Throwable t) {
        ApiException apiException = (ApiException) t;
        com.a.a.f_2.a(apiException.getErrorCode() + apiException.getMessage(), new Object[0]);
        if (apiException.getErrorCode() == 20) {
            EventBus.a().d(new LocationEvents.GpsStatusEvent());
        } else if (apiException.getErrorCode() == 1) {
            EventBus.a().d(new LocationEvents.GpsStatusEvent());
        }
        ToastUtils.showShort(apiException.getMessage());
    }
}
