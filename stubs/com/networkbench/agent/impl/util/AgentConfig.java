// Stand-in for the networkbench (Tingyun) monitoring agent, which no registry serves: the plain members the app's agent files call.
package com.networkbench.agent.impl.util;

public class AgentConfig {
    private static final AgentConfig INSTANCE = new AgentConfig();
    private int interval = 60;

    public static AgentConfig getInstance() {
        return INSTANCE;
    }

    public int getInterval() {
        return interval;
    }
}
