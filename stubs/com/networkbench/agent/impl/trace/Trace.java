// Stand-in for the networkbench (Tingyun) monitoring agent, which no registry serves: the plain members the app's agent files call.
package com.networkbench.agent.impl.trace;

import java.util.ArrayList;
import java.util.Collection;
import java.util.UUID;

public class Trace {
    public UUID id = UUID.randomUUID();
    public UUID parentId;
    public long startTime;
    private final Collection<UUID> childIds = new ArrayList<>();

    public Collection<UUID> getChildIds() {
        return childIds;
    }
}
