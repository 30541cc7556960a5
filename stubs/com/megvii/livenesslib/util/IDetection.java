package com.megvii.livenesslib.util;

/** Stand-in for the Megvii liveness settings (not served): how many actions a liveness check asks for. */
public class IDetection {

    /** The liveness screen stand-in asks for no actions (it returns at once): the number is not kept. */
    public static void setActionNum(int num) {
    }
}
