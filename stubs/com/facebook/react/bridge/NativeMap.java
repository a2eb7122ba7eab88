package com.facebook.react.bridge;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for React Native's NativeMap (React Native): the values of a map passed across the
 * bridge, held in a plain Java map.
 */
public abstract class NativeMap {

    protected final Map<String, Object> values = new LinkedHashMap<>();

    @Override
    public String toString() {
        return values.toString();
    }
}
