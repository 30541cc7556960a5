package com.welbera.mobile.cheryfs2;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "com.welbera.mobile.cheryfs2";
  public static final String BUILD_TYPE = "debug";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 207;
  public static final String VERSION_NAME = "2.2.8";
}
