package com.megvii.livenesslib;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/** Stand-in for the Megvii liveness camera screen (a device SDK, not served): it returns "cancelled" at once. */
public class LivenessActivity extends Activity {

    public static void startForResult(Activity activity, boolean isVertical, int requestCode) {
        activity.startActivityForResult(new Intent(activity, LivenessActivity.class).putExtra("isVertical", isVertical), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
