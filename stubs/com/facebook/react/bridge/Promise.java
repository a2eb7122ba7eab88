package com.facebook.react.bridge;

/**
 * Stand-in for React Native's Promise (React Native): settles the JS promise of a native method.
 */
public interface Promise {

    void resolve(Object value);

    void reject(String code, String message);

    void reject(String code, String message, Throwable throwable);

    void reject(Throwable throwable);
}
