/*
 * Handles push SDK callbacks by storing alias results and saving arriving notifications. An alias
 * result goes first to AliasManager for saving or retry. The alias is then stored under
 * "push_alias", a LocationErrorEvent is posted on EventBus, and the alias is logged. An arriving
 * notification is parsed from its extras JSON into a PushMessage and inserted tagged with the
 * stored alias, so the two callbacks share that preference value.
 */
package com.welbera.mobile.cheryfs2.common.jpush;

import android.content.Context;
import android.util.Log;

import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.welbera.mobile.cheryfs2.common.location.LocationEvents;
import com.google.gson.Gson;
import com.welbera.mobile.cheryfs2.common.utilcode.SPUtils;
import com.welbera.mobile.cheryfs2.model.dao.entity.PushMessage;
import com.welbera.mobile.cheryfs2.model.dao.helper.PushMessageHelper;

import org.greenrobot.eventbus.EventBus;

/**
 * 说明: 极光推送receiver
 */

public class MyJPushMessageReceiver extends JPushMessageReceiver {

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        // 处理重新设置别名逻辑
        AliasManager.getInstance().handleAliasResult(context, jPushMessage);
        // Written whatever the error code is, so the alias of a failed attempt also becomes the
        // one onNotifyMessageArrived tags new messages with.
        SPUtils.getInstance().put("push_alias", jPushMessage.getAlias());
        EventBus.getDefault().post(new LocationEvents.LocationErrorEvent());
        Log.d("aaa", "sPushAlias: " + jPushMessage.getAlias());
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        // 保存推送消息 (extras: type, content, time), 归属当前别名, 未读
        PushMessage message = new Gson().fromJson(notificationMessage.notificationExtras, PushMessage.class);
        // Gson fills only the fields present in the extras JSON; title, content and notification
        // id are then taken from the notification itself.
        message.setTitle(notificationMessage.notificationTitle);
        message.setMessage(notificationMessage.notificationContent);
        message.setNotificationId(notificationMessage.notificationId);
        message.setAlias(SPUtils.getInstance().getString("push_alias"));
        PushMessageHelper.insertMessage(message);
    }
}
