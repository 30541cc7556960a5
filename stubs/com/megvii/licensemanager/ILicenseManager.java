package com.megvii.licensemanager;

/** Stand-in for the Megvii SDK (not served): what the cloud licence core registers. */
public interface ILicenseManager {
    long checkCachedLicense();
}
