// Stand-in for the networkbench (Tingyun) monitoring agent, which no registry serves: the plain members the app's agent files call.
package com.networkbench.agent.impl.harvest;

/** The agent's collector server can't be had: sending drops the data. */
public class StartupCollector {
    public void send(HarvestContext context) {
    }
}
