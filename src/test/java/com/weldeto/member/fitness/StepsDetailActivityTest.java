package com.weldeto.member.fitness;

import static com.weldeto.member.fitness.FitnessApp.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.weldeto.member.R;
import com.weldeto.member.api.MockBatmobileApi;
import com.weldeto.member.api.OscarGson;
import com.weldeto.member.fitness.models.DailyStep;
import com.weldeto.member.fitness.models.DailyStepHistoryRequest;
import com.weldeto.member.fitness.models.DailyStepHistoryResponse;
import com.weldeto.member.fitness.models.RewardsBalanceRequest;
import com.weldeto.member.fitness.models.RewardsBalanceResponse;
import com.weldeto.member.member.models.MemberRequest;
import com.weldeto.member.member.models.MemberResponse;
import com.weldeto.member.storage.Preferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.threeten.bp.LocalDate;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import rx.Observable;

@RunWith(RobolectricTestRunner.class)
public class StepsDetailActivityTest {

  /** The bundled mock API, with the given answers in place of the bundled ones (null keeps them). */
  private static void useApi(final DailyStepHistoryResponse history, final RewardsBalanceResponse balance,
      final MemberResponse member) {
    FitnessApp.use(new MockBatmobileApi(OscarGson.gson(), FitnessApp.application().getAssets(), false) {
      @Override public Observable<DailyStepHistoryResponse> stepHistory(DailyStepHistoryRequest request) {
        return history == null ? super.stepHistory(request) : Observable.just(history);
      }

      @Override public Observable<RewardsBalanceResponse> rewardsBalance(RewardsBalanceRequest request) {
        return balance == null ? super.rewardsBalance(request) : Observable.just(balance);
      }

      @Override public Observable<MemberResponse> member(MemberRequest request) {
        return member == null ? super.member(request) : Observable.just(member);
      }
    });
  }

