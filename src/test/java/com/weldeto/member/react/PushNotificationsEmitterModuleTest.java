/*
 * Exercises the PushNotificationsEmitter module's fetchRegistration call, which schedules
 * registration through AlarmManager when Google Play services is present and otherwise shows an
 * error dialog. Each test opens MainReactActivity on an oscar: URI and keeps its React context
 * plus the preferences held by the Environment module. The first test follows the scheduled
 * alarm's PendingIntent into OscarFirebaseMessagingRegistrationIntentService, runs that service,
 * and checks the single onDeviceRegistered event emitted back to JS. The second test also shows
 * that an impersonating session schedules nothing and shows no dialog, even after Play services is
 * installed.
 */
package com.weldeto.member.react;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReadableMap;
import com.weldeto.member.fcm.OscarFirebaseMessagingRegistrationIntentService;
import com.weldeto.member.storage.Preferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PushNotificationsEmitterModuleTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Shadow of the application's AlarmManager, read to find what fetchRegistration scheduled.
     */
    private final ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    private ReactContext react;
    private Preferences preferences;

    @Before
    public void openTheReactScreen() {
        react = Robolectric.buildActivity(MainReactActivity.class, MainReactActivity.newIntent(app, Uri.parse("oscar:")))
                .setup().get().getReactActivityDelegate().getReactInstanceManager().getCurrentReactContext();
        preferences = ((EnvironmentModule) react.getNativeModule("Environment")).preferences;
    }

    /**
     * An enabled package under the Play services name is what the first test adds and what the
     * second test's first call lacks; without it, fetchRegistration shows the dialog instead of
     * scheduling.
     */
    private void installPlayServices() {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.google.android.gms";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        info.applicationInfo.enabled = true;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    @Test
    public void fetchRegistrationSchedulesTheServiceWhoseTokenReachesJs() {
        installPlayServices();
        // before and the later current time bound the trigger time, so the alarm must be set to
        // fire immediately, not after a delay.
        long before = System.currentTimeMillis();
        react.invokeNativeMethod("PushNotificationsEmitter", "fetchRegistration");

        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertTrue(alarm.triggerAtTime >= before && alarm.triggerAtTime <= System.currentTimeMillis());
        Intent registration = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(OscarFirebaseMessagingRegistrationIntentService.class.getName(), registration.getComponent().getClassName());
        // The service is run directly with the saved intent because Robolectric does not fire the
        // alarm on its own.
        Robolectric.buildIntentService(OscarFirebaseMessagingRegistrationIntentService.class, registration)
                .create().handleIntent();
        // Idling the main looper runs queued main-thread work, so any event the service hands off
        // is emitted before the asserts.
        ShadowLooper.idleMainLooper();

        Map<String, Object> expected = new HashMap<>();
        expected.put("app", "com.weldeto.member");
        // The token is read back from preferences instead of being fixed, so the emitted token
        // only has to match the stored FCM token.
        expected.put("deviceToken", preferences.getFcmToken());
        expected.put("service", "gcm");
        assertEquals(1, react.getEmittedEvents().size());
        assertEquals("onDeviceRegistered", react.getEmittedEvents().get(0).getKey());
        assertEquals(expected, ((ReadableMap) react.getEmittedEvents().get(0).getValue()).toHashMap());
    }

    @Test
    public void withoutPlayServicesAnErrorDialogShowsAndImpersonatedSessionsNeverRegister() {
        react.invokeNativeMethod("PushNotificationsEmitter", "fetchRegistration");
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertNull(alarms.getNextScheduledAlarm());

        // Dismissing and resetting clears the first dialog, so the later null check only sees
        // dialogs from the impersonated calls.
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        ShadowAlertDialog.reset();
        // With impersonation on, neither the call without Play services nor the call after
        // installing it may schedule an alarm or show a dialog.
        preferences.setImpersonatingUser(true);
        react.invokeNativeMethod("PushNotificationsEmitter", "fetchRegistration");
        installPlayServices();
        react.invokeNativeMethod("PushNotificationsEmitter", "fetchRegistration");
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertNull(alarms.getNextScheduledAlarm());
    }
}
