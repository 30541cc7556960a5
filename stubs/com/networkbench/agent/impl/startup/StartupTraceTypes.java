// Stand-in for the networkbench (Tingyun) monitoring agent, which no registry serves: the plain members the app's agent files call.
package com.networkbench.agent.impl.startup;

public class StartupTraceTypes {
    public enum LoadType {
        appStart, pageLoading
    }

    public enum TraceType {
        METHOD(0), NETWORK(1);

        private final int value;

        TraceType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum CallType {
        SYNC(0), ASYNC(1);

        private final int value;

        CallType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
