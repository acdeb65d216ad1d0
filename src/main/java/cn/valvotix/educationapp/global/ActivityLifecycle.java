package cn.valvotix.educationapp.global;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.vondear.rxtool.RxActivityTool;

/**
 * Keeps RxActivityTool's stack of open activities.
 */
public class ActivityLifecycle implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        RxActivityTool.addActivity(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        RxActivityTool.finishActivity(activity);
    }
}
