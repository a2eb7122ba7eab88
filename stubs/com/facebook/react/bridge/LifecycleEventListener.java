package com.facebook.react.bridge;

/**
 * Stand-in for React Native's LifecycleEventListener (React Native): told when the React activity
 * (the host) resumes, pauses and is destroyed.
 */
public interface LifecycleEventListener {

    void onHostResume();

    void onHostPause();

    void onHostDestroy();
}
