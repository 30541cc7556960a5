// Stand-in for the networkbench (Tingyun) monitoring agent, which no registry serves: the plain members the app's agent files call.
package com.networkbench.agent.impl.reflect.error;

public class FieldLookupException extends Exception {
    public FieldLookupException(String message) {
        super(message);
    }
}
