package com.facebook.react.defaults;

import com.facebook.react.ReactActivity;
import com.facebook.react.ReactActivityDelegate;

/**
 * Stand-in for React Native's DefaultReactActivityDelegate (React Native): the ReactActivityDelegate
 * an app subclasses. There is no renderer here, so the Fabric choice changes nothing.
 */
public class DefaultReactActivityDelegate extends ReactActivityDelegate {

    public DefaultReactActivityDelegate(ReactActivity activity, String mainComponentName,
            boolean fabricEnabled) {
        super(activity, mainComponentName);
    }
}
