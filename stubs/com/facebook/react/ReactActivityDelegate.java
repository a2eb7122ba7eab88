package com.facebook.react;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import java.util.TreeSet;

import javax.annotation.Nullable;

/**
 * Stand-in for React Native's ReactActivityDelegate (React Native): loads the app in the activity.
 * There is no renderer, so the root view is a TextView showing the main component name and the
 * launch options (one "key=value" line each); it passes host lifecycle and activity results to the
 * React instance.
 */
public class ReactActivityDelegate {

    private final Activity activity;
    @Nullable private final String mainComponentName;
    private TextView reactRootView;

    public ReactActivityDelegate(ReactActivity activity, @Nullable String mainComponentName) {
        this.activity = activity;
        this.mainComponentName = mainComponentName;
    }

    @Nullable
    protected Bundle getLaunchOptions() {
        return null;
    }

    public String getMainComponentName() {
        return mainComponentName;
    }

    protected ReactNativeHost getReactNativeHost() {
        return ((ReactApplication) activity.getApplication()).getReactNativeHost();
    }

    public ReactInstanceManager getReactInstanceManager() {
        return getReactNativeHost().getReactInstanceManager();
    }

    public TextView getReactRootView() {
        return reactRootView;
    }

    public void onCreate(Bundle savedInstanceState) {
        if (mainComponentName != null) {
            loadApp(mainComponentName);
        }
    }

    @SuppressWarnings("deprecation")
    protected void loadApp(String appKey) {
        // Makes the React instance (context and native modules) if it is not there yet.
        getReactInstanceManager();
        StringBuilder text = new StringBuilder(appKey);
        Bundle launchOptions = getLaunchOptions();
        if (launchOptions != null) {
            for (String key : new TreeSet<>(launchOptions.keySet())) {
                text.append('\n').append(key).append('=').append(launchOptions.get(key));
            }
        }
        reactRootView = new TextView(activity);
        reactRootView.setText(text);
        activity.setContentView(reactRootView);
    }

    public void onResume() {
        if (getReactNativeHost().hasInstance()) {
            getReactInstanceManager().onHostResume(activity);
        }
    }

    public void onPause() {
        if (getReactNativeHost().hasInstance()) {
            getReactInstanceManager().onHostPause(activity);
        }
    }

    public void onDestroy() {
        if (getReactNativeHost().hasInstance()) {
            getReactInstanceManager().onHostDestroy(activity);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (getReactNativeHost().hasInstance()) {
            getReactInstanceManager().onActivityResult(activity, requestCode, resultCode, data);
        }
    }
}
