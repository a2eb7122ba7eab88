package com.facebook.react.modules.core;

import javax.annotation.Nullable;

/**
 * Stand-in for React Native's DeviceEventManagerModule (React Native): holds the JS event emitter
 * interface; ReactContext.getJSModule gives an emitter that keeps each event.
 */
public class DeviceEventManagerModule {

    public interface RCTDeviceEventEmitter {

        void emit(String eventName, @Nullable Object data);
    }
}
