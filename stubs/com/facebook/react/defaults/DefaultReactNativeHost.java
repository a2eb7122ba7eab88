package com.facebook.react.defaults;

import android.app.Application;

import com.facebook.react.ReactNativeHost;

/**
 * Stand-in for React Native's DefaultReactNativeHost (React Native): the ReactNativeHost an app
 * subclasses with its packages.
 */
public abstract class DefaultReactNativeHost extends ReactNativeHost {

    protected DefaultReactNativeHost(Application application) {
        super(application);
    }
}
