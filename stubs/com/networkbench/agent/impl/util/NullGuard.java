// Stand-in for the networkbench (Tingyun) monitoring agent, which no registry serves: the plain members the app's agent files call.
package com.networkbench.agent.impl.util;

import com.networkbench.agent.impl.logging.AgentLog;

/** Notes a null where a value was expected; callers go on and handle it themselves. */
public class NullGuard {
    public static void check(Object value) {
        if (value == null) {
            AgentLog.debug("null value where one was expected");
        }
    }
}
