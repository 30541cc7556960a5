// Stand-in for the networkbench (Tingyun) monitoring agent, which no registry serves: the plain members the app's agent files call.
package com.networkbench.agent.impl.data.base;

import com.networkbench.agent.impl.harvest.type.Harvestable;

import java.util.ArrayList;
import java.util.List;

public class HarvestableArray implements Harvestable {
    protected String typeName;
    protected String arrayKey;
    private final List<Harvestable> items = new ArrayList<>();

    public void add(Harvestable data) {
        items.add(data);
    }
}
