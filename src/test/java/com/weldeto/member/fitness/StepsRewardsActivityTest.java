/*
 * Drives the steps-rewards screen under Robolectric against a mock API whose balance and redeem
 * answers each test can replace. start() installs that mock through FitnessApp.use before the
 * activity is built, so the screen's first balance request already goes to it. The tests then read
 * texts, colors and the redeem button's state, click redeem, and check either the confirm screen
 * the click starts or the error dialog it shows.
 */
package com.weldeto.member.fitness;

import static com.weldeto.member.fitness.FitnessApp.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import com.weldeto.member.R;
import com.weldeto.member.api.MockBatmobileApi;
import com.weldeto.member.api.OscarGson;
import com.weldeto.member.fitness.models.RedeemRewardsRequest;
import com.weldeto.member.fitness.models.RedeemRewardsResponse;
import com.weldeto.member.fitness.models.RewardsBalanceRequest;
import com.weldeto.member.fitness.models.RewardsBalanceResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import rx.Observable;

@RunWith(RobolectricTestRunner.class)
public class StepsRewardsActivityTest {

  /**
   * A null balance or null redeemJson leaves that call to the mock's own answer, while a non-null
   * one makes the call emit just that value (the JSON parsed with OscarGson.gson()). The mock must
   * be in place before buildActivity, since setup() runs the activity through onCreate to
   * onResume.
   */
  private static StepsRewardsActivity start(final RewardsBalanceResponse balance, final String redeemJson) {
    FitnessApp.use(new MockBatmobileApi(OscarGson.gson(), FitnessApp.application().getAssets(), false) {
      @Override public Observable<RewardsBalanceResponse> rewardsBalance(RewardsBalanceRequest request) {
        return balance == null ? super.rewardsBalance(request) : Observable.just(balance);
      }

      @Override public Observable<RedeemRewardsResponse> redeemRewards(RedeemRewardsRequest request) {
        return redeemJson == null ? super.redeemRewards(request)
            : Observable.just(OscarGson.gson().fromJson(redeemJson, RedeemRewardsResponse.class));
      }
    });
    StepsRewardsActivity activity = Robolectric.buildActivity(StepsRewardsActivity.class).setup().get();
    idle();
    return activity;
  }

  private static String text(StepsRewardsActivity activity, int id) {
    return ((TextView) activity.findViewById(id)).getText().toString();
  }

  private static int textColor(StepsRewardsActivity activity, int id) {
    return ((TextView) activity.findViewById(id)).getCurrentTextColor();
  }

  private static int color(StepsRewardsActivity activity, int id) {
    return activity.getResources().getColor(id);
  }

  @Test
  public void showsTheBalanceAndRedeemsItThroughTheConfirmScreen() {
    // With both answers left to the mock, the default balance must show as 12 and the body text
    // carry 100, with the light blue header and white figure of a redeemable balance.
    StepsRewardsActivity activity = start(null, null);
    assertEquals("12", text(activity, R.id.rewards_balance));
    assertEquals(activity.getString(R.string.text_fitness_rewards, 100), text(activity, R.id.body_text));
    assertEquals(color(activity, R.color.light_blue),
        ((ColorDrawable) activity.findViewById(R.id.top_background).getBackground()).getColor());
    assertEquals(color(activity, android.R.color.white), textColor(activity, R.id.rewards_balance));
    assertTrue(activity.findViewById(R.id.redeem_button).isEnabled());

    // idle() after the click lets the redeem answer be handled before the started intent is
    // checked.
    activity.findViewById(R.id.redeem_button).performClick();
    idle();
    Intent confirm = shadowOf(activity).getNextStartedActivity();
    assertEquals(FitnessRewardsConfirmActivity.class.getName(), confirm.getComponent().getClassName());

    // Robolectric records the started intent without running it, so the confirm screen is built
    // from that intent by hand.
    FitnessRewardsConfirmActivity confirmActivity =
        Robolectric.buildActivity(FitnessRewardsConfirmActivity.class, confirm).setup().get();
    assertEquals("Rewards redeemed\nYour $12 Amazon gift card is on its way to your email.\nConfirm\n",
        FitnessApp.text(confirmActivity));
    // Goes up to the detail screen through NavUtils, which Robolectric does not record.
    confirmActivity.findViewById(R.id.positive_button).performClick();
  }

  @Test
  public void anEmptyBalanceInTheGracePeriodIsMutedAndCannotBeRedeemed() {
    // This balance must make the screen show 0 with the grace-period text, the off-white header,
    // slate gray and dark navy texts, and a disabled redeem button.
    StepsRewardsActivity activity = start(new RewardsBalanceResponse(100, 0, 100, true), null);
    assertEquals("0", text(activity, R.id.rewards_balance));
    assertEquals(activity.getString(R.string.text_grace_period_rewards), text(activity, R.id.body_text));
    assertEquals(color(activity, R.color.off_white),
        ((ColorDrawable) activity.findViewById(R.id.top_background).getBackground()).getColor());
    assertEquals(color(activity, R.color.slate_gray), textColor(activity, R.id.rewards_balance));
    assertEquals(color(activity, R.color.dark_navy), textColor(activity, R.id.rewards_label));
    assertFalse(activity.findViewById(R.id.redeem_button).isEnabled());
  }

  @Test
  public void aRefusedRedemptionShowsTheServerMessage() {
    // didRedeemRewards false must keep the confirm screen closed and surface userMessage instead.
    StepsRewardsActivity activity = start(null,
        "{\"didRedeemRewards\": false, \"userMessage\": \"Rewards can be redeemed once a day.\"}");
    activity.findViewById(R.id.redeem_button).performClick();
    idle();
    assertNull(shadowOf(activity).getNextStartedActivity());
    // As these strings show, FitnessApp.text puts one text per line, so the expected value is the
    // API error title followed by the server's message.
    assertEquals(activity.getString(R.string.alert_title_api_error) + "\nRewards can be redeemed once a day.\n",
        FitnessApp.text(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
  }
}
