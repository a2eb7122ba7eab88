/*
 * Opens the FAQ list and checks its seven rows and the first question. Clicking the third row must
 * start the detail screen with index 2 in the extras. That detail shows its answer and a button
 * that opens the messaging inbox deep link. The first question's detail hides the button.
 */
package com.weldeto.member.fitness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.weldeto.member.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FitnessFaqActivityTest {

  /**
   * Builds the detail screen from the exact intent the list started, so the FAQ index reaches it
   * only through EXTRA_FAQ_INDEX.
   */
  private static FitnessFaqDetailActivity detail(Intent intent) {
    return Robolectric.buildActivity(FitnessFaqDetailActivity.class, intent).setup().get();
  }

  @Test
  public void listsSevenQuestionsAndOpensEachDetailWithItsButtonOnlyWhereItHasOne() {
    FitnessFaqActivity list = Robolectric.buildActivity(FitnessFaqActivity.class).setup().get();
    ViewGroup rows = list.findViewById(R.id.content_view);
    assertEquals(7, rows.getChildCount());
    assertTrue(FitnessApp.text(rows.getChildAt(0)).startsWith("How do I earn rewards?\n"));

    rows.getChildAt(2).performClick();
    Intent open = shadowOf(list).getNextStartedActivity();
    // The -1 default tells a missing extra apart from the valid index 0.
    assertEquals(2, open.getIntExtra(FitnessFaqDetailActivity.EXTRA_FAQ_INDEX, -1));
    FitnessFaqDetailActivity third = detail(open);
    assertEquals("FAQ\nMy steps are not showing up.\n"
        + "Open Google Fit and make sure it is tracking steps. If they still do not show, send us a message.\n"
        + "Message us\n", FitnessApp.text(third));
    third.findViewById(R.id.button).performClick();
    Intent inbox = shadowOf(third).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, inbox.getAction());
    assertEquals(Uri.parse("oscar://messaging/inbox"), inbox.getData());

    rows.getChildAt(0).performClick();
    FitnessFaqDetailActivity first = detail(shadowOf(list).getNextStartedActivity());
    // GONE also keeps the button out of FitnessApp.text, which skips every view that is not
    // visible.
    assertEquals(View.GONE, first.findViewById(R.id.button).getVisibility());
  }
}
