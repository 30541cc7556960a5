// Stand-in for the networkbench (Tingyun) monitoring agent, which no registry serves: the plain members the app's agent files call.
package com.networkbench.agent.impl.harvest.type;

import com.google.gson.JsonObject;

public class HarvestableObject implements Harvestable {
    public JsonObject asJsonObject() {
        return new JsonObject();
    }
}
