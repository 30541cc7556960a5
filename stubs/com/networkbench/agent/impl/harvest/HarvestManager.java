// Stand-in for the networkbench (Tingyun) monitoring agent, which no registry serves: the plain members the app's agent files call.
package com.networkbench.agent.impl.harvest;

public class HarvestManager {
    private static final HarvestManager INSTANCE = new HarvestManager();
    private StartupCollector startupCollector;

    public static HarvestManager getInstance() {
        return INSTANCE;
    }

    public StartupCollector getStartupCollector() {
        return startupCollector;
    }

    public void clearStartupCollector() {
        startupCollector = null;
    }
}
