// Stand-in for the networkbench (Tingyun) monitoring agent, which no registry serves: the plain members the app's agent files call.
package com.networkbench.agent.impl.trace;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

public class TraceSegment extends Trace {
    public long endTime;
    public int status;
    public int type;
    public int callType;
    public String name;
    public String threadName;
    public long threadId;
    public boolean exceedsEnd;
    public Request request;

    public static class Request {
        private final String url;

        public Request(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }
    }

    /** The segment's request URL, or an empty string. */
    public JsonElement toJson(Object owner) {
        return new JsonPrimitive(request == null || request.getUrl() == null ? "" : request.getUrl());
    }
}
