/*
 * Shows the member's step-rewards balance and lets them redeem it. Every onStart fetches the
 * balance again and restyles the header. The header is colored, and the redeem button enabled,
 * only when the balance is above zero. A tap on redeem sends a request: on success it records a
 * tracking event with the amount and opens FitnessRewardsConfirmActivity with the server's
 * message. A failed redemption shows that message in an alert instead. Both subscriptions are
 * released in onDestroy.
 */
package com.weldeto.member.fitness;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.weldeto.member.BaseActivity;
import com.weldeto.member.OscarComponent;
import com.weldeto.member.R;
import com.weldeto.member.api.ApiError;
import com.weldeto.member.api.BatmobileRx;
import com.weldeto.member.databinding.ActivityStepsRewardsBinding;
import com.weldeto.member.fitness.models.RedeemRewardsResponse;
import com.weldeto.member.fitness.models.RewardsBalanceResponse;
import com.weldeto.member.tracking.StepsEngagementAction;

import javax.inject.Inject;

import rx.Subscription;

public class StepsRewardsActivity extends BaseActivity {

  @Inject protected StepsDataSource stepsDataSource;
  /**
   * Kept so onDestroy can release the balance and redeem requests.
   */
  private Subscription stepsRewardBalanceSubscription;
  private Subscription stepsRedeemRewardSubscription;

  private ActivityStepsRewardsBinding binding;

  @Override
  protected void inject(OscarComponent component) {
    component.inject(this);
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    binding = ActivityStepsRewardsBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());

    // Every tap starts a new redeem request, and the one before it is unsubscribed.
    binding.redeemButton.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        redeemRewards();
      }
    });
  }

  /**
   * Unsubscribing the earlier request first means only the latest tap's response reaches
   * onRedeemRewardsResponse.
   */
  private void redeemRewards() {
    if (stepsRedeemRewardSubscription != null) {
      stepsRedeemRewardSubscription.unsubscribe();
    }
    stepsRedeemRewardSubscription =
        stepsDataSource.redeemRewards()
            .subscribe(new BatmobileRx.BaseApiSubscriber<RedeemRewardsResponse>(this) {
              @Override
              public void onApiError(ApiError apiError) {
                showAlert(apiError.getMessageTitle(), apiError.getMessageDetails(), true);
              }

              @Override
              public void onNext(RedeemRewardsResponse redeemRewardsResponse) {
                onRedeemRewardsResponse(redeemRewardsResponse);
              }
            });
  }

  @Override public void onStart() {
    super.onStart();

    // Runs on every onStart, so coming back from the confirmation screen fetches a fresh balance.
    stepsRewardBalanceSubscription =
        stepsDataSource.rewardsBalance().subscribe(new BatmobileRx.BaseApiSubscriber<RewardsBalanceResponse>(this) {
              @Override
              public void onApiError(ApiError apiError) {
                showAlert(apiError.getMessageTitle(), apiError.getMessageDetails(), true);
              }

              @Override
              public void onNext(RewardsBalanceResponse rewardsResponse) {
                onRewardsBalanceResponse(rewardsResponse);
              }
            });
  }

  public void onRewardsBalanceResponse(RewardsBalanceResponse rewardsResponse) {
    final int rewardsBalance = rewardsResponse.getAvailableRewards();
    final int rewardsMaximum = rewardsResponse.getYearlyMaxRewards();
    // Drives all styling below, e.g. a balance of 0 gives an off-white header, dark text and a
    // disabled button, while 25 gives a light-blue header, white text and an enabled button.
    final boolean hasRewards = rewardsBalance > 0;

    binding.rewardsBalance.setText(String.valueOf(rewardsBalance));

    // The grace-period text replaces the yearly-maximum text; the maximum is used only when not in
    // grace.
    if (rewardsResponse.isInGracePeriod()) {
      binding.bodyText.setText(getString(R.string.text_grace_period_rewards));
    } else {
      binding.bodyText.setText(getString(R.string.text_fitness_rewards, rewardsMaximum));
    }

    binding.topBackground.setBackgroundColor(getResources().getColor(hasRewards ? R.color.light_blue : R.color.off_white));
    binding.rewardsLabel.setTextColor(getResources().getColor(hasRewards ? android.R.color.white : R.color.dark_navy));
    binding.dollarLabel.setTextColor(getResources().getColor(hasRewards ? android.R.color.white : R.color.gray));
    binding.rewardsBalance.setTextColor(getResources().getColor(hasRewards ? android.R.color.white : R.color.slate_gray));
    binding.rewardsAmazonLabel.setTextColor(getResources().getColor(hasRewards ? android.R.color.white : R.color.dark_navy));

    binding.redeemButton.setEnabled(hasRewards);
  }

  public void onRedeemRewardsResponse(RedeemRewardsResponse redeemRewardsResponse) {
    // A false flag shows the server's message under the API-error title, with no tracking and no
    // navigation.
    if (!redeemRewardsResponse.didRedeemRewards()) {
      showAlert(getString(R.string.alert_title_api_error), redeemRewardsResponse.getUserMessage());
    } else {
      // Tracking fires only for a successful redemption and carries the redeemed amount.
      tracking.track(StepsEngagementAction.redeemedRewards(redeemRewardsResponse.getRewardAmount()));

      showRedeemConfirmation(redeemRewardsResponse.getUserMessage());
    }
  }

  private void showRedeemConfirmation(String redeemMessage) {
    Intent intent = new Intent(this, FitnessRewardsConfirmActivity.class);
    intent.putExtra(FitnessRewardsConfirmActivity.EXTRA_CONFIRM_MESSAGE, redeemMessage);
    startActivity(intent);
  }

  /**
   * Subscriptions are released before super.onDestroy so no callback touches the binding after
   * teardown.
   */
  @Override
  protected void onDestroy() {
    if (stepsRedeemRewardSubscription != null) {
      stepsRedeemRewardSubscription.unsubscribe();
    }

    if (stepsRewardBalanceSubscription != null) {
      stepsRewardBalanceSubscription.unsubscribe();
    }

    super.onDestroy();
  }
}
