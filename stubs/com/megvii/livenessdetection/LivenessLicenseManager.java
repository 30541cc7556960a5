package com.megvii.livenessdetection;

import android.content.Context;

import com.megvii.licensemanager.ILicenseManager;

/** Stand-in for the Megvii liveness licence manager (not served): no licence is ever cached. */
public class LivenessLicenseManager implements ILicenseManager {

    public LivenessLicenseManager(Context context) {
    }

    /** Seconds of licence left: always 0 (refused). */
    @Override
    public long checkCachedLicense() {
        return 0;
    }
}
