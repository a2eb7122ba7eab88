/*
 * Shows a member's step screen: a today card at the top of a list, then recent daily history, with
 * a menu leading to the rewards and FAQ screens. onCreate fetches the rewards balance and the
 * member in parallel. Each of those calls turns its failure into null, so one failure does not
 * block the other. It then loads 30 days of history and, once that arrives, starts a Google Fit
 * sync. The member id and rewards feature from the member response are kept in fields and read
 * later by the sync and the rewards menu item, while the steps list and maxSteps are shared with
 * the inner adapter.
 */
package com.weldeto.member.fitness;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weldeto.member.BaseActivity;
import com.weldeto.member.OscarComponent;
import com.weldeto.member.R;
import com.weldeto.member.api.ApiError;
import com.weldeto.member.api.BatmobileRx;
import com.weldeto.member.databinding.ActivityStepsDetailBinding;
import com.weldeto.member.fitness.models.DailyStep;
import com.weldeto.member.fitness.models.DailyStepHistoryResponse;
import com.weldeto.member.fitness.models.RewardsBalanceResponse;
import com.weldeto.member.fitness.models.SaveDailyStepsResponse;
import com.weldeto.member.member.MemberDataSource;
import com.weldeto.member.member.models.FitnessRewardsFeature;
import com.weldeto.member.member.models.MemberResponse;
import com.weldeto.member.storage.Environment;
import com.weldeto.member.storage.StepsManager;
import com.weldeto.member.tracking.StepsEngagementAction;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.functions.Func1;
import rx.functions.Func2;

import timber.log.Timber;

public class StepsDetailActivity extends BaseActivity {

  /**
   * Number of days of history requested, counted back from today's date in onCreate.
   */
  public static final int STEP_HISTORY_DAYS = 30;

  @Inject protected StepsManager stepsManager;
  @Inject protected Environment environment;
  @Inject protected StepsHelper stepsHelper;
  @Inject protected MemberDataSource memberDataSource;
  @Inject protected StepsDataSource stepsDataSource;

  /**
   * Set from the member response; stays null if the member call fails, in which case last sync is
   * not shown and the sync runs without a member id.
   */
  private String memberId;
  /**
   * Kept so a new sync or onDestroy can cancel the one in flight.
   */
  private Subscription googleFitSubscription;
  private Subscription stepsSubscription;

  /**
   * Starts empty so the adapter shows only the today row until history arrives; each response
   * replaces the list rather than changing it in place.
   */
  private List<DailyStep> steps = new ArrayList<>();
  /**
   * Largest goal or step count among the history days, used to scale every history row.
   */
  private int maxSteps = 0;
  private TodayStepsView todayStepsView;
  private FitnessStepsAdapter adapter;

  private ActivityStepsDetailBinding binding;
  private FitnessRewardsFeature fitnessRewardsFeature;

  @Override protected void inject(OscarComponent oscarComponent) {
    oscarComponent.inject(this);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = ActivityStepsDetailBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());

    todayStepsView = new TodayStepsView(this);
    binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
    adapter = new FitnessStepsAdapter();
    binding.recyclerView.setAdapter(adapter);

