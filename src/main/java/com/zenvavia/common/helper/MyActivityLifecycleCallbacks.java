/*
 * Tracks the most recently created or resumed activity and whether the app is in the background. A
 * count of started activities rises on each start and falls on each stop. When it reaches zero
 * outside a configuration change, the app is marked as backgrounded. The next resume then sends a
 * local "back_to_forground" broadcast.
 */
package com.zenvavia.common.helper;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.lang.ref.WeakReference;

public class MyActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    /**
     * Held weakly so a finished activity can be garbage collected, after which getCurActivity
     * returns null.
     */
    private WeakReference<Activity> sCurrentActivityWeakRef;
    /**
     * Static and initially true, so the first resume after launch also sends the broadcast.
     */
    private static boolean isBackGround = true;
    /**
     * Number of activities currently started; zero means the app is in the background.
     */
    private int startedCount = 0;

    public Activity getCurActivity() {
        Activity currentActivity = null;
        if (sCurrentActivityWeakRef != null) {
            currentActivity = sCurrentActivityWeakRef.get();
        }
        return currentActivity;
    }

    private MyActivityLifecycleCallbacks() {
    }

    private static class Holder {
        static MyActivityLifecycleCallbacks sInstance=new MyActivityLifecycleCallbacks();
    }

    public static MyActivityLifecycleCallbacks getInstance() {
        return Holder.sInstance;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        sCurrentActivityWeakRef = new WeakReference<Activity>(activity);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        startedCount++;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        sCurrentActivityWeakRef = new WeakReference<Activity>(activity);

        // The flag is set back to true when the last started activity stops.
        if(isBackGround){
            LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("back_to_forground"));
        }

        isBackGround=false;
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        // This guard keeps the count from going negative if a stop arrives without a matching
        // start.
        if (startedCount > 0) {
            startedCount--;
        }
        // A rotation stops and then restarts the activity, so skipping that case avoids a false
        // background-to-foreground broadcast.
        if (startedCount == 0 && !activity.isChangingConfigurations()) {
            isBackGround = true;
        }
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

    }
}
