package com.facebook.react.bridge;

/**
 * Stand-in for React Native's WritableNativeMap (React Native): a map native code builds for JS.
 */
public class WritableNativeMap extends ReadableNativeMap implements WritableMap {

    @Override
    public void putString(String key, String value) {
        values.put(key, value);
    }

    @Override
    public void putBoolean(String key, boolean value) {
        values.put(key, value);
    }
}
