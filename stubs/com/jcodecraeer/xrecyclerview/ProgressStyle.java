package com.jcodecraeer.xrecyclerview;

/** Stand-in for XRecyclerView's progress style ids (the stand-in draws no progress indicator). */
public class ProgressStyle {
    public static final int BallSpinFadeLoader = 22;
}
