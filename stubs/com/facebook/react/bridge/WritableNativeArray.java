package com.facebook.react.bridge;

import java.util.ArrayList;

/**
 * Stand-in for React Native's WritableNativeArray (React Native): an array native code hands to
 * JS, held in a plain Java list.
 */
public class WritableNativeArray {

    private final ArrayList<Object> values = new ArrayList<>();

    public ArrayList<Object> toArrayList() {
        return new ArrayList<>(values);
    }

    void pushValue(Object value) {
        values.add(value);
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
