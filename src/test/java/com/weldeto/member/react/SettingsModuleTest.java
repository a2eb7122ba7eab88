/*
 * Covers the Settings native module as JS calls it through MainReactActivity's React context.
 * triggerPushNotificationsModal requests POST_NOTIFICATIONS while that permission is missing, and
 * opens the app's notification settings once it is granted or on SDK levels below Android 13.
 * fetchNativeSettingsConfig resolves a map whose push flag follows NotificationManager's enabled
 * state. adjustDebugSettings starts DebugSettingsActivity, which throws in this build.
 */
package com.weldeto.member.react;

import static android.Manifest.permission.POST_NOTIFICATIONS;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.facebook.react.bridge.PromiseImpl;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReadableMap;
import com.weldeto.member.DebugSettingsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SettingsModuleTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private MainReactActivity screen;
    private ReactContext react;

    @Before
    public void openTheReactScreen() {
        screen = Robolectric.buildActivity(MainReactActivity.class, MainReactActivity.newIntent(app, Uri.parse("oscar:")))
                .setup().get();
        react = screen.getReactActivityDelegate().getReactInstanceManager().getCurrentReactContext();
    }

    @Test
    public void pushModalAsksForThePermissionUntilGrantedThenOpensTheAppsNotificationSettings() {
        // No permission is granted yet, so the call must ask for it instead of opening settings.
        react.invokeNativeMethod("Settings", "triggerPushNotificationsModal");

        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        assertArrayEquals(new String[] {POST_NOTIFICATIONS}, request.requestedPermissions);
        // Request code 1 is the value the module is expected to pass with the permission request.
        assertEquals(1, request.requestCode);
        // Robolectric also records the permission request as a started activity on the
        // application, so it is drained here, and the next read must be null to prove nothing else
        // started.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(app).getNextStartedActivity().getAction());
        assertNull(shadowOf(app).getNextStartedActivity());

        // Granting on the application shadow makes the same call take the settings branch.
        shadowOf(app).grantPermissions(POST_NOTIFICATIONS);
        react.invokeNativeMethod("Settings", "triggerPushNotificationsModal");

        Intent settings = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
        // The package extra must be the app's own id, so settings opens this app's page.
        assertEquals("com.weldeto.member", settings.getStringExtra(Settings.EXTRA_APP_PACKAGE));
    }

    @Test
    public void beforeAndroid13ThePushModalOpensTheNotificationSettingsWithoutAsking() {
        // The real SDK level is saved and restored in finally, so a failing call cannot leave the
        // faked level in place for other tests.
        int sdk = Build.VERSION.SDK_INT;
        // S_V2 is API 32, the last level before Android 13 introduced the runtime notification
        // permission.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.S_V2);
        try {
            react.invokeNativeMethod("Settings", "triggerPushNotificationsModal");
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        // No permission request is recorded at all on this path.
        assertNull(shadowOf(screen).getLastRequestedPermission());
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
    }

    @Test
    public void nativeSettingsConfigReportsWhetherNotificationsAreEnabled() {
        Map<String, Object> expected = new HashMap<>();
        // Both Touch ID keys are expected to be false here; only the push flag is varied below.
        expected.put("isPushNotificationEnabled", true);
        expected.put("isTouchIDEnabled", false);
        expected.put("isTouchIDAvailable", false);
        PromiseImpl enabled = react.invokeNativeMethod("Settings", "fetchNativeSettingsConfig");
        assertEquals(expected, ((ReadableMap) enabled.getValue()).toHashMap());

        // Turning notifications off through the NotificationManager shadow must flip only
        // isPushNotificationEnabled.
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        PromiseImpl disabled = react.invokeNativeMethod("Settings", "fetchNativeSettingsConfig");
        assertEquals(false, ((ReadableMap) disabled.getValue()).toHashMap().get("isPushNotificationEnabled"));
    }

    @Test
    public void adjustDebugSettingsStartsTheDebugScreenWhichRefusesInThisBuild() {
        react.invokeNativeMethod("Settings", "adjustDebugSettings");

        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(DebugSettingsActivity.class.getName(), intent.getComponent().getClassName());
        try {
            // Running the lifecycle must throw IllegalStateException with this exact message;
            // reaching fail means the screen opened.
            Robolectric.buildActivity(DebugSettingsActivity.class, intent).setup();
            fail("the debug settings screen opened");
        } catch (IllegalStateException refused) {
            assertEquals("You should not be here, you're not debug", refused.getMessage());
        }
    }
}
