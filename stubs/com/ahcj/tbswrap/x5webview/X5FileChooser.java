package com.ahcj.tbswrap.x5webview;

import android.app.Activity;
import android.content.Intent;

/** Stand-in for the tbswrap file chooser (not served): opens the system picker; request code 2222. */
public class X5FileChooser {

    /** Where a camera capture would be written (request code 1111). */
    public static String cameraFilePath;

    static void openChooser(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        activity.startActivityForResult(Intent.createChooser(intent, null), 2222);
    }
}
