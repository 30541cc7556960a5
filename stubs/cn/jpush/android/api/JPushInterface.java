package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for JPush's client API (JPush is not served for Android): keeps the alias on this
 * device and reports each alias operation to the app's receiver, as the push service does.
 */
public class JPushInterface {

    /** The action the app's JPushMessageReceiver is declared for. */
    public static final String ACTION_RECEIVE_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE";

    private static boolean initialized;

    public static void init(Context context) {
        initialized = true;
    }

    public static void setAlias(Context context, int sequence, String alias) {
        String error = alias == null || alias.isEmpty() ? "6002" : null;
        if (error == null) {
            context.getSharedPreferences("jpush_stand_in", Context.MODE_PRIVATE).edit().putString("alias", alias).apply();
        }
        report(context, sequence, alias, initialized ? (error == null ? 0 : 6002) : 6001);
    }

    public static void deleteAlias(Context context, int sequence) {
        String alias = getAlias(context);
        context.getSharedPreferences("jpush_stand_in", Context.MODE_PRIVATE).edit().remove("alias").apply();
        report(context, sequence, alias, initialized ? 0 : 6001);
    }

    /** The alias this device holds now, or null. */
    public static String getAlias(Context context) {
        return context.getSharedPreferences("jpush_stand_in", Context.MODE_PRIVATE).getString("alias", null);
    }

    private static void report(Context context, int sequence, String alias, int errorCode) {
        Intent intent = new Intent(ACTION_RECEIVE_MESSAGE).setPackage(context.getPackageName())
                .putExtra("operation", "alias").putExtra("sequence", sequence)
                .putExtra("alias", alias).putExtra("errorCode", errorCode);
        context.sendBroadcast(intent);
    }
}
