package com.welbera.mobile.cheryfs2.common.jpush;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;

import com.welbera.mobile.cheryfs2.common.utilcode.NetworkUtils;
import com.welbera.mobile.cheryfs2.common.utilcode.SPUtils;

/**
 * 说明: 推送别名管理
 * <p>
 * 设置成功返回码: 0,保存别名。
 * <p>
 * 有网络时返回码 6002 或 6014 会重新设置别名。
 */

public class AliasManager {
    private static AliasManager instance;
    private Context context;
    private String pendingAlias;

    /**
     * Lazily created singleton; the lock is taken only while instance is still null.
     */
    public static AliasManager getInstance() {
        if (instance == null) {
            synchronized (AliasManager.class) {
                if (instance == null) {
                    instance = new AliasManager();    // 只执行一次
                }
            }
        }
        return instance;
    }

    private AliasManager() {
    }

    public void handleAliasResult(Context context, JPushMessage jPushMessage) {
        // The latest result's context is kept because the retry handler passes it to setAlias.
        this.context = context;
        if (jPushMessage.getErrorCode() == 0) {
            retryHandler.removeMessages(1122);
            SPUtils.getInstance().put("set_alias", jPushMessage.getAlias());
        } else {
            pendingAlias = jPushMessage.getAlias();
            if (!shouldRetry(jPushMessage.getErrorCode())) {
                Log.d("aaa", "设置别名重试不成功");
            }
        }
    }

    /**
     * True only when connected and the code is 6002 or 6014. Unless a retry is already pending,
     * setAlias is then queued twice: at once, and again after 1000 * 60 * 2 = 120000 ms, two minutes.
     */
    private boolean shouldRetry(int errorCode) {
        if (!NetworkUtils.isConnected()) {
            Log.w("aaa", "no network");
            return false;
        }
        switch (errorCode) {
            case 6002:
            case 6014:
                Log.d("aaa", "need retry");
                if (!retryHandler.hasMessages(1122)) {
                    retryHandler.sendEmptyMessage(1122);
                    retryHandler.sendEmptyMessageDelayed(1122, 1000 * 60 * 2);
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * A Handler built without a Looper binds to the looper of the thread that creates
     * AliasManager, the first getInstance caller.
     */
    private Handler retryHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1122) {
                // Retries with sequence 110 and the alias from the failed result.
                JPushInterface.setAlias(context, 110, pendingAlias);
            }
        }
    };

}
