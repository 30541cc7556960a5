/*
 * Holds mutable static startup settings shared by the agent's code. Only startTime is volatile, so
 * writes to it are seen by other threads.
 */
package com.networkbench.agent.impl.startup;

import com.networkbench.agent.impl.logging.Logger;
import com.networkbench.agent.impl.logging.LoggerFactory;

public class StartupState {
    private static final Logger logger = LoggerFactory.getLogger();
    public static boolean enabled = true;
    public static boolean coldStart = false;
    public static int launchType = 1;
    public static volatile long startTime = 0;
    public static String pageName;
}
