/*
 * Handles JPush alias results and retries failed ones. onAliasOperatorResult takes a JPushMessage
 * result. On error code 0 it saves the reported alias under SET_ALIAS. On other codes it asks
 * RetryActionIfNeeded, which schedules retries only for codes 6002 or 6014 while a network is
 * connected. Each retry runs on delaySendHandler and calls JPushInterface.setAlias with sequence
 * 110 and the value saved under SET_ALIAS. mContext comes from the most recent callback, and the
 * handler uses it.
 */
package com.welbera.mobile.cheryfs2.common.jpush;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;

import com.welbera.mobile.cheryfs2.common.constants.SPConstants;
import com.welbera.mobile.cheryfs2.common.utilcode.NetworkUtils;
import com.welbera.mobile.cheryfs2.common.utilcode.SPUtils;

/**
 * @des 极光推送 别名 设置
 */

public class AliasOperatorHelper {
    private static final int DELAY_SET_ALIAS = 1122;
    private static AliasOperatorHelper mInstance = null;
    private Context mContext;

    /**
     * 定时设置 极光推送别名
     */
    private Handler delaySendHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DELAY_SET_ALIAS:
                    // Resends the alias last saved under SET_ALIAS, using the context stored by
                    // the latest callback.
                    JPushInterface.setAlias(mContext, 110, SPUtils.getInstance().getString(SPConstants.SET_ALIAS));
                    break;
                default:
                    break;
            }
        }
    };

    private AliasOperatorHelper() {
    }

    /**
     * Lazily creates the single instance. The second null check inside the lock stops two threads
     * that both saw null from each creating one.
     */
    public static AliasOperatorHelper getInstance() {
        if (mInstance == null) {
            synchronized (AliasOperatorHelper.class) {
                if (mInstance == null) {
                    mInstance = new AliasOperatorHelper();
                }
            }
        }
        return mInstance;
    }

    /**
     * 设置别名后回调
     */
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        mContext = context;
        if (0 == jPushMessage.getErrorCode()) {
            //设置成功,则记录已设置
            SPUtils.getInstance().put(SPConstants.SET_ALIAS, jPushMessage.getAlias());
        } else if (!RetryActionIfNeeded(jPushMessage.getErrorCode())) {
            Log.d("aaa", "\u8bbe\u7f6e\u522b\u540d\u91cd\u8bd5\u4e0d\u6210\u529f");
        }

    }

    /**
     * 极光推送 异常重试
     *
     * @return 是否已安排重试
     */
    private boolean RetryActionIfNeeded(int errorCode) {
        // With no connection it returns false at once, so the caller logs the failure and nothing
        // is scheduled.
        if (!NetworkUtils.isConnected()) {
            Log.w("aaa", "no network");
            return false;
        }
        // 仅对错误码 6002、6014 重试：立即一次，120 秒后再一次
        if (errorCode == 6002 || errorCode == 6014) {
            Log.d("aaa", "need retry");
            delaySendHandler.sendEmptyMessage(DELAY_SET_ALIAS);
            // This is a second attempt 120000 ms (120 s) after the immediate one, and it is sent
            // whatever the first attempt's outcome.
            delaySendHandler.sendEmptyMessageDelayed(DELAY_SET_ALIAS, 120000L);
            return true;
        }
        return false;
    }


}
