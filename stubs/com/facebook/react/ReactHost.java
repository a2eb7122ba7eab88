package com.facebook.react;

import com.facebook.react.bridge.ReactContext;

import javax.annotation.Nullable;

/**
 * Stand-in for React Native's ReactHost (React Native): the new-architecture host; gives the React
 * context once the instance is up.
 */
public interface ReactHost {

    @Nullable
    ReactContext getCurrentReactContext();
}
