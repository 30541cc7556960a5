package com.megvii.licensemanager;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Megvii cloud licence core (not served; its licence server can't be had): it
 * always refuses, so no registered manager ever gets a licence.
 */
public class Manager {

    private final List<ILicenseManager> managers = new ArrayList<>();

    public Manager(Context context, boolean online) {
    }

    public void registerLicenseManager(ILicenseManager manager) {
        managers.add(manager);
    }

    /** Asks the licence server for a licence: refused, nothing is stored. */
    public void takeLicenseFromNetwork(String uuid) {
    }
}
