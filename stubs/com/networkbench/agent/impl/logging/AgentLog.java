// Stand-in for the networkbench (Tingyun) monitoring agent, which no registry serves: the plain members the app's agent files call.
package com.networkbench.agent.impl.logging;

import android.util.Log;

public class AgentLog {
    public static void warn(String message) {
        Log.w(LoggerFactory.getLogger().getTag(), message);
    }

    public static void debug(String message) {
        Log.d(LoggerFactory.getLogger().getTag(), message);
    }
}
