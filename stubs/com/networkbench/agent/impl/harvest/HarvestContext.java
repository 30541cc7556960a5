// Stand-in for the networkbench (Tingyun) monitoring agent, which no registry serves: the plain members the app's agent files call.
package com.networkbench.agent.impl.harvest;

public class HarvestContext {
    private static final HarvestContext INSTANCE = new HarvestContext();

    public static HarvestContext getInstance() {
        return INSTANCE;
    }
}
