/*
 * Declares the JPush message permission name under the app's package.
 */
package com.welbera.mobile.cheryfs2;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE="com.welbera.mobile.cheryfs2.permission.JPUSH_MESSAGE";
  }
}