  private static StepsDetailActivity start() {
    StepsDetailActivity activity = Robolectric.buildActivity(StepsDetailActivity.class).setup().get();
    idle();
    RecyclerView list = activity.findViewById(R.id.recycler_view);
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 1080, 4000);
    return activity;
  }

  private static View row(StepsDetailActivity activity, int position) {
    return ((RecyclerView) activity.findViewById(R.id.recycler_view)).getChildAt(position);
  }

  private static float weight(View row, int id) {
    return ((LinearLayout.LayoutParams) row.findViewById(id).getLayoutParams()).weight;
  }

  private static DailyStep day(int daysAgo, int steps, int goal) {
    return new DailyStep(LocalDate.of(2024, 5, 10).minusDays(daysAgo), steps, goal);
  }

  @Test
  public void showsTodayAndTheHistoryWithItsMenuAndSyncIcon() {
    useApi(null, null, null);
    StepsDetailActivity activity = start();

    assertEquals(6, ((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    assertEquals("6,234\nof 8,000 step goal\nTap to sync\n", FitnessApp.text(row(activity, 0)));
    assertEquals("9,120\nThu 5/9\n", FitnessApp.text(row(activity, 1)));
    assertEquals("7,950\nSun 5/5\n", FitnessApp.text(row(activity, 5)));
    assertNull(shadowOf(activity).getNextStartedActivity());

    View syncIcon = row(activity, 0).findViewById(R.id.sync_icon);
    ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
    assertNotEquals(0f, syncIcon.getRotation(), 0f);

    shadowOf(activity).clickMenuItem(R.id.action_fitness_rewards);
    assertEquals(StepsRewardsActivity.class.getName(),
        shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    shadowOf(activity).clickMenuItem(R.id.action_fitness_faq);
    assertEquals(FitnessFaqActivity.class.getName(),
        shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void trimsAfterTheLastDayWithStepsAndScalesBarsToTheCappedMax() {
    useApi(new DailyStepHistoryResponse(Arrays.asList(
        day(0, 3000, 8000), day(1, 500, 10000), day(2, 0, 10000), day(3, 30000, 10000),
        day(4, 0, 10000), day(5, 0, 12000))), null, null);
    StepsDetailActivity activity = start();

    assertEquals(4, ((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    View today = row(activity, 0);
    int barWidth = activity.getResources().getDimensionPixelSize(R.dimen.goal_bar_width);
    assertEquals((int) (3000.0 / 8000 * barWidth), today.findViewById(R.id.steps_bar).getLayoutParams().width);

    // A missed goal: steps, then the rest of the goal, then filler up to the 15,000 cap.
    View missed = row(activity, 1);
    assertEquals(500f, weight(missed, R.id.first_bar), 0f);
    assertEquals(9500f, weight(missed, R.id.second_bar), 0f);
    assertEquals(5000f, weight(missed, R.id.filler_bar), 0f);
    assertEquals(View.GONE, missed.findViewById(R.id.goal_line).getVisibility());

    View reached = row(activity, 3);
    assertEquals(10000f, weight(reached, R.id.first_bar), 0f);
    assertEquals(20000f, weight(reached, R.id.second_bar), 0f);
    assertEquals(View.VISIBLE, reached.findViewById(R.id.goal_line).getVisibility());
  }

  @Test
  public void opensTheYearlyMaxScreenOnceRedeemedAndAvailableReachTheMax() {
    useApi(null, new RewardsBalanceResponse(100, 20, 80, false), null);
    Intent yearlyMax = shadowOf(start()).getNextStartedActivity();
    assertEquals(FitnessYearlyMaxActivity.class.getName(), yearlyMax.getComponent().getClassName());
    assertEquals(100, yearlyMax.getIntExtra(FitnessYearlyMaxActivity.EXTRA_REWARDS_MAX, 0));

    useApi(null, new RewardsBalanceResponse(100, 19, 80, false), null);
    assertNull(shadowOf(start()).getNextStartedActivity());

    new Preferences(FitnessApp.application()).setHasSeenYearlyMaxScreen();
    useApi(null, new RewardsBalanceResponse(100, 20, 80, false), null);
    assertNull(shadowOf(start()).getNextStartedActivity());
  }

  @Test
  public void disabledRewardsShowTheFeatureAlertFromTheMenu() {
    useApi(null, null, FitnessApp.memberWith("fitnessRewards",
        "{\"enabled\": false, \"messageTitle\": \"Rewards paused\", \"messageDetails\": \"Rewards come back next year.\"}"));
    StepsDetailActivity activity = start();
    shadowOf(activity).clickMenuItem(R.id.action_fitness_rewards);
    idle();
    assertNull(shadowOf(activity).getNextStartedActivity());
    assertEquals("Rewards paused\nRewards come back next year.\n",
        FitnessApp.text(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
  }

  @Test
  public void aHistoryErrorShowsTheApiAlert() {
    FitnessApp.use(new MockBatmobileApi(OscarGson.gson(), FitnessApp.application().getAssets(), false) {
      @Override public Observable<DailyStepHistoryResponse> stepHistory(DailyStepHistoryRequest request) {
        return Observable.error(new IllegalStateException("boom"));
      }
    });
    StepsDetailActivity activity = start();
    Dialog alert = ShadowDialog.getLatestDialog();
    assertEquals(activity.getString(R.string.alert_title_api_error) + "\n"
        + activity.getString(R.string.alert_detail_api_error) + "\n", FitnessApp.text(alert.getWindow().getDecorView()));
    alert.cancel();
    idle();
    assertTrue(activity.isFinishing());
  }

  @Test
  public void aFailedMemberCallStillShowsTheHistory() {
    FitnessApp.use(new MockBatmobileApi(OscarGson.gson(), FitnessApp.application().getAssets(), false) {
      @Override public Observable<MemberResponse> member(MemberRequest request) {
        return Observable.error(new IllegalStateException("member down"));
      }
    });
    StepsDetailActivity activity = start();
    assertNull(ShadowDialog.getLatestDialog());
    assertEquals(6, ((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
  }
}
