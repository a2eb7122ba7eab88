package com.facebook.react.bridge;

import android.app.Activity;

import java.util.Map;

import javax.annotation.Nullable;

/**
 * Stand-in for React Native's ReactContextBaseJavaModule (React Native): base of a native module
 * that keeps the React context it was made with.
 */
public abstract class ReactContextBaseJavaModule implements NativeModule {

    private final ReactApplicationContext reactContext;

    public ReactContextBaseJavaModule(ReactApplicationContext reactContext) {
        this.reactContext = reactContext;
    }

    protected final ReactApplicationContext getReactApplicationContext() {
        return reactContext;
    }

    @Nullable
    protected final Activity getCurrentActivity() {
        return reactContext.getCurrentActivity();
    }

    /**
     * Values JS reads as properties of the module; none unless a module gives them.
     */
    @Nullable
    public Map<String, Object> getConstants() {
        return null;
    }
}
