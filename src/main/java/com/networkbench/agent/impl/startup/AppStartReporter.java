/*
 * Records app-start entries as a harvestable array, typed "appStarts" under the key "starts", and
 * pushes out any pending startup data when an entry arrives. Each add stores the entry through the
 * superclass first. It then queues a background task that takes the startup collector held by
 * HarvestManager, clears it there and sends it with the shared HarvestContext.
 */
package com.networkbench.agent.impl.startup;

import com.networkbench.agent.impl.data.base.HarvestableArray;
import com.networkbench.agent.impl.harvest.HarvestContext;
import com.networkbench.agent.impl.harvest.HarvestManager;
import com.networkbench.agent.impl.harvest.StartupCollector;
import com.networkbench.agent.impl.harvest.type.Harvestable;
import com.networkbench.agent.impl.logging.AgentLog;
import com.networkbench.agent.impl.task.TaskExecutor;

public class AppStartReporter extends HarvestableArray {
    public AppStartReporter() {
        this.typeName = "appStarts";
        this.arrayKey = "starts";
    }
    @Override
    public void add(Harvestable data) {
        super.add(data);
        // The send runs on TaskExecutor, so add returns without waiting for the collector to send.
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    if(HarvestManager.getInstance().getStartupCollector() != null){
                        StartupCollector collector = HarvestManager.getInstance().getStartupCollector();
                        // The collector is cleared before sending, so a later task finds none and
                        // does not send the same collector again.
                        HarvestManager.getInstance().clearStartupCollector();
                        collector.send(HarvestContext.getInstance());
                    }
                } catch (Throwable e) {
                    // Any Throwable, such as one from singletons that are not ready yet, is caught
                    // and logged as a warning, and nothing is sent.
                    AgentLog.warn("核心变量没有初始化完成,不发送启动数据....");
                }
            }
        });

    }
}
