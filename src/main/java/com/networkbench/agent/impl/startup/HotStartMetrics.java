package com.networkbench.agent.impl.startup;

import com.networkbench.a.a.a.n;
import com.networkbench.a.a.a.q;
import com.networkbench.agent.impl.harvest.type.HarvestableObject;
import com.networkbench.agent.impl.util.AgentConfig;

import java.util.concurrent.TimeUnit;

/**
 * Reports the hot start count with the configured interval and the time the JSON is built.
 */
public class HotStartMetrics extends HarvestableObject {
    private int count;


    public int getCount() {
        return count;
    }

    @Override
    public n asJsonObject() {
        n json = new n();
        json.a("type", new q("hotStartMetrics"));
        json.a("interval", new q(AgentConfig.getInstance().getInterval()));
        // Whole seconds, truncated: 12,999 ms becomes 12.
        json.a("timestamp", new q(TimeUnit.SECONDS.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS)));
        json.a("count", new q(count));
        return json;
    }

    public void resetCount() {
        count = 0;
    }
}
