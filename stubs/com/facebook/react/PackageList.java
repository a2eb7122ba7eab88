package com.facebook.react;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for React Native's autolinked PackageList (React Native): the packages of the React
 * Native libraries. The libraries the app names (Expo, InAppBrowser) have no native modules in this
 * stand-in, so the list starts empty; the app adds its own package to it.
 */
public class PackageList {

    public PackageList(ReactNativeHost reactNativeHost) {
    }

    public List<ReactPackage> getPackages() {
        return new ArrayList<>();
    }
}
