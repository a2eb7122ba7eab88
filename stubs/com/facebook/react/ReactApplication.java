package com.facebook.react;

/**
 * Stand-in for React Native's ReactApplication (React Native): an application that owns the React
 * Native host.
 */
public interface ReactApplication {

    ReactNativeHost getReactNativeHost();

    ReactHost getReactHost();
}
