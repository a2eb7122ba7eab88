/*
 * Shows the yearly max screen with a reward amount from its intent, then checks that its button
 * records the screen as seen and finishes the activity.
 */
package com.weldeto.member.fitness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.weldeto.member.R;
import com.weldeto.member.storage.Preferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FitnessYearlyMaxActivityTest {

  @Test
  public void showsTheMaxAndItsButtonMarksTheScreenSeen() {
    // The max is passed as the int 250 and shown as "$250" in the body text.
    FitnessYearlyMaxActivity activity = Robolectric.buildActivity(FitnessYearlyMaxActivity.class,
        new Intent(FitnessApp.application(), FitnessYearlyMaxActivity.class)
            .putExtra(FitnessYearlyMaxActivity.EXTRA_REWARDS_MAX, 250)).setup().get();
    assertEquals("You hit the yearly max!\n"
        + "You have earned $250 in rewards this year, the most you can earn. Keep walking!\nGot it\n",
        FitnessApp.text(activity));
    // The seen flag must still be false before the click, so the click alone is what sets it.
    assertFalse(new Preferences(FitnessApp.application()).hasSeenYearlyMaxScreen());

    activity.findViewById(R.id.positive_button).performClick();
    assertTrue(new Preferences(FitnessApp.application()).hasSeenYearlyMaxScreen());
    assertTrue(activity.isFinishing());
  }
}
