// Stand-in for the networkbench (Tingyun) monitoring agent, which no registry serves: the plain members the app's agent files call.
package com.networkbench.agent.impl.logging;

public class LoggerFactory {
    private static final Logger LOGGER = new Logger("NBSAgent");

    public static Logger getLogger() {
        return LOGGER;
    }
}
