/*
 * Robolectric tests that feed a data-only FCM message into a freshly created messaging service and
 * read back, through the shadow NotificationManager, the notification it posts under the message's
 * notification_id. The first test brings up the React screen first, so a React context exists to
 * receive events. It then follows the notification's tap intent through MainActivity and checks
 * the routed WebView URL, the JS event and the queued analytics segments. The second test checks
 * that each notification id keeps its own tap intent and that a repeated id carries its latest
 * payload.
 */
package com.weldeto.member.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.react.bridge.ReactContext;
import com.google.firebase.messaging.RemoteMessage;
import com.weldeto.member.MainActivity;
import com.weldeto.member.MainActivityTest;
import com.weldeto.member.OscarApplication;
import com.weldeto.member.common.WebViewActivity;
import com.weldeto.member.react.MainReactActivity;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OscarFirebaseMessagingServiceTest {

  private final OscarApplication app = (OscarApplication) RuntimeEnvironment.getApplication();

  /**
   * Each call builds a new service, but all of them post to the application's single
   * NotificationManager, so notifications from earlier calls in the same test are still there. The
   * id must parse as an int: "42" is sent as notification_id and then looked up as notification
   * 42.
   */
  private Notification receive(String id, String actionUri) {
    Robolectric.buildService(OscarFirebaseMessagingService.class).create().get()
        .onMessageReceived(new RemoteMessage.Builder("member@fcm").addData("title", "New message " + id)
            .addData("body", "Your care team wrote back.").addData("notification_id", id)
            .addData("action_uri", actionUri).build());
    // If the service posts under an id other than the parsed notification_id, this lookup returns
    // null and the caller's first dereference fails.
    return shadowOf(app.getSystemService(NotificationManager.class)).getNotification(Integer.parseInt(id));
  }

  @Test
  public void tappedPushIsTrackedReachesJsAndRoutesByItsActionUri() throws Exception {
    // The app is open on the React screen, so the React instance is up.
    Intent react = MainActivityTest.launch(new Intent(app, MainActivity.class));
    // The React activity has to be set up before the next line, or getCurrentReactContext has no
    // context to return.
    Robolectric.buildActivity(MainReactActivity.class, react).setup();
    ReactContext js = app.getReactNativeHost().getReactInstanceManager().getCurrentReactContext();

    Notification notification = receive("42", "oscar://webview?apiPath=/messages/3");
    assertEquals("com.weldeto.member", notification.getChannelId());
    assertEquals("New message 42", notification.extras.getString(Notification.EXTRA_TITLE));
    assertEquals("Your care team wrote back.", notification.extras.getString(Notification.EXTRA_TEXT));
    assertTrue((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);

    // getSavedIntent unwraps the PendingIntent into the Intent a tap would fire, so the test can
    // inspect its target and extras without tapping.
    Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
    assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
    Bundle payload = tap.getExtras();
    assertEquals("42", payload.getString("notification_id"));
    assertEquals("New message 42", payload.getString("title"));
    assertEquals("Your care team wrote back.", payload.getString("body"));

    // The tap intent is replayed into MainActivity, and the activity it starts next is returned;
    // the apiPath /messages/3 from the action URI ends up appended to the portal host.
    Intent routed = MainActivityTest.launch(tap);
    assertEquals(WebViewActivity.class.getName(), routed.getComponent().getClassName());
    assertEquals("https://www.member-portal.example/messages/3", routed.getStringExtra("com.weldeto.member.url"));
    // Only the most recent emitted event is checked, because the React screen may have emitted
    // others while starting.
    Map.Entry<String, Object> event = js.getEmittedEvents().get(js.getEmittedEvents().size() - 1);
    assertEquals("onNotificationOpened", event.getKey());
    // The value is compared through its toString, so the payload must hold notificationId as its
    // only entry.
    assertEquals("{notificationId=42}", String.valueOf(event.getValue()));
    assertTrue(MainActivityTest.segmentQueued(app, "\"event\":\"Push Notifications\""));
    assertTrue(MainActivityTest.segmentQueued(app, "\"action\":\"Open\""));
  }

  @Test
  public void eachShownPushOpensWithItsOwnLatestPayload() {
    Notification first = receive("1", "oscar://claims");
    receive("2", "oscar://inbox");
    Notification replaced = receive("2", "oscar://care");
    assertEquals("oscar://claims", shadowOf(first.contentIntent).getSavedIntent().getStringExtra("action_uri"));
    assertEquals("oscar://care", shadowOf(replaced.contentIntent).getSavedIntent().getStringExtra("action_uri"));
  }
}
