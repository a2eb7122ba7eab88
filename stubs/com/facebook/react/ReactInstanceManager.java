package com.facebook.react;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for React Native's ReactInstanceManager (React Native): there is no JS engine, so the
 * instance is the ReactApplicationContext holding every native module of the packages, made at
 * once; host lifecycle and activity results of the current activity are passed to it.
 */
public class ReactInstanceManager {

    private final ReactApplicationContext reactContext;

    public ReactInstanceManager(Application application, List<ReactPackage> packages) {
        reactContext = new ReactApplicationContext(application);
        List<NativeModule> modules = new ArrayList<>();
        for (ReactPackage reactPackage : packages) {
            modules.addAll(reactPackage.createNativeModules(reactContext));
        }
        reactContext.initializeWithModules(modules);
    }

    public ReactContext getCurrentReactContext() {
        return reactContext;
    }

    public void onHostResume(Activity activity) {
        reactContext.onHostResume(activity);
    }

    public void onHostPause(Activity activity) {
        if (activity == reactContext.getCurrentActivity()) {
            reactContext.onHostPause();
        }
    }

    public void onHostDestroy(Activity activity) {
        if (activity == reactContext.getCurrentActivity()) {
            reactContext.onHostDestroy();
        }
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        reactContext.onActivityResult(activity, requestCode, resultCode, data);
    }
}
