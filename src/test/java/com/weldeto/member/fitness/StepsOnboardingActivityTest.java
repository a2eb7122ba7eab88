/*
 * Tests StepsOnboardingActivity: its three pages and the Google Fit prompt on the last page. With
 * Fit installed, Connect starts Google Sign-In. An OK result links the account, stores a device
 * id, registers that device once, opens the detail screen and finishes. Without Fit, the prompt
 * sends the member to the store app, or to the web listing when only that resolves. A cancelled
 * sign-in leaves everything unlinked.
 */
package com.weldeto.member.fitness;

import static com.weldeto.member.fitness.FitnessApp.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.viewpager.widget.ViewPager;

import com.weldeto.member.R;
import com.weldeto.member.api.MockBatmobileApi;
import com.weldeto.member.api.OscarGson;
import com.weldeto.member.common.SimplePagerAdapter;
import com.weldeto.member.fitness.models.RegisterDeviceRequest;
import com.weldeto.member.fitness.models.RegisterDeviceResponse;
import com.weldeto.member.storage.Preferences;

import com.google.android.gms.auth.api.signin.SignInActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

@RunWith(RobolectricTestRunner.class)
public class StepsOnboardingActivityTest {

  private static final String FIT = "com.google.android.apps.fitness";

  /**
   * Holds the JSON of each registerDevice request, so a test can check the count and the serial
   * number that was sent.
   */
  private final List<String> registered = new ArrayList<>();

  private StepsOnboardingActivity start() {
    // Each call installs a fresh recording API before the activity is built, so the new activity
    // is injected with it.
    FitnessApp.use(new MockBatmobileApi(OscarGson.gson(), FitnessApp.application().getAssets(), false) {
      @Override public Observable<RegisterDeviceResponse> registerDevice(RegisterDeviceRequest request) {
        registered.add(OscarGson.gson().toJson(request));
        return super.registerDevice(request);
      }
    });
    StepsOnboardingActivity activity = Robolectric.buildActivity(StepsOnboardingActivity.class).setup().get();
    idle();
    return activity;
  }

  private static SimplePagerAdapter pages(Activity activity) {
    return (SimplePagerAdapter) ((ViewPager) activity.findViewById(R.id.view_pager)).getAdapter();
  }

  /**
   * Whether the Fit package is installed decides the prompt: Connect when it is, a store link when
   * it is not.
   */
  private static void installFit() {
    PackageInfo fit = new PackageInfo();
    fit.packageName = FIT;
    shadowOf(FitnessApp.application().getPackageManager()).installPackage(fit);
  }

  @Test
  public void threePagesThenALinkedAccountRegistersTheDeviceAndOpensTheDetail() {
    installFit();
    StepsOnboardingActivity activity = start();

    SimplePagerAdapter pages = pages(activity);
    assertEquals(3, pages.getCount());
    assertEquals("Step up your health\nTrack your daily steps and earn rewards each day you reach your goal.\n",
        FitnessApp.text(pages.getItem(0)));
    assertTrue(FitnessApp.text(pages.getItem(1)).contains("up to $100 a year"));
    assertEquals("Connect Google Fit to sync your steps.\nConnect Google Fit\n",
        FitnessApp.text(pages.getItem(2)));

    // "Connect" asks for Fit access through Google Sign-In; its OK result links the account.
    ((FitnessGoogleFitPromptView) pages.getItem(2)).getActionButton().performClick();
    Intent signIn = shadowOf(activity).getNextStartedActivityForResult().intent;
    assertEquals(SignInActivity.class.getName(), signIn.getComponent().getClassName());
    // The OK result is delivered straight back to onboarding, without building the sign-in screen.
    shadowOf(activity).receiveResult(signIn, Activity.RESULT_OK, null);
    idle();

    Preferences preferences = new Preferences(FitnessApp.application());
    assertTrue(preferences.isGoogleFitAccountLinked());
    assertNotNull(preferences.getKeyGoogleFitDeviceId());
    assertEquals(1, registered.size());
    // The registered serial number must equal the stored device id, so the device that was
    // registered is the one kept on the phone.
    assertTrue(registered.get(0).contains("\"serialNumber\":\"" + preferences.getKeyGoogleFitDeviceId() + "\""));
    Intent next = shadowOf(activity).getNextStartedActivity();
    assertEquals(StepsDetailActivity.class.getName(), next.getComponent().getClassName());
    assertTrue(activity.isFinishing());
  }

  @Test
  public void withoutGoogleFitThePromptSendsToTheStoreOrElseTheWebStore() {
    StepsOnboardingActivity activity = start();
    FitnessGoogleFitPromptView prompt = (FitnessGoogleFitPromptView) pages(activity).getItem(2);
    assertEquals("Install Google Fit to start tracking your steps.\nGet Google Fit\n", FitnessApp.text(prompt));

    prompt.getActionButton().performClick();
    // With activity checks off, which is the default, the store URI is started even though nothing
    // resolves it.
    assertEquals(Uri.parse("market://details?id=" + FIT), shadowOf(activity).getNextStartedActivity().getData());
    assertTrue(activity.isFinishing());

    // No store app: only the web listing resolves.
    Uri web = Uri.parse("https://play.google.com/store/apps/details?id=" + FIT);
    ResolveInfo browser = new ResolveInfo();
    browser.activityInfo = new ActivityInfo();
    browser.activityInfo.packageName = "browser";
    browser.activityInfo.name = "Browser";
    shadowOf(FitnessApp.application().getPackageManager())
        .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), browser);
    // With checks on, starting an intent that resolves to no activity fails, so the store URI
    // fails here and only the web listing registered above can open.
    shadowOf(FitnessApp.application()).checkActivities(true);
    activity = start();
    ((FitnessGoogleFitPromptView) pages(activity).getItem(2)).getActionButton().performClick();
    assertEquals(web, shadowOf(activity).getNextStartedActivity().getData());
    assertTrue(activity.isFinishing());
  }

  @Test
  public void aCancelledSignInKeepsTheAccountUnlinked() {
    installFit();
    StepsOnboardingActivity activity = start();
    // The cancelled result is passed in directly, without starting sign-in first; it must neither
    // link the account nor finish the screen.
    activity.onActivityResult(1, Activity.RESULT_CANCELED, null);
    idle();
    assertFalse(new Preferences(FitnessApp.application()).isGoogleFitAccountLinked());
    assertFalse(activity.isFinishing());
  }
}
