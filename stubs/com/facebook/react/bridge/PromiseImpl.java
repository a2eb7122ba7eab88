/*
 * Records the settlement in fields, where React Native's PromiseImpl instead passes it to the
 * resolve and reject callbacks it is built with.
 */
package com.facebook.react.bridge;

/**
 * Stand-in for the JS side of a React Native Promise (React Native): keeps how it was settled. As in
 * JS, only the first resolve or reject counts.
 */
public class PromiseImpl implements Promise {

    private static final String ERROR_DEFAULT_CODE = "EUNSPECIFIED";

    private boolean resolved;
    private boolean rejected;
    private Object value;
    private String code;
    private String message;
    private Throwable throwable;

    @Override
    public void resolve(Object value) {
        if (isSettled()) {
            return;
        }
        this.resolved = true;
        this.value = value;
    }

    @Override
    public void reject(String code, String message) {
        reject(code, message, null);
    }

    @Override
    public void reject(String code, String message, Throwable throwable) {
        if (isSettled()) {
            return;
        }
        this.rejected = true;
        this.code = code;
        this.message = message;
        this.throwable = throwable;
    }

    @Override
    public void reject(Throwable throwable) {
        reject(ERROR_DEFAULT_CODE, throwable.getMessage(), throwable);
    }

    public boolean isSettled() {
        return resolved || rejected;
    }

    public boolean isResolved() {
        return resolved;
    }

    public boolean isRejected() {
        return rejected;
    }

    public Object getValue() {
        return value;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    @Override
    public String toString() {
        if (resolved) {
            return "resolved " + value;
        }
        return rejected ? "rejected " + code + ": " + message : "pending";
    }
}
