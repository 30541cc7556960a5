package com.megvii.demo.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/** Stand-in for the Megvii demo module's settings (not served): kept in its own preferences file. */
public class Configuration {

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("megvii_configuration", Context.MODE_PRIVATE);
    }

    /** A device id made once and kept. */
    public static String getUUID(Context context) {
        String uuid = prefs(context).getString("uuid", null);
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            prefs(context).edit().putString("uuid", uuid).apply();
        }
        return uuid;
    }

    public static void setIsVertical(Context context, boolean vertical) {
        prefs(context).edit().putBoolean("is_vertical", vertical).apply();
    }

    public static void setCardType(Context context, int cardType) {
        prefs(context).edit().putInt("card_type", cardType).apply();
    }
}