    // Zip waits for both calls. The combiner handles the nulls and returns null, which flatMap
    // ignores before requesting history, so history still loads even if both calls fail.
    stepsSubscription = Observable
        .zip(
            stepsDataSource.rewardsBalance()
                .onErrorReturn(new Func1<Throwable, RewardsBalanceResponse>() {
                  @Override public RewardsBalanceResponse call(Throwable throwable) {
                    Timber.w(throwable, "StepsDetailActivity: rewards balance endpoint call failed");
                    return null;
                  }
                }),
            memberDataSource.member()
                .onErrorReturn(new Func1<Throwable, MemberResponse>() {
                  @Override public MemberResponse call(Throwable throwable) {
                    Timber.w(throwable, "StepsDetailActivity: member endpoint call failed");
                    return null;
                  }
                }),
            new Func2<RewardsBalanceResponse, MemberResponse, Object>() {
              @Override public Object call(RewardsBalanceResponse rewardsBalanceResponse,
                  MemberResponse memberResponse) {
                if (rewardsBalanceResponse != null) {
                  int totalRewards = rewardsBalanceResponse.getRedeemedRewards()
                      + rewardsBalanceResponse.getAvailableRewards();
                  int yearlyMaxRewards = rewardsBalanceResponse.getYearlyMaxRewards();
                  // For example, 200 redeemed plus 100 available against a yearly max of 300 gives
                  // 300 >= 300 and opens the yearly-max screen, unless it has been seen already.
                  if (totalRewards >= yearlyMaxRewards
                      && !preferences.hasSeenYearlyMaxScreen()) {
                    startFitnessYearlyMaxActivity(yearlyMaxRewards);
                  }
                } else {
                  Timber.w("StepsDetailActivity: rewardsBalanceResponse is null");
                }

                if (memberResponse != null) {
                  memberId = memberResponse.currentMemberId;
                  fitnessRewardsFeature = memberResponse.features.fitnessRewards;
                } else {
                  Timber.w("StepsDetailActivity: memberResponse is null");
                }

                // Runs here, after memberId is set, because showLastSync reads it.
                showLastSync();
                setUpSyncActionButton();
                return null;
              }
            })
        .flatMap(new Func1<Object, Observable<DailyStepHistoryResponse>>() {
          @Override public Observable<DailyStepHistoryResponse> call(Object o) {
            return stepsDataSource.stepHistory(LocalDate.now(), STEP_HISTORY_DAYS);
          }
        })
        .subscribe(new BatmobileRx.BaseApiSubscriber<DailyStepHistoryResponse>(this) {
          // Only errors from the history call reach here, because the two earlier calls turn their
          // failures into null.
          @Override public void onApiError(ApiError apiError) {
            showAlert(apiError.getMessageTitle(), apiError.getMessageDetails(), true);
          }

          @Override public void onNext(DailyStepHistoryResponse stepResponse) {
            onDailyStepHistoryResponse(stepResponse);
            // The automatic sync starts only after history is shown, so a failed history call
            // means no automatic sync.
            syncGoogleFit();
          }
        });
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    if (googleFitSubscription != null) {
      // Unsubscribing stops late callbacks from touching the views after the screen is gone.
      googleFitSubscription.unsubscribe();
    }
    if (stepsSubscription != null) {
      stepsSubscription.unsubscribe();
    }
  }

  /**
   * A null member id has no last sync (the storage map takes no null key).
   */
  private void showLastSync() {
    if (memberId != null && stepsManager.getLastSyncSuccessTime(memberId) != null) {
      todayStepsView.updateLastSync(stepsManager.getLastSyncSuccessTime(memberId));
    }
  }

  private void setUpSyncActionButton() {
    todayStepsView.getSyncSectionView().setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        syncGoogleFit();
      }
    });
  }

  private void onDailyStepHistoryResponse(DailyStepHistoryResponse stepResponse) {
    steps = stepResponse.getSteps();
    // An empty response leaves the list empty and skips the chart work; the adapter still reports
    // one item for the today row.
    if (steps.isEmpty()) {
      return;
    }

    DailyStep todaySteps = steps.get(0); // first item is "today"
    todayStepsView.updateTodaySteps(todaySteps);

    // Find the max for the chart range
    maxSteps = 0;

    // Trim trailing days without any steps from the end of the history
    int lastDayWithSteps = 0;
    // Starting at 1 keeps today out of the chart max, and today is always kept. For example,
    // [today, 500, 0, 300, 0, 0] gives lastDayWithSteps 3 and keeps 4 items.
    for (int i = 1; i < steps.size(); i++) {
      DailyStep day = steps.get(i);
      // Both goal and steps count, so a day with goal 10000 and 8000 steps raises the max to
      // 10000; days trimmed below still count toward the max.
      maxSteps = Math.max(maxSteps, Math.max(day.getGoal(), day.getSteps()));
      if (steps.get(i).getSteps() > 0) {
        lastDayWithSteps = i;
      }
    }

    // subList returns a view of the response list; copying it keeps the adapter's list independent
    // of that list.
    steps = new ArrayList<>(steps.subList(0, lastDayWithSteps + 1));
    adapter.notifyDataSetChanged();
  }

  /**
   * Any earlier sync subscription is cancelled before the sync icon starts animating. The icon
   * stops when the sync ends; a failed sync shows no alert.
   */
  private void syncGoogleFit() {
    if (googleFitSubscription != null) {
      googleFitSubscription.unsubscribe();
    }
    todayStepsView.animateSyncIcon(true);
    // memberId may still be null here, and the helper then skips recording the sync attempt and
    // success times.
    googleFitSubscription = stepsHelper.syncGoogleFit(this, memberId)
        .subscribe(new Subscriber<SaveDailyStepsResponse>() {
          @Override public void onCompleted() {
          }

          @Override public void onError(Throwable throwable) {
            Timber.w(throwable, "StepsDetailActivity: Google Fit sync failed");
            todayStepsView.animateSyncIcon(false);
          }

          @Override public void onNext(SaveDailyStepsResponse saveDailyStepsResponse) {
            // A saved response both stops the icon and refreshes the last sync time shown.
            todayStepsView.animateSyncIcon(false);
            showLastSync();
          }
        });
  }

  @Override public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.fitness, menu);
    return super.onCreateOptionsMenu(menu);
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case R.id.action_fitness_rewards:
        startFitnessRewardsActivity();
        return true;
      case R.id.action_fitness_faq:
        startFitnessFaqActivity();
        return true;
      case R.id.action_fitness_settings:
        startFitnessSettingsActivity();
        return true;
    }
    // Item ids not handled above go to the base class.
    return super.onOptionsItemSelected(item);
  }

  private void startFitnessYearlyMaxActivity(int yearlyMax) {
    Intent intent = new Intent(StepsDetailActivity.this, FitnessYearlyMaxActivity.class);
    intent.putExtra(FitnessYearlyMaxActivity.EXTRA_REWARDS_MAX, yearlyMax);
    startActivity(intent);
  }

  private void startFitnessRewardsActivity() {
    // Null until the member response arrives, and it stays null if that call failed, so the
    // rewards item does nothing then.
    if (fitnessRewardsFeature == null) {
      return;
    }

    if (!fitnessRewardsFeature.enabled) {
      // A disabled feature shows its own title and details instead of opening the rewards screen.
      showAlert(fitnessRewardsFeature.messageTitle, fitnessRewardsFeature.messageDetails);
    } else {
      tracking.track(StepsEngagementAction.viewedRewards());
      startActivity(new Intent(StepsDetailActivity.this, StepsRewardsActivity.class));
    }
  }

  private void startFitnessFaqActivity() {
    tracking.track(StepsEngagementAction.viewedFaqList());
    startActivity(new Intent(StepsDetailActivity.this, FitnessFaqActivity.class));
  }

  private void startFitnessSettingsActivity() {
  }

  /**
   * Row 0 is always the single shared todayStepsView, which the activity updates directly; rows
   * after it render entries of steps against maxSteps.
   */
  private class FitnessStepsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int VIEW_TYPE_TODAY = 0;
    private static final int VIEW_TYPE_HISTORY = 1;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      if (viewType == VIEW_TYPE_TODAY) {
        // The view is built in code rather than inflated into a parent, so it is given full width
        // and content height here.
        todayStepsView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT));
        return new TodayStepsView.TodayFitnessViewHolder(todayStepsView);
      } else {
        return StepHistoryViewHolder.create(parent);
      }
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // Position 0 is skipped because the today view is updated through todayStepsView, not by
      // binding.
      if (position > 0) {
        ((StepHistoryViewHolder) holder).render(steps.get(position), maxSteps);
      }
    }

    @Override public int getItemCount() {
      // Never returns 0, so the today row with its sync button shows even before history arrives
      // or when the history is empty.
      return steps.isEmpty() ? 1 : steps.size();
    }

    @Override public int getItemViewType(int position) {
      return position == 0 ? VIEW_TYPE_TODAY : VIEW_TYPE_HISTORY;
    }
  }
}
