package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;

/** Stand-in for JPush's receiver base (JPush is not served for Android): turns the service's broadcasts into callbacks. */
public abstract class JPushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Only alias results and arrived notifications reach callbacks here; JPush's own receiver
        // also reports tags, opened notifications, messages and connection state.
        if ("alias".equals(intent.getStringExtra("operation"))) {
            onAliasOperatorResult(context, new JPushMessage(intent.getStringExtra("alias"), intent.getIntExtra("errorCode", 0)));
        } else if ("notification".equals(intent.getStringExtra("operation"))) {
            NotificationMessage message = new NotificationMessage();
            message.notificationId = intent.getIntExtra("notificationId", 0);
            message.notificationTitle = intent.getStringExtra("title");
            message.notificationContent = intent.getStringExtra("message");
            message.notificationExtras = intent.getStringExtra("extras");
            onNotifyMessageArrived(context, message);
        }
    }

    public void onAliasOperatorResult(Context context, JPushMessage message) {
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
    }
}
