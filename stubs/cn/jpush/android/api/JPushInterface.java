package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Stand-in for JPush's client API (JPush is not served for Android): keeps the alias on this
 * device and reports each alias operation to the app's receiver, as the push service does.
 * Once initialised it fetches, every half second, the messages that the server stand-in
 * (standin.server.PushEndpoints, at app.server.url) holds for this device's alias and delivers each
 * to the app's receiver as an arrived notification.
 */
public class JPushInterface {

    /** The action the app's JPushMessageReceiver is declared for. */
    public static final String ACTION_RECEIVE_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE";

    private static boolean initialized;
    private static volatile Context appContext;
    private static Thread connection;

    public static synchronized void init(Context context) {
        initialized = true;
        appContext = context.getApplicationContext();
        String server = System.getProperty("app.server.url");
        if (connection == null && server != null) {
            connection = new Thread(() -> receive(server), "jpush-stand-in");
            connection.setDaemon(true);
            connection.start();
        }
    }

    public static void setAlias(Context context, int sequence, String alias) {
        String error = alias == null || alias.isEmpty() ? "6002" : null;
        if (error == null) {
            context.getSharedPreferences("jpush_stand_in", Context.MODE_PRIVATE).edit().putString("alias", alias).apply();
        }
        report(context, alias, initialized ? (error == null ? 0 : 6002) : 6001);
    }

    /** Removes the alias; the result of a delete carries no alias. */
    public static void deleteAlias(Context context, int sequence) {
        context.getSharedPreferences("jpush_stand_in", Context.MODE_PRIVATE).edit().remove("alias").apply();
        report(context, null, initialized ? 0 : 6001);
    }

    /** The alias this device holds now, or null. */
    public static String getAlias(Context context) {
        return context.getSharedPreferences("jpush_stand_in", Context.MODE_PRIVATE).getString("alias", null);
    }

    private static void report(Context context, String alias, int errorCode) {
        Intent intent = new Intent(ACTION_RECEIVE_MESSAGE).setPackage(context.getPackageName())
                .putExtra("operation", "alias")
                .putExtra("alias", alias).putExtra("errorCode", errorCode);
        context.sendBroadcast(intent);
    }

    private static void receive(String server) {
        while (true) {
            try {
                Thread.sleep(500);
                Context context = appContext;
                String alias = getAlias(context);
                if (alias == null) continue;
                HttpURLConnection http = (HttpURLConnection) new URL(server + "jpush/pull?alias=" + URLEncoder.encode(alias, "UTF-8")).openConnection();
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                try (InputStream in = http.getInputStream()) {
                    byte[] buf = new byte[4096];
                    for (int n; (n = in.read(buf)) > 0; ) body.write(buf, 0, n);
                }
                JSONArray messages = new JSONObject(body.toString("UTF-8")).optJSONArray("result");
                for (int i = 0; messages != null && i < messages.length(); i++) {
                    JSONObject m = messages.getJSONObject(i);
                    Intent intent = new Intent(ACTION_RECEIVE_MESSAGE).setPackage(context.getPackageName())
                            .putExtra("operation", "notification").putExtra("notificationId", m.getInt("notificationId"))
                            .putExtra("title", m.optString("title")).putExtra("message", m.optString("message"))
                            .putExtra("extras", m.optJSONObject("extras").toString());
                    new Handler(Looper.getMainLooper()).post(() -> context.sendBroadcast(intent));
                }
            } catch (InterruptedException e) {
                return;
            } catch (Exception e) {
                // server not reachable now: try again later, as the push service reconnects
            }
        }
    }
}
