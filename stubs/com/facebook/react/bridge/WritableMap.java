package com.facebook.react.bridge;

/**
 * Stand-in for React Native's WritableMap (React Native): a JS object that native code fills.
 */
public interface WritableMap extends ReadableMap {

    void putString(String key, String value);

    void putBoolean(String key, boolean value);
}
