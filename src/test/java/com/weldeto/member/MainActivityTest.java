/*
 * Robolectric tests of what MainActivity does when started: the state it stores, the screen it
 * opens for a data URI or action_uri extra, and the URIs it refuses. Each test goes through
 * launch, which builds the activity to resumed and returns the intent it started. The test then
 * checks that intent together with the side effects: preferences, the notification channel, the
 * Segment disk queue, the request headers and the Crashlytics log tag. All tests use the one
 * application from RuntimeEnvironment, so values stored by one launch are seen by the next within
 * a test.
 */
package com.weldeto.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.weldeto.member.common.WebViewActivity;
import com.weldeto.member.react.MainReactActivity;
import com.weldeto.member.storage.Preferences;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import retrofit.RequestInterceptor;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

  /**
   * Every launch in a test shares this application, so preferences set on it are what MainActivity
   * reads.
   */
  private final OscarApplication app = (OscarApplication) RuntimeEnvironment.getApplication();

  /** Starts the launcher activity as a tap or link would; returns the intent it started, if any. */
  public static Intent launch(Intent intent) {
    // setup takes the activity to resumed; getNextStartedActivity returns the oldest unconsumed
    // start, or null when it started none.
    return shadowOf(Robolectric.buildActivity(MainActivity.class, intent).setup().get()).getNextStartedActivity();
  }

  private Intent launch(String data, String actionUri) {
    Intent intent = new Intent(app, MainActivity.class);
    // A null argument leaves the data or extra off entirely, which is not the same as an empty
    // extra.
    if (data != null) intent.setData(Uri.parse(data));
    if (actionUri != null) intent.putExtra("action_uri", actionUri);
    return launch(intent);
  }

  /** Waits until the Segment client's disk queue holds the text (what it would upload). */
  public static boolean segmentQueued(Context context, String text) throws Exception {
    // Runs up to 100 rounds of idling the main looper, checking and sleeping 100 ms, so it gives
    // up after about 10 seconds.
    for (int i = 0; i < 100; i++) {
      ShadowLooper.idleMainLooper();
      File[] files = context.getDir("segment-disk-queue", Context.MODE_PRIVATE).listFiles();
      // listFiles is null when the directory cannot be listed, and the loop then waits for the
      // next round.
      for (File file : files != null ? files : new File[0]) {
        // ISO-8859-1 maps each byte to one char, so any file decodes and ASCII text is found as
        // written.
        if (new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1).contains(text)) return true;
      }
      Thread.sleep(100);
    }
    return false;
  }

  @Test
  public void launchStoresStateAndOpensReactScreen() throws Exception {
    // Set before the launch so the queue check below can find it.
    app.preferences.setSegmentTrackingId("member-9");

    Intent started = launch(null, null);

    assertEquals(MainReactActivity.class.getName(), started.getComponent().getClassName());
    assertEquals("oscar:", started.getDataString());
    assertEquals(21314, app.preferences.getAppVersionCode());
    assertNotNull(app.getSystemService(NotificationManager.class).getNotificationChannel("com.weldeto.member"));
    assertTrue(segmentQueued(app, "member-9"));

    // The installation id is made once, kept across launches and sent on every API request.
    // So is the Google Fit device id that the steps module sends JS.
    String installationId = app.preferences.getInstallationId();
    String deviceId = app.preferences.getKeyGoogleFitDeviceId();
    assertNotNull(installationId);
    assertNotNull(UUID.fromString(deviceId));
    // A second launch must not replace either id.
    launch(null, null);
    assertEquals(installationId, app.preferences.getInstallationId());
    assertEquals(deviceId, new Preferences(app).getKeyGoogleFitDeviceId());
    assertEquals(installationId, new Preferences(app).getInstallationId());
    final Map<String, String> headers = new HashMap<>();
    // The proxy treats each call on the facade as a header name and value in its first two
    // arguments, and records them in headers.
    new OscarModule(app).provideRequestInterceptor(app.preferences).intercept((RequestInterceptor.RequestFacade)
        Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {RequestInterceptor.RequestFacade.class},
            (proxy, method, args) -> headers.put((String) args[0], (String) args[1])));
    assertEquals(installationId, headers.get("X-Oscar-Client-InstallationId"));
  }

  @Test
  public void urisRouteToWebViewOrReactScreen() {
    Intent web = launch("oscar://webview?apiPath=/claims/1", null);
    assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
    // The URL is the endpoint followed by apiPath.
    assertEquals("https://www.member-portal.example/claims/1", web.getStringExtra("com.weldeto.member.url"));

    // A push's action_uri wins over the data URI; an empty one counts as absent.
    assertEquals("oscar://inbox", launch("oscar://webview?apiPath=/x", "oscar://inbox").getDataString());
    assertEquals(WebViewActivity.class.getName(),
        launch("oscar://inbox", "oscar://webview?apiPath=/x").getComponent().getClassName());
    Intent react = launch("https://www.member-portal.example/claims", "");
    assertEquals(MainReactActivity.class.getName(), react.getComponent().getClassName());
    assertEquals(Intent.ACTION_VIEW, react.getAction());
    assertEquals("https://www.member-portal.example/claims", react.getDataString());

    // Without a host or a scheme the URI still opens the React screen.
    assertEquals("oscar:home", launch("oscar:home", null).getDataString());
    assertEquals("inbox", launch(null, "inbox").getDataString());
  }

  @Test
  public void webViewUrisWithoutAnApiPathOnTheEndpointAreLoggedAndStartNothing() {
    // Each one lacks an apiPath or has one starting with '@', '.' or ':', which would run on from
    // the endpoint's host instead of starting a path.
    String[] refused = {"oscar://webview", "oscar://webview?apiPath=", "oscar://webview?apiPath=@evil.example/x",
        "oscar://webview?apiPath=.evil.example/x", "oscar://webview?apiPath=:8443/x"};
    for (String uri : refused) {
      assertNull(uri, launch(uri, null));
      boolean logged = false;
      // Any one log item with the matching message is enough.
      for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FirebaseCrashlytics")) {
        logged |= item.throwable.getMessage().equals("Unhandled URI: " + uri);
      }
      assertTrue(uri, logged);
    }
  }
}
