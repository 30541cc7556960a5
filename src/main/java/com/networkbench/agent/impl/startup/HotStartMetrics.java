/*
 * Reports a hot-start count as a JSON object with the fixed type "hotStartMetrics", the configured
 * harvest interval, the current time in whole seconds and the count.
 */
package com.networkbench.agent.impl.startup;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.networkbench.agent.impl.harvest.type.HarvestableObject;
import com.networkbench.agent.impl.util.AgentConfig;

import java.util.concurrent.TimeUnit;

public class HotStartMetrics extends HarvestableObject {
    private int count;


    public int getCount() {
        return count;
    }

    @Override
    public JsonObject asJsonObject() {
        JsonObject json = new JsonObject();
        json.add("type", new JsonPrimitive("hotStartMetrics"));
        json.add("interval", new JsonPrimitive(AgentConfig.getInstance().getInterval()));
        // The conversion truncates, so 12,345 ms becomes 12 s.
        json.add("timestamp", new JsonPrimitive(TimeUnit.SECONDS.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS)));
        json.add("count", new JsonPrimitive(count));
        return json;
    }

    /**
     * asJsonObject reports whatever count holds at the moment it is called.
     */
    public void resetCount() {
        count = 0;
    }
}
