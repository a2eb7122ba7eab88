/*
 * Carries push-notification events from native code to JavaScript. The constructor registers a
 * local broadcast receiver for the "notificationEvent" action, and each broadcast is routed by its
 * "eventName" extra to a method that builds a map and emits it through the device event emitter.
 * JavaScript starts the process with fetchRegistration, which checks Play services and then
 * schedules a registration attempt, unless the session is impersonating a user. An event that
 * arrives while no JavaScript instance is active is logged and dropped.
 */
package com.weldeto.member.react;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.weldeto.member.BuildConfig;
import com.weldeto.member.fcm.OscarFirebaseMessagingRegistrationIntentService;
import com.weldeto.member.storage.Preferences;

import javax.inject.Inject;

import timber.log.Timber;

public class PushNotificationsEmitterModule extends ReactContextBaseJavaModule {
    private final static String TAG = "PushNotificationsEmitter";

    private Preferences preferences;
    private LocalBroadcastReceiver mLocalBroadcastReceiver;

    @Inject
    public PushNotificationsEmitterModule(ReactApplicationContext reactContext, Preferences preferences) {
        super(reactContext);
        this.preferences = preferences;
        // Each module instance registers its own receiver, once, here. It only sees intents sent
        // through LocalBroadcastManager with the "notificationEvent" action, not system-wide
        // broadcasts.
        this.mLocalBroadcastReceiver = new LocalBroadcastReceiver();
        LocalBroadcastManager.getInstance(reactContext).registerReceiver(mLocalBroadcastReceiver, new IntentFilter("notificationEvent"));
    }

    // Schedule registration of the app with Firebase Cloud Messaging
    private void registerWithFcm() {
        if (preferences.isImpersonatingUser()) {
            // Impersonated sessions don't register for push notifications
            return;
        }
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        int resultCode = googleApiAvailability.isGooglePlayServicesAvailable(getReactApplicationContext());

        // Any result other than SUCCESS shows Play services' own error dialog on the current
        // activity, with request code 0, and skips scheduling.
        if (resultCode != ConnectionResult.SUCCESS) {
            Timber.d("Play services not available");
            googleApiAvailability.getErrorDialog(getCurrentActivity(), resultCode, 0).show();
            return;
        }

        // This only schedules the attempt, and nothing is returned here; a token reaches
        // JavaScript later through an "onDeviceRegistered" broadcast.
        OscarFirebaseMessagingRegistrationIntentService.scheduleRegistrationAttempt(getReactApplicationContext());
    }

    @ReactMethod
    public void fetchRegistration() {
        registerWithFcm();
    }

    @Override
    public String getName() {
        // JavaScript looks this module up by the name "PushNotificationsEmitter".
        return TAG;
    }

    /**
     * The payload always has the same three keys: this build's application id, the token as
     * "deviceToken", and the fixed service value "gcm".
     */
    public void sendRegistrationEvent(String tokenId) {
        WritableMap params = Arguments.createMap();
        params.putString("app", BuildConfig.APPLICATION_ID);
        params.putString("deviceToken", tokenId);
        params.putString("service", "gcm");

        sendEvent("onDeviceRegistered", params);
    }

    public void sendNotificationOpened(String notificationId) {
        WritableMap params = Arguments.createMap();
        params.putString("notificationId", notificationId);

        sendEvent("onNotificationOpened", params);
    }

    private void sendEvent(String eventName, WritableMap params) {
        ReactContext reactContext = getReactApplicationContext();

        // Events are not queued for later delivery; without an active instance the else branch
        // only logs.
        if (reactContext.hasActiveCatalystInstance()) {
            reactContext
                    .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                    .emit(eventName, params);
        } else {
            Timber.d("JS bundle is not available to register device");
        }
    }

    /**
     * addListener and removeListeners keep this net count; they are the calls JavaScript event
     * emitters make on a native module.
     */
    private int listenerCount = 0;

    @ReactMethod
    public void addListener(String event) {
        listenerCount++;
    }

    @ReactMethod
    public void removeListeners(Integer count) {
        listenerCount -= count;
    }

    private class LocalBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the two known event names are handled; a broadcast with any other name does
            // nothing.
            String eventName = intent.getStringExtra("eventName");

            if (eventName.equals("onDeviceRegistered")) {
                String tokenId = intent.getStringExtra("tokenId");

                PushNotificationsEmitterModule.this.sendRegistrationEvent(tokenId);
            } else if (eventName.equals("onNotificationOpened")) {
                String notificationId = intent.getStringExtra("notificationId");

                PushNotificationsEmitterModule.this.sendNotificationOpened(notificationId);
            }
        }
    }
}
