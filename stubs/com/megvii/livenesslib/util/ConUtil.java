package com.megvii.livenesslib.util;

import android.content.Context;
import android.widget.Toast;

/** Stand-in for the Megvii liveness utilities (not served): shows a short message. */
public class ConUtil {

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
