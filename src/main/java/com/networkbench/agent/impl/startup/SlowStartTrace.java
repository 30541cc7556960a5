/*
 * Collects the trace segments of a slow app start under one root segment and serializes them as a
 * nested "stacks" tree beside empty cpu and mem arrays. The constructor stamps the start time,
 * addTrace stores segments by id, and completeSlowStart stamps the end time once. asJsonObject
 * links children through each node's child id list, while buildDetailJson finds them by scanning
 * every stored trace's parentId. Both builders express times relative to startTime. Both also drop
 * segments that start after endTime, so completeSlowStart or setEndTime must run before
 * serializing, because with endTime still 0 even the root is skipped and stacks is null.
 */
package com.networkbench.agent.impl.startup;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.networkbench.agent.impl.harvest.type.HarvestableObject;
import com.networkbench.agent.impl.logging.AgentLog;
import com.networkbench.agent.impl.trace.Trace;
import com.networkbench.agent.impl.trace.TraceSegment;
import com.networkbench.agent.impl.util.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class SlowStartTrace  extends HarvestableObject {
    public String url = null;

    private long endTime;
    private int requestCount = 0;
    private int errorCount = 0;
    /**
     * Holds segments keyed by id; it is a ConcurrentHashMap, so traces can be put while a builder
     * iterates it.
     */
    protected final ConcurrentHashMap<UUID, Trace> traces;
    public JsonArray stats;
    /**
     * Ids of segments not yet received; addTrace removes an id when its trace is stored.
     */
    public final Set<UUID> pendingIds;
    /**
     * Makes completeSlowStart take effect only on its first call.
     */
    private boolean slowStartDone;
    private int callbackCount = 0;
    /**
     * The baseline that toRelativeTime and toRelativeEnd subtract from absolute timestamps.
     */
    protected long startTime;
    public TraceSegment rootTrace;
    /**
     * Chooses whether an async end past the slow start is reported as -1, in pageLoading mode, or
     * as a relative time.
     */
    private StartupTraceTypes.LoadType loadType;

    public long getEndTime() {
        return this.endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public long getStartTime() {
        return this.startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    /**
     * rootTrace must not be null, because its startTime and status are overwritten here. endTime
     * stays 0 until completion.
     */
    public SlowStartTrace(TraceSegment rootTrace, StartupTraceTypes.LoadType loadType) {
        this.url = null;
        this.requestCount = 0;
        this.errorCount = 0;
        this.traces = new ConcurrentHashMap();
        this.stats = new JsonArray();
        this.pendingIds = Collections.synchronizedSet(new HashSet());
        this.slowStartDone = false;
        this.callbackCount = 0;
        this.startTime = System.currentTimeMillis();
        this.rootTrace = rootTrace;
        this.rootTrace.startTime = System.currentTimeMillis();
        this.rootTrace.status = 0;
        this.loadType = loadType;
    }


    /**
     * Returns the root's absolute end timestamp set by completeSlowStart, not a duration;
     * getElapsedTime gives the duration.
     */
    public long getTotalTime() {
        return this.rootTrace.endTime;
    }

    public void incrementRequestCount() {
        ++this.requestCount;
    }

    public void incrementErrorCount() {
        ++this.errorCount;
    }

    public void incrementCallbackCount() {
        ++this.callbackCount;
    }

    public TraceSegment getRootTrace() {
        return this.rootTrace;
    }

    public ConcurrentHashMap<UUID, Trace> getTraces() {
        return this.traces;
    }

    public JsonObject asJsonObject() {
        JsonObject param = new JsonObject();
        param.add("cpu", new JsonArray());
        param.add("mem", new JsonArray());
        param.add("stacks", this.buildTraceNode(this.rootTrace));
        return param;
    }

    public JsonObject buildDetailJson() {
        JsonObject param = new JsonObject();
        param.add("cpu", new JsonArray());
        param.add("mem", new JsonArray());
        param.add("stacks", this.buildTraceTree(this.rootTrace));
        return param;
    }

    /**
     * A second trace with the same id replaces the first.
     */
    public void addTrace(Trace trace) {
        this.pendingIds.remove(trace.id);
        this.traces.put(trace.id, trace);
    }

    public boolean isSlowStartDone() {
        return this.slowStartDone;
    }

    /**
     * Only the first call fixes the end times and returns this. Every later call returns null, so
     * a caller can tell which call completed the trace.
     */
    public SlowStartTrace completeSlowStart() {
        if (this.slowStartDone) {
            return null;
        } else {
            AgentLog.debug("Completing slowStartTrace trace size of " + this.traces.size());
            this.slowStartDone = true;
            this.rootTrace.endTime = System.currentTimeMillis();
            this.endTime = this.rootTrace.endTime;
            return this;
        }
    }

    // -1 marks a missing time and is passed through unchanged
    private long toRelativeTime(long timestamp) {
        // With a startTime of 1000, a timestamp of 1250 gives 250.
        return timestamp == -1L ? timestamp : timestamp - this.startTime;
    }

    // While a page is loading, an end that lies past the slow start is reported as -1
    private long toRelativeEnd(TraceSegment trace) {
        // exceedsEnd is set by shouldSkip, which both builders call before this method. It is only
        // ever set to true here, never cleared.
        if (this.loadType == StartupTraceTypes.LoadType.pageLoading && trace.exceedsEnd) {
            return -1L;
        } else {
            return trace.endTime == -1L ? trace.endTime : trace.endTime - this.startTime;
        }
    }

    /**
     * Emits [callStart, start, end, name, type, callType, [threadId, threadName], node json,
     * children, status]. Children are the stored traces whose parentId is the same object as this
     * node's id, and the method recurses through them.
     */
    public JsonArray buildTraceTree(Trace trace) {
        if (!(trace instanceof TraceSegment)) {
            return null;
        }
        TraceSegment node = (TraceSegment) trace;
        // A network segment with no request or an empty URL is dropped together with its whole
        // subtree.
        if (node.type == StartupTraceTypes.TraceType.NETWORK.getValue() && (node.request == null || StringUtils.isEmpty(node.request.getUrl()))) {
            return null;
        }
        if (this.shouldSkip(node)) {
            return null;
        }
        JsonArray param = new JsonArray();
        // SYNC calls report 0 as their first element, and other call types report their relative
        // start.
        param.add(new JsonPrimitive(node.callType == StartupTraceTypes.CallType.SYNC.getValue() ? 0L : this.toRelativeTime(node.startTime)));
        param.add(new JsonPrimitive(this.toRelativeTime(node.startTime)));
        param.add(new JsonPrimitive(this.toRelativeEnd(node)));
        param.add(new JsonPrimitive(node.name));
        param.add(new JsonPrimitive(node.type));
        param.add(new JsonPrimitive(Integer.valueOf(node.callType)));
        param.add((JsonElement) this.buildKeyValue(node.threadId, node.threadName));
        param.add(node.toJson(this));
        List<Trace> childNodes = new ArrayList();
        JsonArray childParams = new JsonArray();
        // A node with a null id gets an empty child array.
        if (node.id != null) {
            Iterator entryIterator = this.traces.entrySet().iterator();

            while (entryIterator.hasNext()) {
                Map.Entry<UUID, Trace> entry = (Map.Entry) entryIterator.next();
                if (node.id == ((Trace) entry.getValue()).parentId) {
                    childNodes.add((Trace) entry.getValue());
                }
            }
        }

        this.sortByStartTime(childNodes);
        Iterator childIterator = childNodes.iterator();

        while (childIterator.hasNext()) {
            Trace child = (Trace) childIterator.next();
            // Children that were skipped return null and are left out.
            JsonArray p = this.buildTraceTree(child);
            if (p != null) {
                childParams.add((JsonElement) p);
            }
        }

        param.add((JsonElement) childParams);
        param.add(new JsonPrimitive(Integer.valueOf(node.status)));
        return param;
    }

    /**
     * Sorts in place by absolute startTime with pairwise swaps. For starts [30,10,20], i=0 gives
     * [10,30,20], then i=1 gives [10,20,30]. Equal start times are never swapped with each other.
     */
    public void sortByStartTime(List<Trace> childNodes) {
        for (int i = 0; i < childNodes.size(); ++i) {
            for (int j = i + 1; j < childNodes.size(); ++j) {
                if (((Trace) childNodes.get(i)).startTime > ((Trace) childNodes.get(j)).startTime) {
                    Trace temp = (Trace) childNodes.get(i);
                    childNodes.set(i, childNodes.get(j));
                    childNodes.set(j, temp);
                }
            }
        }

    }

    /**
     * Uses the same array layout as buildTraceTree, but children come from this node's child id
     * list. Ids with no stored trace are ignored.
     */
    protected JsonArray buildTraceNode(Trace trace) {
        if (!(trace instanceof TraceSegment)) {
            return null;
        }
        TraceSegment node = (TraceSegment) trace;
        JsonArray param = new JsonArray();
        if (node.type == StartupTraceTypes.TraceType.NETWORK.getValue() && (node.request == null || StringUtils.isEmpty(node.request.getUrl()))) {
            return null;
        }
        if (this.shouldSkip(node)) {
            return null;
        }
        param.add(new JsonPrimitive(node.callType == StartupTraceTypes.CallType.SYNC.getValue() ? 0L : this.toRelativeTime(node.startTime)));
        param.add(new JsonPrimitive(this.toRelativeTime(node.startTime)));
        param.add(new JsonPrimitive(this.toRelativeEnd(node)));
        param.add(new JsonPrimitive(node.name));
        param.add(new JsonPrimitive(node.type));
        param.add(new JsonPrimitive(Integer.valueOf(node.callType)));
        param.add((JsonElement) this.buildKeyValue(node.threadId, node.threadName));
        param.add(node.toJson(this));
        JsonArray childParams = new JsonArray();
        List<Trace> childNodes = new ArrayList();
        if (!node.getChildIds().isEmpty()) {
            Iterator idIterator = trace.getChildIds().iterator();

            while (idIterator.hasNext()) {
                UUID id = (UUID) idIterator.next();
                Trace child = (Trace) this.traces.get(id);
                if (child != null) {
                    childNodes.add(child);
                }
            }
        }

        this.sortByStartTime(childNodes);
        Iterator childIterator = childNodes.iterator();

        while (childIterator.hasNext()) {
            Trace child = (Trace) childIterator.next();
            if (child != null) {
                JsonArray p = this.buildTraceNode(child);
                if (p != null) {
                    childParams.add((JsonElement) p);
                }
            }
        }

        param.add((JsonElement) childParams);
        param.add(new JsonPrimitive(Integer.valueOf(node.status)));
        return param;
    }

    // Skips traces that start after the slow start ended; async traces ending after it get flagged
    private boolean shouldSkip(TraceSegment node) {
        // With an endTime of 5000, a segment starting at 5200 is skipped.
        if (node.startTime > this.endTime) {
            return true;
        } else {
            if (node.callType == StartupTraceTypes.CallType.ASYNC.getValue()) {
                // An async end before its start, such as -1, is clamped to the start. A start of
                // 1200 with an end of -1 becomes an end of 1200.
                if (node.startTime > node.endTime) {
                    node.endTime = node.startTime;
                }

                // This changes the node itself, and toRelativeEnd then reports its end as -1 when
                // in pageLoading mode.
                if (node.endTime > this.getEndTime()) {
                    node.exceedsEnd = true;
                }
            }
            return false;
        }
    }


    public JsonArray buildKeyValue(long key, String value) {
        JsonArray param = new JsonArray();
        param.add(new JsonPrimitive(key));
        // A null thread name is written as an empty string.
        param.add(new JsonPrimitive(value == null ? "" : value));
        return param;
    }

    public long getElapsedTime() {
        // With a start of 1000 and an end of 4500 this gives 3500. Before completion endTime is 0,
        // so the result is negative.
        return this.endTime - this.startTime;
    }
}
