package com.facebook.react.bridge;

/**
 * Stand-in for React Native's NativeModule (React Native): a Java object JS reaches by its name.
 */
public interface NativeModule {

    String getName();
}
