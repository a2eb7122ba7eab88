package com.facebook.react.defaults;

/**
 * Stand-in for React Native's DefaultNewArchitectureEntryPoint (React Native): load() turns the new
 * architecture (Fabric) on; there are no native libraries to load here.
 */
public class DefaultNewArchitectureEntryPoint {

    private static boolean fabricEnabled;

    public static void load() {
        fabricEnabled = true;
    }

    public static boolean getFabricEnabled() {
        return fabricEnabled;
    }
}
