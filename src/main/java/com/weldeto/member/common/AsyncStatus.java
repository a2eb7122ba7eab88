/*
 * Enumerates the four states of an asynchronous load, with one predicate per state so callers can
 * test a status without comparing constants themselves.
 */
package com.weldeto.member.common;

public enum  AsyncStatus {
    LOADING,
    SUCCESS,
    EMPTY,
    ERROR;

    public boolean isLoading() {
        return this == AsyncStatus.LOADING;
    }

    public boolean isSuccess() {
        return this == AsyncStatus.SUCCESS;
    }

    public boolean isEmpty() {
        return this == AsyncStatus.EMPTY;
    }

    public boolean isError() {
        return this == AsyncStatus.ERROR;
    }
}
