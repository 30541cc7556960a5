/*
 * Turns a failed network call's Throwable into a short toast after logging its message.
 */
package com.welbera.mobile.cheryfs2.common.utils;

import com.orhanobut.logger.Logger;
import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.common.utilcode.ToastUtils;

import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import retrofit2.HttpException;

public class NetErrorUtils {
    /**
     * Checks run in order: an HTTP error response shows the server message, socket or unknown-host
     * errors ask the user to check the network, and a java.util.concurrent TimeoutException shows
     * the timeout text. Anything else shows the throwable's own message.
     */
    public static void handleError(Throwable error){
        Logger.e(error.getMessage());
        if(error instanceof HttpException){
            ToastUtils.showShort(R.string.server_exception);
        }else if(error instanceof SocketException || error instanceof UnknownHostException){
            ToastUtils.showShort(R.string.check_network);
        }else if(error instanceof TimeoutException){
            ToastUtils.showShort(R.string.server_timeout);
        }else{
            ToastUtils.showShort(error.getMessage());
        }
    }
}
