package com.debug.log;

import android.util.Log;

/** Stand-in for a debug log printer (not served): writes to Android's log. */
public class LogPrinter {

    public static void print(String message) {
        Log.d("LogPrinter", message);
    }
}
