/*
 * Exposes settings actions to JavaScript under the name "Settings". These cover asking for, or
 * managing, notification permission; opening the debug settings screen; and returning a config map
 * through a promise. The constructor casts the application context to OscarApplication and injects
 * pinManager through its component, so the app must run with that application class.
 */
package com.weldeto.member.react;

import static android.Manifest.permission.POST_NOTIFICATIONS;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.bridge.WritableNativeMap;
import com.weldeto.member.DebugSettingsActivity;
import com.weldeto.member.OscarApplication;
import com.weldeto.member.storage.PinManager;

import javax.inject.Inject;

public class SettingsModule extends ReactContextBaseJavaModule {
    private final OscarApplication application;
    @Inject PinManager pinManager;
    /**
     * Request code passed to requestPermissions; the user's answer is delivered to the activity's
     * onRequestPermissionsResult with this code.
     */
    private static final int PUSH_NOTIFICATIONS_PERMISSION = 1;

    public SettingsModule(ReactApplicationContext reactContext) {
        super(reactContext);
        application = (OscarApplication) reactContext.getApplicationContext();
        application.getComponent().inject(this);
    }

    @Override
    public String getName() {
        return "Settings";
    }

    @ReactMethod
    public void triggerPushNotificationsModal() {
        Activity activity = getCurrentActivity();

        // From Android 13, if POST_NOTIFICATIONS is not granted, the system is asked for it.
        // Otherwise the app's notification settings are opened so the user can change them there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                && ContextCompat.checkSelfPermission(activity, POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity,
                    new String[] { POST_NOTIFICATIONS },
                    PUSH_NOTIFICATIONS_PERMISSION);
        } else {
            // Permission already granted, open the app's notification settings
            Intent permissionIntent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            // The activity is started from the application context rather than from an activity,
            // and Android requires FLAG_ACTIVITY_NEW_TASK for that.
            permissionIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Tells the notification settings screen which app's page to open.
            permissionIntent.putExtra(Settings.EXTRA_APP_PACKAGE, application.getPackageName());
            application.startActivity(permissionIntent);
        }
    }

    @ReactMethod
    public void fetchNativeSettingsConfig(Promise promise) {
        // Any exception while building the map rejects the promise, so the failure reaches
        // JavaScript instead of surfacing in native code.
        try {
            promise.resolve(buildNativeSettingsConfigMap());
        } catch (Exception e) {
            promise.reject(e);
        }
    }

    @ReactMethod
    public void adjustDebugSettings() {
        Intent intent = new Intent(application, DebugSettingsActivity.class);
        // The new-task flag is needed for the same reason as in triggerPushNotificationsModal: the
        // start comes from the application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        application.startActivity(intent);
    }

    private WritableMap buildNativeSettingsConfigMap() {
        WritableMap settingsConfig = new WritableNativeMap();

        // The short-circuit checks make a missing context or manager yield false rather than an
        // exception. areNotificationsEnabled reports whether the user has blocked this app's
        // notifications.
        boolean isNotificationsEnabled = getReactApplicationContext() != null
                && NotificationManagerCompat.from(getReactApplicationContext()) != null
                && NotificationManagerCompat.from(getReactApplicationContext()).areNotificationsEnabled();

        settingsConfig.putBoolean("isPushNotificationEnabled", isNotificationsEnabled);

        // TouchID is always reported as disabled and unavailable
        settingsConfig.putBoolean("isTouchIDEnabled", false);
        settingsConfig.putBoolean("isTouchIDAvailable", false);
        return settingsConfig;
    }
}
