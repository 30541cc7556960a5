package com.logging.core;

import android.util.Log;

/** Stand-in for a logging printer (not served): formats like String.format and writes to Android's log. */
public class LogPrinter {

    public static void log(String message, Object... args) {
        Log.d("LogPrinter", args.length == 0 ? message : String.format(message, args));
    }
}
