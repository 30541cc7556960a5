package cn.jpush.android.api;

/** Stand-in for JPush's arrived notification (JPush is not served for Android): its id, title, text and extras (JSON). */
public class NotificationMessage {

    public int notificationId;
    public String notificationTitle;
    public String notificationContent;
    public String notificationExtras;
}
