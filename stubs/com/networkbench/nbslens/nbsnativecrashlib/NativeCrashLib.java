// Stand-in for the networkbench (Tingyun) monitoring agent, which no registry serves: the plain members the app's agent files call.
package com.networkbench.nbslens.nbsnativecrashlib;

import android.content.Context;

/** The native crash library is a device binary: there is none to initialise, so the result is -1. */
public class NativeCrashLib {
    public static int initNativeCrash(Context context) {
        return -1;
    }
}
