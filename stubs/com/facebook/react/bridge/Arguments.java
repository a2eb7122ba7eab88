package com.facebook.react.bridge;

import java.util.List;
import java.util.Map;

/**
 * Stand-in for React Native's Arguments (React Native): makes the maps and arrays handed to JS.
 */
public class Arguments {

    public static WritableMap createMap() {
        return new WritableNativeMap();
    }

    public static WritableNativeMap makeNativeMap(Map<String, Object> map) {
        WritableNativeMap nativeMap = new WritableNativeMap();
        nativeMap.values.putAll(map);
        return nativeMap;
    }

    public static WritableNativeArray makeNativeArray(List<?> list) {
        WritableNativeArray nativeArray = new WritableNativeArray();
        for (Object value : list) {
            nativeArray.pushValue(value);
        }
        return nativeArray;
    }
}
