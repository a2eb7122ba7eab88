/*
 * Shows a ModalFragment over a WebViewActivity and checks three things: its slide animation, the
 * image and texts it binds, and how a tap ends it. translationY samples an animation's vertical
 * offset at time 0 or just after its duration. A 400-pixel view at offset 400 is therefore shifted
 * down by its full height. Each test idles the main looper so posted work and animations finish
 * before the back stack and view parent are checked.
 */
package com.weldeto.member.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.weldeto.member.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ModalFragmentTest {

  private static WebViewActivity screen() {
    // Any URL does here; the activity only hosts the modal.
    return Robolectric.buildActivity(WebViewActivity.class, WebViewActivity.newIntent(
        RuntimeEnvironment.getApplication(), "https://member-portal.example/help")).setup().get();
  }

  private static ModalFragment show(WebViewActivity activity, Intent dismissIntent) {
    ModalFragment modal = ModalFragment.newInstance(
        R.drawable.ic_logo_24, "You're all set", "Tap anywhere to continue", dismissIntent);
    modal.show(activity.getSupportFragmentManager());
    // Runs the show transaction now, so the modal's view exists when this returns.
    activity.getSupportFragmentManager().executePendingTransactions();
    return modal;
  }

  /** Where the animation puts a view of the given height, at its start or its end. */
  private static float translationY(Animation animation, int height, boolean atEnd) {
    // The arguments are width, height, parent width and parent height, so offsets relative to the
    // view or parent scale with the given height.
    animation.initialize(100, height, 100, height);
    Transformation transformation = new Transformation();
    // The first sample fixes the start time at 0, so later times are measured from it.
    animation.getTransformation(0, transformation);
    if (atEnd) {
      // Resets the matrix before taking the second sample.
      transformation.clear();
      // computeDurationHint covers the start offset plus the duration, so this samples the final
      // state.
      animation.getTransformation(animation.computeDurationHint(), transformation);
    }
    float[] values = new float[9];
    transformation.getMatrix().getValues(values);
    // MTRANS_Y holds the matrix's vertical translation.
    return values[Matrix.MTRANS_Y];
  }

  @Test
  public void showsOverContentAndTapPopsIt() {
    WebViewActivity activity = screen();
    FragmentManager fragments = activity.getSupportFragmentManager();
    ModalFragment modal = show(activity, null);
    View view = modal.getView();
    // On entry the modal starts 400 down, its own height below its resting place.
    assertEquals(400f, translationY(view.getAnimation(), 400, false), 0.01f);
    shadowOf(Looper.getMainLooper()).idle();

    // The view is placed directly in the activity's content frame.
    assertSame(activity.findViewById(android.R.id.content), view.getParent());
    assertNotNull(((ImageView) view.findViewById(R.id.image)).getDrawable());
    assertEquals("You're all set",
        ((TextView) view.findViewById(R.id.header)).getText().toString());
    assertEquals("Tap anywhere to continue",
        ((TextView) view.findViewById(R.id.body)).getText().toString());
    // Showing the modal adds one back-stack entry.
    assertEquals(1, fragments.getBackStackEntryCount());

    // With no dismiss intent, a tap on the root pops the modal.
    view.performClick();
    fragments.executePendingTransactions();
    // On exit the modal ends 400 down, as it began.
    assertEquals(400f, translationY(view.getAnimation(), 400, true), 0.01f);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(0, fragments.getBackStackEntryCount());
    // Once the exit has run, the view is detached.
    assertNull(view.getParent());
  }

  @Test
  public void bodyTapStartsTheDismissIntentInstead() {
    WebViewActivity activity = screen();
    Intent next = new Intent(Intent.ACTION_VIEW, Uri.parse("oscar://home"));
    ModalFragment modal = show(activity, next);

    // Because a dismiss intent was given, a body tap starts that intent.
    modal.getView().findViewById(R.id.body).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(next.getData(), shadowOf(activity).getNextStartedActivity().getData());
    // The modal stays on the back stack when the intent is started.
    assertEquals(1, activity.getSupportFragmentManager().getBackStackEntryCount());
  }
}
