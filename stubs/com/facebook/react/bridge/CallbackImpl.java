package com.facebook.react.bridge;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the JS side of a React Native Callback (React Native): keeps the arguments of every
 * invocation so a caller can read what native code called back with.
 */
public class CallbackImpl implements Callback {

    private final List<Object[]> invocations = new ArrayList<>();

    @Override
    public void invoke(Object... args) {
        invocations.add(args);
    }

    public List<Object[]> getInvocations() {
        return Collections.unmodifiableList(invocations);
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder("called back");
        for (Object[] args : invocations) {
            text.append(' ').append(Arrays.toString(args));
        }
        return invocations.isEmpty() ? "not called back" : text.toString();
    }
}
