/*
 * Drives PinCreateActivity through its on-screen keypad: a four-digit PIN is entered, then entered
 * again to confirm. A match saves it, shows a toast and finishes the screen, while a mismatch
 * shows an alert and goes back to the first entry. start() and enter() are package-visible so
 * PinSettingsActivityTest can run the same flow.
 */
package com.weldeto.member.pin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.weldeto.member.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PinCreateActivityTest {
  /**
   * Shared with PinSettingsActivityTest, and PASSWORD is what tryPin must return for a saved PIN.
   */
  static final String EMAIL = "member@example.com";
  static final String PASSWORD = "s3cret-Passw0rd";

  /**
   * Indexed by digit value, so KEYS[7] is the id of the 7 key.
   */
  private static final int[] KEYS = {R.id.num_0, R.id.num_1, R.id.num_2, R.id.num_3, R.id.num_4,
      R.id.num_5, R.id.num_6, R.id.num_7, R.id.num_8, R.id.num_9};

  static PinCreateActivity start(Intent intent) {
    PinCreateActivity activity = Robolectric.buildActivity(PinCreateActivity.class, intent).setup().get();
    // The session is set after setup, and tryPin(EMAIL, pin) is then expected to yield PASSWORD
    // once that PIN is saved.
    activity.pinManager.setSession(EMAIL, PASSWORD);
    return activity;
  }

  /** Taps the keys as a user would, then lets PinView's short delay pass. */
  static void enter(Activity activity, String digits) {
    for (char digit : digits.toCharArray()) {
      // digit - '0' turns a character into its index, e.g. '4' - '0' = 4; a non-digit falls
      // outside 0..9 and throws.
      activity.findViewById(KEYS[digit - '0']).performClick();
    }
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
  }

  private static String filledDots(Activity activity) {
    StringBuilder dots = new StringBuilder();
    for (int id : new int[] {R.id.dot_1, R.id.dot_2, R.id.dot_3, R.id.dot_4}) {
      View dot = activity.findViewById(id);
      // Marks x for a dot whose background came from pin_dot_full and o for any other, in dot
      // order.
      dots.append(shadowOf(dot.getBackground()).getCreatedFromResId() == R.drawable.pin_dot_full ? 'x' : 'o');
    }
    return dots.toString();
  }

  private static String header(Activity activity) {
    return ((TextView) activity.findViewById(R.id.header)).getText().toString();
  }

  @Test
  public void samePinTwiceIsSaved() {
    PinCreateActivity activity =
        start(new Intent(RuntimeEnvironment.getApplication(), PinCreateActivity.class));
    assertEquals(activity.getString(R.string.header_pin_1), header(activity));
    assertEquals("1", ((TextView) activity.findViewById(R.id.num_1)).getText().toString());

    enter(activity, "12");
    assertEquals("xxoo", filledDots(activity));
    // Delete removes the last digit, so "xxoo" becomes "xooo" with only the 1 left.
    activity.findViewById(R.id.num_delete).performClick();
    assertEquals("xooo", filledDots(activity));
    // 1 plus 234 completes 1234, which moves to the confirm step with all dots cleared.
    enter(activity, "234");
    assertEquals(activity.getString(R.string.header_pin_2), header(activity));
    assertEquals("oooo", filledDots(activity));

    enter(activity, "1234");
    assertEquals(activity.getString(R.string.toast_pin_saved), ShadowToast.getTextOfLatestToast());
    assertTrue(activity.isFinishing());
    assertEquals(PASSWORD, activity.pinManager.tryPin(EMAIL, "1234"));
  }

  @Test
  public void differentPinShowsMismatchAndStartsOver() {
    PinCreateActivity activity =
        start(new Intent(RuntimeEnvironment.getApplication(), PinCreateActivity.class));
    enter(activity, "1234");
    enter(activity, "5678");

    Dialog alert = ShadowDialog.getLatestDialog();
    assertNotNull(alert);
    assertTrue(alert.isShowing());
    assertEquals(activity.getString(R.string.alert_detail_pin_mismatch),
        ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
    assertEquals(activity.getString(R.string.header_pin_1), header(activity));
    assertFalse(activity.pinManager.isPinSet());

    // The next entry is a first entry again.
    enter(activity, "5678");
    assertEquals(activity.getString(R.string.header_pin_2), header(activity));
    enter(activity, "5678");
    assertTrue(activity.isFinishing());
    assertEquals(PASSWORD, activity.pinManager.tryPin(EMAIL, "5678"));
  }
}
