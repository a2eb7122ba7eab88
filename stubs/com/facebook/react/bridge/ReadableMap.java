package com.facebook.react.bridge;

import java.util.HashMap;

/**
 * Stand-in for React Native's ReadableMap (React Native): a JS object as native code reads it.
 */
public interface ReadableMap {

    HashMap<String, Object> toHashMap();
}
