/*
 * Starts MainActivity under Robolectric and checks what its launch leaves behind: stored
 * preferences, the notification channel, a local broadcast for an opened push, and the next screen
 * it starts. An unhandled deep link starts nothing and leaves a logged throwable instead.
 */
package com.weldeto.member.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.weldeto.member.OscarApplication;
import com.weldeto.member.fcm.Notifications;
import com.weldeto.member.react.MainReactActivity;
import com.weldeto.member.storage.Preferences;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

  private final Application app = RuntimeEnvironment.getApplication();

  @Test
  public void openedPushIsRecordedThenHomeOpens() {
    final List<Intent> events = new ArrayList<>();
    // The receiver is registered before the activity is built, so the notificationEvent broadcast
    // sent during launch is captured.
    LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
      @Override public void onReceive(Context context, Intent intent) {
        events.add(intent);
      }
    }, new IntentFilter("notificationEvent"));

    // NOTIFICATION_ID in the launch intent marks a launch from a tapped push, and its value must
    // come back as notificationId in the event.
    MainActivity activity = Robolectric.buildActivity(MainActivity.class,
        new Intent(app, MainActivity.class).putExtra(Notifications.NOTIFICATION_ID, "n-7"))
        .setup().get();

    Preferences preferences = new Preferences((OscarApplication) app);
    assertEquals(4269, preferences.getAppVersionCode());
    assertNotNull(app.getSystemService(NotificationManager.class)
        .getNotificationChannel("com.weldeto.member"));
    assertFalse(preferences.getInstallationId().isEmpty());
    assertNotNull(preferences.getKeyGoogleFitDeviceId());
    assertEquals(1, events.size());
    assertEquals("onNotificationOpened", events.get(0).getStringExtra("eventName"));
    assertEquals("n-7", events.get(0).getStringExtra("notificationId"));

    // With no URI in the intent, the next screen must be the React activity opened at the home
    // URI.
    Intent started = shadowOf(activity).getNextStartedActivity();
    assertEquals(MainReactActivity.class.getName(), started.getComponent().getClassName());
    assertEquals(Uri.parse("oscar://home"), started.getData());
  }

  @Test
  public void unhandledUriIsLoggedAndStartsNothing() {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class,
        new Intent(app, MainActivity.class).setData(Uri.parse("oscar://webview"))).setup().get();

    assertNull(shadowOf(activity).getNextStartedActivity());
    boolean logged = false;
    // |= keeps the flag true once any entry for the tag carries the expected message.
    for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FirebaseCrashlytics")) {
      logged |= item.throwable.getMessage().equals("Unhandled URI: oscar://webview");
    }
    assertTrue(logged);
  }
}
