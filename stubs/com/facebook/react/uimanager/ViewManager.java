package com.facebook.react.uimanager;

/**
 * Stand-in for React Native's ViewManager (React Native): the type of native views a package may
 * offer. There is no renderer here, so none is made.
 */
public abstract class ViewManager {
}
