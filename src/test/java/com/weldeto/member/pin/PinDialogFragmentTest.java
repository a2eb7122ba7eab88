/*
 * Checks when the PIN setup dialog is offered and what its two buttons do. The tests read and
 * write the dismissal date as epoch seconds under DISMISS_DATE in the OscarPreferences file to set
 * up or check what Preferences stores. A counter advanced by incrementAndStorePinSetupDialogState
 * also decides shouldShowPinSetupDialog.
 */
package com.weldeto.member.pin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import com.weldeto.member.OscarApplication;
import com.weldeto.member.R;
import com.weldeto.member.storage.Preferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PinDialogFragmentTest {
  private static final String DISMISS_DATE = "once_pin_dialog_dismiss_date";
  /**
   * Seconds in a day, matching nowSeconds().
   */
  private static final long DAY = 86400;

  private final OscarApplication application = (OscarApplication) RuntimeEnvironment.getApplication();

  private SharedPreferences sharedPreferences() {
    return application.getSharedPreferences("OscarPreferences", Context.MODE_PRIVATE);
  }

  private static long nowSeconds() {
    return System.currentTimeMillis() / 1000;
  }

  /** Adds the dialog over an app screen as the top back stack entry, as its dismiss() expects. */
  private PinDialogFragment show(PinSettingsActivity host) {
    PinDialogFragment fragment = new PinDialogFragment();
    host.getSupportFragmentManager().beginTransaction()
        .add(android.R.id.content, fragment).addToBackStack(null).commit();
    // commit() is asynchronous, so the main looper is idled to attach the fragment and create its
    // view before getView() is used.
    shadowOf(Looper.getMainLooper()).idle();
    return fragment;
  }

  @Test
  public void notNowAndSetUpStoreTheDateAndPop() {
    PinSettingsActivity host = Robolectric.buildActivity(PinSettingsActivity.class,
        new Intent(application, PinSettingsActivity.class)).setup().get();
    // Taken before both clicks, so the same lower bound holds for each stored date.
    long before = nowSeconds();

    PinDialogFragment fragment = show(host);
    // "Not now": the fragment must be popped, the date stored, and no screen started.
    fragment.getView().findViewById(R.id.negative_button).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(fragment.isAdded());
    assertTrue(sharedPreferences().getLong(DISMISS_DATE, 0) >= before);
    assertNull(shadowOf(host).getNextStartedActivity());

    // With the date removed, the second check proves the positive button stores it too.
    sharedPreferences().edit().remove(DISMISS_DATE).commit();
    fragment = show(host);
    fragment.getView().findViewById(R.id.positive_button).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(fragment.isAdded());
    assertTrue(sharedPreferences().getLong(DISMISS_DATE, 0) >= before);
    Intent started = shadowOf(host).getNextStartedActivity();
    assertEquals(PinCreateActivity.class.getName(), started.getComponent().getClassName());
  }

  @Test
  public void counterShowsTheDialogOnlyAtTwo() {
    Preferences preferences = new Preferences(application);
    // With the counter at 0, 1, 2 and 3, only the value 2 gives true.
    assertFalse(preferences.shouldShowPinSetupDialog());
    preferences.incrementAndStorePinSetupDialogState();
    assertFalse(preferences.shouldShowPinSetupDialog());
    preferences.incrementAndStorePinSetupDialogState();
    assertTrue(preferences.shouldShowPinSetupDialog());
    preferences.incrementAndStorePinSetupDialogState();
    assertFalse(preferences.shouldShowPinSetupDialog());
  }

  @Test
  public void showsTwentyDaysAfterTheLastDismissalUntilDismissedAgain() {
    // A date 19 days back is too recent; 21 days back makes the dialog due, and storing a new
    // dismissal date makes it not due again.
    sharedPreferences().edit().putLong(DISMISS_DATE, nowSeconds() - 19 * DAY).commit();
    assertFalse(new Preferences(application).shouldShowPinSetupDialog());

    sharedPreferences().edit().putLong(DISMISS_DATE, nowSeconds() - 21 * DAY).commit();
    Preferences preferences = new Preferences(application);
    assertTrue(preferences.shouldShowPinSetupDialog());
    preferences.storeLastPinSetupDismissedDate();
    assertFalse(preferences.shouldShowPinSetupDialog());
  }
}
