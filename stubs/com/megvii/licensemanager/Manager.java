package com.megvii.licensemanager;

import android.content.Context;

/**
 * Stand-in for the Megvii cloud licence core (not served; its licence server can't be had): it
 * always refuses, so no registered manager ever gets a licence.
 */
public class Manager {

    public Manager(Context context, boolean online) {
    }

    public void registerLicenseManager(ILicenseManager manager) {
    }

    /** Asks the licence server for a licence: refused, nothing is stored. */
    public void takeLicenseFromNetwork(String uuid) {
    }
}
