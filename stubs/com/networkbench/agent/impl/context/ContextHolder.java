// Stand-in for the networkbench (Tingyun) monitoring agent, which no registry serves: the plain members the app's agent files call.
package com.networkbench.agent.impl.context;

import android.content.Context;

public class ContextHolder {
    private static Context context;

    public static Context getContext() {
        return context;
    }
}
