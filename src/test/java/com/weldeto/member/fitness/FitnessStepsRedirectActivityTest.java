/*
 * Checks which screen FitnessStepsRedirectActivity opens. It depends on the Google Fit link
 * preference and on the member's stepTracking feature. Each test rebuilds the app component with
 * its API before starting the activity, so the activity is injected with that API. A disabled
 * feature shows its title and details in an alert and starts nothing, and cancelling the alert
 * finishes the activity. When the feature is missing, the flow goes on as if it were allowed.
 */
package com.weldeto.member.fitness;

import static com.weldeto.member.fitness.FitnessApp.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.weldeto.member.api.MockBatmobileApi;
import com.weldeto.member.member.models.MemberRequest;
import com.weldeto.member.member.models.MemberResponse;
import com.weldeto.member.storage.Preferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import rx.Observable;

@RunWith(RobolectricTestRunner.class)
public class FitnessStepsRedirectActivityTest {

  /**
   * The main looper is idled after setup so that the member response and the start or alert it
   * triggers have happened before any assertion.
   */
  private static FitnessStepsRedirectActivity start() {
    FitnessStepsRedirectActivity activity = Robolectric.buildActivity(FitnessStepsRedirectActivity.class,
        FitnessStepsRedirectActivity.newIntent(FitnessApp.application())).setup().get();
    idle();
    return activity;
  }

  /**
   * Only member() is answered here; Observable.just emits the given response synchronously.
   */
  private static void useMember(final MemberResponse member) {
    FitnessApp.use(new MockBatmobileApi(null, null, false) {
      @Override public Observable<MemberResponse> member(MemberRequest request) {
        return Observable.just(member);
      }
    });
  }

  @Test
  public void opensOnboardingThenDetailOnceTheFitAccountIsLinked() {
    FitnessApp.use(FitnessApp.assetsApi());
    Intent next = shadowOf(start()).getNextStartedActivity();
    assertEquals(StepsOnboardingActivity.class.getName(), next.getComponent().getClassName());

    // The link flag is set first and the component is rebuilt before the second start, so the
    // fresh activity reads a linked account and goes to the detail screen.
    new Preferences(FitnessApp.application()).setIsGoogleFitAccountLinked(true);
    FitnessApp.use(FitnessApp.assetsApi());
    next = shadowOf(start()).getNextStartedActivity();
    assertEquals(StepsDetailActivity.class.getName(), next.getComponent().getClassName());
  }

  @Test
  public void disabledStepTrackingShowsItsAlertAndFinishesOnCancel() {
    useMember(FitnessApp.memberWith("stepTracking",
        "{\"enabled\": false, \"messageTitle\": \"Not available\", \"messageDetails\": \"Steps are not part of your plan.\"}"));
    FitnessStepsRedirectActivity activity = start();

    // On the disabled path nothing is started; the alert is the only outcome.
    assertNull(shadowOf(activity).getNextStartedActivity());
    Dialog alert = ShadowDialog.getLatestDialog();
    assertEquals("Not available\nSteps are not part of your plan.\n",
        FitnessApp.text(alert.getWindow().getDecorView()));
    // The activity finishes only after the cancel has been handled on the main looper, hence the
    // idle before the check.
    alert.cancel();
    idle();
    assertTrue(activity.isFinishing());
  }

  @Test
  public void aMemberWithoutTheStepTrackingFeatureGoesOn() {
    // Passing null removes the stepTracking key altogether. The link flag is unset in this test,
    // so the member is sent to onboarding, not to the detail screen.
    useMember(FitnessApp.memberWith("stepTracking", null));
    FitnessStepsRedirectActivity activity = start();
    assertEquals(StepsOnboardingActivity.class.getName(),
        shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    assertFalse(activity.isFinishing());
  }
}
