/*
 * Logs an error's message, then shows a short toast chosen by the error's type.
 */
package com.welbera.mobile.cheryfs2.common.click;

import com.orhanobut.logger.Logger;
import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.common.utilcode.ToastUtils;

import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import retrofit2.HttpException;

/**
 * 非业务异常（网络、服务器）的吐司提示
 */
public class ExceptionToaster {

    public static void showErrorToast(Throwable error) {
        // String.valueOf turns a null message into the text "null" before it is logged.
        Logger.e(String.valueOf(error.getMessage()));
        // HttpException is checked first, so an HTTP error response shows the server message
        // rather than its own text.
        if (error instanceof HttpException) {
            ToastUtils.showShort(R.string.server_exception);
        } else if (error instanceof SocketTimeoutException || error instanceof TimeoutException) {
            ToastUtils.showShort(R.string.server_timeout);
        } else if (error instanceof SocketException || error instanceof UnknownHostException) {
            ToastUtils.showShort(R.string.check_network);
        } else {
            // Any other error shows its own message as the toast text.
            ToastUtils.showShort(error.getMessage());
        }
    }
}
