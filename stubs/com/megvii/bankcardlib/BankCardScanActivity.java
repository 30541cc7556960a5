package com.megvii.bankcardlib;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/** Stand-in for the Megvii bank-card camera screen (a device SDK, not served): it returns "cancelled" at once. */
public class BankCardScanActivity extends Activity {

    public static void startForResult(Activity activity, boolean isVertical, int requestCode) {
        activity.startActivityForResult(new Intent(activity, BankCardScanActivity.class).putExtra("isVertical", isVertical), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
