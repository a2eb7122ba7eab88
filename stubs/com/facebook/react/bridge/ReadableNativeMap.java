package com.facebook.react.bridge;

import java.util.HashMap;

/**
 * Stand-in for React Native's ReadableNativeMap (React Native): a map that came over the bridge.
 */
public class ReadableNativeMap extends NativeMap implements ReadableMap {

    @Override
    public HashMap<String, Object> toHashMap() {
        return new HashMap<>(values);
    }
}
