/*
 * Keeps an app-wide list of Activity class names in the order they were added, and answers from
 * the last name whether the hall list should refresh.
 */
package com.yj.yanjintour.utils;

import android.app.Activity;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class ActivityCollectorUtils {

    public static List<String> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        activities.add(activity.getClass().getName());
    }

    public static boolean isRefreshHallList() {
        // Returns false when the most recently added name is one of the three activities listed
        // here, and true otherwise. The list needs at least one entry, because on an empty list
        // get(size() - 1) throws.
        if (TextUtils.equals(activities.get(activities.size() - 1), "com.yj.yanjintour.activity.RequirmentInfoActivity") || TextUtils.equals(activities.get(activities.size() - 1), "com.yj.yanjintour.activity.ServiceInfoActivity") || TextUtils.equals(activities.get(activities.size() - 1), "com.yj.yanjintour.activity.SelectServiceActivity"))
            return false;
        else
            return true;
    }
}
