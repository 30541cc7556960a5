/*
 * Keeps one process-wide list of activities so that screens can be closed all at once or by exact
 * class. Callers must push an activity when it starts and remove it when it ends, or the list
 * keeps holding activities that have already finished.
 */
package com.welbera.mobile.cheryfs2.common.click;

import android.app.Activity;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * 管理界面栈
 */
public class ActivityStack {

    private static final List<Activity> activities = new ArrayList<>();

    /**
     * Add activity
     */
    public static void push(Activity activity) {
        activities.add(activity);
    }

    /**
     * Remove activity
     */
    public static void remove(Activity activity) {
        activities.remove(activity);
    }

    /**
     * Finish all activities
     */
    public static void finishAll() {
        // Iterates a copy so that push or remove calls made while activities finish cannot change
        // the list under this loop.
        List<Activity> activityList = new ArrayList<>(activities);
        for (Activity activity : activityList) {
            if (!activity.isFinishing()) {
                Logger.d(activity.getClass().getSimpleName());
                activity.finish();
            }
        }
    }

    /**
     * Finish activities by specified class type
     */
    public static void finishAllOf(Class<? extends Activity> activityClass) {
        List<Activity> activityList = new ArrayList<>(activities);
        for (Activity activity : activityList) {
            // Matches only the exact runtime class, so subclasses are skipped; unlike finishAll,
            // this calls finish even on activities that are already finishing.
            if (activity.getClass().equals(activityClass)) {
                Logger.d(activity.getClass().getSimpleName());
                activity.finish();
            }
        }
    }
}
