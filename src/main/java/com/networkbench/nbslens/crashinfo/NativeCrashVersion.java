/*
 * Supplies two version strings: getNativeCrashVersion() initializes the native crash library with
 * ContextHolder's context and returns its result as text, throwing first if no context is set,
 * while getVersion() returns a fixed string.
 */
package com.networkbench.nbslens.crashinfo;

import com.networkbench.agent.impl.context.ContextHolder;
import com.networkbench.nbslens.nbsnativecrashlib.NativeCrashLib;

public class NativeCrashVersion {
    public static String getNativeCrashVersion(){
        if(ContextHolder.getContext()==null){
            throw new RuntimeException("error initNativeCrash context is null");
        }

        return (NativeCrashLib.initNativeCrash(ContextHolder.getContext()))+"";
    }

    public static String getVersion(){
        return "2.0.1";
    }

}
