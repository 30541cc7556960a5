package com.megvii.idcardquality;

import android.content.Context;

import com.megvii.licensemanager.ILicenseManager;

/** Stand-in for the Megvii ID-card licence manager (not served): no licence is ever cached. */
public class IDCardQualityLicenseManager implements ILicenseManager {

    public IDCardQualityLicenseManager(Context context) {
    }

    /** Seconds of licence left: always 0 (refused). */
    @Override
    public long checkCachedLicense() {
        return 0;
    }

    /** The request context sent to the licence server for this device. */
    public String getContext(String uuid) {
        return uuid;
    }
}
