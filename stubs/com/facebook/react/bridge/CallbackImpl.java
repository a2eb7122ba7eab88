package com.facebook.react.bridge;

import java.util.ArrayList;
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
}
