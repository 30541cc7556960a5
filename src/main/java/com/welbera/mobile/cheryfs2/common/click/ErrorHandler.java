/*
 * Logs an API error with its code, posts a GPS status event on the event bus when the code is 20
 * or 1, and shows the error message as a short toast.
 */
package com.welbera.mobile.cheryfs2.common.click;

import com.welbera.mobile.cheryfs2.common.location.LocationEvents;
import com.welbera.mobile.cheryfs2.common.utilcode.ToastUtils;
import com.welbera.mobile.cheryfs2.model.http.ApiException;

import com.orhanobut.logger.Logger;

import org.greenrobot.eventbus.EventBus;

public class ErrorHandler {
    public static void handleError(Throwable t) {
        // The argument must be an ApiException, because it is cast without a check.
        ApiException apiException = (ApiException) t;
        Logger.e(apiException.getErrorCode() + apiException.getMessage());
        if (apiException.getErrorCode() == 20) {
            EventBus.getDefault().post(new LocationEvents.GpsStatusEvent());
        } else if (apiException.getErrorCode() == 1) {
            EventBus.getDefault().post(new LocationEvents.GpsStatusEvent());
        }
        ToastUtils.showShort(apiException.getMessage());
    }
}
