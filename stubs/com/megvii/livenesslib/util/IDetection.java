package com.megvii.livenesslib.util;

/** Stand-in for the Megvii liveness settings (not served): how many actions a liveness check asks for. */
public class IDetection {

    public static int actionNum = 3;

    public static void setActionNum(int num) {
        actionNum = num;
    }
}
