package com.hl.ddandroid.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The open activities of the process (BaseIIActivity adds and removes itself), so a forced update
 * can close them all.
 */
public class FinishActivity {
    private static final FinishActivity sInstance = new FinishActivity();
    private static final List<Activity> sActivities = new ArrayList<>();

    public static FinishActivity getInstance() {
        return sInstance;
    }

    public static void addActivity(Activity activity) {
        sActivities.add(activity);
    }

    public static void removeActivity(Activity activity) {
        sActivities.remove(activity);
    }

    public static void finishAll() {
        for (Activity activity : new ArrayList<>(sActivities)) {
            activity.finish();
        }
        sActivities.clear();
    }
}
