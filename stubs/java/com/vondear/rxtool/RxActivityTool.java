// Stand-in for RxTool's activity stack (not served): the app's ActivityLifecycle adds and removes
// the activities.
package com.vondear.rxtool;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Stack;

public class RxActivityTool {
    private static final Stack<Activity> activityStack = new Stack<>();

    public static void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public static void finishActivity(Activity activity) {
        activityStack.remove(activity);
    }

    public static Activity currentActivity() {
        return activityStack.lastElement();
    }

    public static void finishAllActivity() {
        for (Activity activity : new ArrayList<>(activityStack)) {
            activity.finish();
        }
        activityStack.clear();
    }

    /** Starts the activity; the caller finishes itself where it wants to. */
    public static void skipActivity(Context context, Class<?> goal) {
        context.startActivity(new Intent(context, goal));
    }

    public static void AppExit(Context context) {
        finishAllActivity();
    }
}
