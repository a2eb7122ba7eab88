/*
 * Drives the launch path end to end: a VIEW intent for a routed link goes to MainActivity, and the
 * intent MainActivity starts next is used to build MainReactActivity. The test checks the root
 * view's rendered launch options, the portrait lock, the production endpoint and the preferences.
 * It also checks that the activity is registered with both the in-app browser module and the React
 * context, then that back moves the task behind instead of finishing it.
 */
package com.weldeto.member.react;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;

import com.proyecto26.inappbrowser.RNInAppBrowserModule;
import com.weldeto.member.MainActivity;
import com.weldeto.member.config.OscarEndpoint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainReactActivityTest {

  @Test
  public void routedLinkOpensTheReactAppInPortraitAndBackMinimizes() {
    // Setting the class explicitly makes Robolectric deliver the link to MainActivity instead of
    // resolving the URI.
    Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("oscar://claims/7"))
        .setClass(RuntimeEnvironment.getApplication(), MainActivity.class);
    // setup runs the activity up to resumed, and getNextStartedActivity then returns the intent
    // MainActivity forwarded.
    Intent started = shadowOf(Robolectric.buildActivity(MainActivity.class, link).setup().get()).getNextStartedActivity();
    // Launch options carry the URI and every extra the intent brings.
    started.putExtra("source", "email");
    MainReactActivity activity = Robolectric.buildActivity(MainReactActivity.class, started).setup().get();

    // The root view text is the component name followed by one key=value line per launch option,
    // source before uri here, so adding an extra changes this string.
    assertEquals("OscarApp\nsource=email\nuri=oscar://claims/7",
        activity.getReactActivityDelegate().getReactRootView().getText().toString());
    assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
    assertEquals(OscarEndpoint.PROD, activity.environment.oscarEndpoint);
    assertNotNull(activity.preferences);
    assertSame(activity, RNInAppBrowserModule.getStartedActivity());
    assertSame(activity, activity.getReactActivityDelegate().getReactInstanceManager().getCurrentReactContext()
        .getCurrentActivity());

    // Back must send the task to the background while leaving the activity alive.
    activity.onBackPressed();
    assertTrue(shadowOf(activity).isTaskMovedToBack());
    assertFalse(activity.isFinishing());
  }
}
