package com.megvii.demo.activity;

import android.app.Activity;
import android.os.Bundle;

/** Stand-in for the Megvii ID-card camera screen (a device SDK, not served): it returns "cancelled" at once. */
public class IDCardDetectActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
