/*
 * Drives OscarFirebaseMessagingRegistrationIntentService through Robolectric's alarm manager.
 * scheduleRegistrationAttempt sets an alarm. runNextAlarm runs the service with that alarm's saved
 * intent and reports when the next alarm, if any, falls due. In the first test no package is
 * installed and no token is saved, and the test follows the retry alarms until they stop. In the
 * second, a Play Services package is installed, and the test checks which runs save a token and
 * send an onDeviceRegistered broadcast.
 */
package com.weldeto.member.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OscarFirebaseMessagingRegistrationIntentServiceTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));

    /**
     * Runs the registration the next alarm would start. Returns the range the delay of the alarm it
     * scheduled in turn lies in (its time less the times after and before the run), or null.
     */
    private long[] runNextAlarm(OscarFirebaseMessagingRegistrationIntentService[] ran) {
        // getNextScheduledAlarm also removes the alarm, so the peek below sees only an alarm this
        // run scheduled.
        Intent intent = new Intent(shadowOf(alarms.getNextScheduledAlarm().operation).getSavedIntent());
        long before = System.currentTimeMillis();
        ran[0] = Robolectric.buildIntentService(OscarFirebaseMessagingRegistrationIntentService.class, intent)
                .create().handleIntent().get();
        // Runs work the service posted to the main looper before the schedule is read.
        ShadowLooper.idleMainLooper();
        long after = System.currentTimeMillis();
        ShadowAlarmManager.ScheduledAlarm next = alarms.peekNextScheduledAlarm();
        // Bracketing by the before and after times gives a range that the true delay must lie in.
        // Example: before 1000, after 1010, service schedules 2000 ahead at 1005, so the trigger
        // is 3005 and the range is [1995, 2005].
        return next == null ? null : new long[] {next.triggerAtTime - after, next.triggerAtTime - before};
    }

    @Test
    public void aFailedTokenLookupIsRetriedAfterTwoFourAndEightSecondsThenStops() {
        OscarFirebaseMessagingRegistrationIntentService[] ran = new OscarFirebaseMessagingRegistrationIntentService[1];
        // This first attempt's alarm is what the loop runs first.
        OscarFirebaseMessagingRegistrationIntentService.scheduleRegistrationAttempt(app);

        // Each failed run schedules the next try after double the previous delay.
        for (long delay : new long[] {2000, 4000, 8000}) {
            long[] range = runNextAlarm(ran);
            assertTrue(delay + " in " + Arrays.toString(range), range[0] <= delay && delay <= range[1]);
        }
        // After the third retry no alarm is scheduled.
        assertNull(runNextAlarm(ran));
        assertNull(ran[0].preferences.getFcmToken());
    }

    @Test
    public void onlyAChangedTokenIsSavedAndSent() {
        PackageInfo playServices = new PackageInfo();
        playServices.packageName = "com.google.android.gms";
        playServices.applicationInfo = new ApplicationInfo();
        playServices.applicationInfo.packageName = playServices.packageName;
        playServices.applicationInfo.enabled = true;
        // Installs an enabled package under the Play Services name.
        shadowOf(app.getPackageManager()).installPackage(playServices);
        final List<String> sent = new ArrayList<>();
        // Records each local notificationEvent broadcast as its event name and token id.
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override public void onReceive(Context context, Intent intent) {
                sent.add(intent.getStringExtra("eventName") + " " + intent.getStringExtra("tokenId"));
            }
        }, new IntentFilter("notificationEvent"));
        OscarFirebaseMessagingRegistrationIntentService[] ran = new OscarFirebaseMessagingRegistrationIntentService[1];

        OscarFirebaseMessagingRegistrationIntentService.scheduleRegistrationAttempt(app);
        runNextAlarm(ran);
        // Keeps the token the first run saved.
        String token = ran[0].preferences.getFcmToken();
        OscarFirebaseMessagingRegistrationIntentService.scheduleRegistrationAttempt(app);
        runNextAlarm(ran);
        // The second run finds the same token and sends nothing more.
        assertEquals(Arrays.asList("onDeviceRegistered " + token), sent);

        // Overwriting the stored token makes the next run see a changed one.
        ran[0].preferences.setFcmToken("token-of-an-earlier-install");
        OscarFirebaseMessagingRegistrationIntentService.scheduleRegistrationAttempt(app);
        runNextAlarm(ran);
        // The token is sent again, and the stored value goes back to it.
        assertEquals(Arrays.asList("onDeviceRegistered " + token, "onDeviceRegistered " + token), sent);
        assertEquals(token, ran[0].preferences.getFcmToken());
    }
}
