// Stand-in for SwipeBack's ActivityLifecycleHelper (library not served): registered by the Application,
// it keeps the stack of live activities so a swipe knows which activity lies below the current one.
package com.aitangba.swipeback;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class ActivityLifecycleHelper implements Application.ActivityLifecycleCallbacks {

    private static final List<Activity> sActivities = new ArrayList<>();

    public static ActivityLifecycleHelper build() {
        sActivities.clear();
        return new ActivityLifecycleHelper();
    }

    /** The activity started before the newest one, or null when there is none. */
    static Activity getPreviousActivity() {
        return sActivities.size() < 2 ? null : sActivities.get(sActivities.size() - 2);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        sActivities.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        sActivities.remove(activity);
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
}
