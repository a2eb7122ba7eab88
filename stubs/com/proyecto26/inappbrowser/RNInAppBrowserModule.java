package com.proyecto26.inappbrowser;

import android.app.Activity;

import java.lang.ref.WeakReference;

import javax.annotation.Nullable;

/**
 * Stand-in for react-native-inappbrowser's RNInAppBrowserModule (React Native library): onStart
 * remembers the activity the in-app browser would open from.
 */
public class RNInAppBrowserModule {

    @Nullable private static WeakReference<Activity> startedActivity;

    public static void onStart(Activity activity) {
        startedActivity = new WeakReference<>(activity);
    }

    @Nullable
    public static Activity getStartedActivity() {
        return startedActivity == null ? null : startedActivity.get();
    }
}
