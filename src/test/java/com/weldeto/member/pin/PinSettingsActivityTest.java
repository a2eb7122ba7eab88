/*
 * Follows the PIN switch on the settings screen: turning it on starts PinCreateActivity, which is
 * driven with the PinCreateActivityTest helpers. Once the settings screen is back in front, the
 * switch is on and change PIN is enabled, and turning the switch off clears the PIN.
 */
package com.weldeto.member.pin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CompoundButton;

import com.weldeto.member.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PinSettingsActivityTest {

  @Test
  public void switchCreatesAndClearsThePin() {
    ActivityController<PinSettingsActivity> controller = Robolectric.buildActivity(
        PinSettingsActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), PinSettingsActivity.class)).setup();
    PinSettingsActivity activity = controller.get();
    CompoundButton pinSwitch = activity.findViewById(R.id.pin_switch);
    assertFalse(pinSwitch.isChecked());
    assertFalse(activity.findViewById(R.id.change_pin).isEnabled());

    pinSwitch.performClick();
    Intent create = shadowOf(activity).getNextStartedActivity();
    assertEquals(PinCreateActivity.class.getName(), create.getComponent().getClassName());
    // Robolectric does not run the started intent, so the create screen is built from it and fed
    // the same PIN twice.
    PinCreateActivity createActivity = PinCreateActivityTest.start(create);
    PinCreateActivityTest.enter(createActivity, "1234");
    PinCreateActivityTest.enter(createActivity, "1234");
    assertTrue(createActivity.isFinishing());

    // Cycling the controller mimics returning from the create screen, after which the switch and
    // change PIN must reflect the saved PIN.
    controller.pause().stop().restart().start().resume();
    assertTrue(pinSwitch.isChecked());
    assertTrue(activity.findViewById(R.id.change_pin).isEnabled());

    pinSwitch.performClick();
    assertEquals(activity.getString(R.string.toast_pin_cleared), ShadowToast.getTextOfLatestToast());
    assertFalse(pinSwitch.isChecked());
    assertFalse(activity.findViewById(R.id.change_pin).isEnabled());
    assertFalse(activity.pinManager.isPinSet());
  }
}
