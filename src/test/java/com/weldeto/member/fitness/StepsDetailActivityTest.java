/*
 * Tests StepsDetailActivity against the bundled mock API, with selected answers overridden, and
 * against a Robolectric Google Fit history client. The tests cover the list, the sync to the
 * server, how bars are trimmed and scaled, the yearly max redirect, and the alerts. Each test
 * installs its API before start() because the activity takes the API from the component when it is
 * created. start() idles the looper and lays out the list at a fixed size so its rows exist as
 * child views. The saved field collects every save request as JSON, so the sync tests compare
 * exact payloads.
 */
package com.weldeto.member.fitness;

import static com.weldeto.member.fitness.FitnessApp.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.SignInActivity;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.FitnessOptions;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;
import com.weldeto.member.R;
import com.weldeto.member.api.MockBatmobileApi;
import com.weldeto.member.api.OscarGson;
import com.weldeto.member.common.SimplePagerAdapter;
import com.weldeto.member.fitness.models.DailyStep;
import com.weldeto.member.fitness.models.DailyStepHistoryRequest;
import com.weldeto.member.fitness.models.DailyStepHistoryResponse;
import com.weldeto.member.fitness.models.RewardsBalanceRequest;
import com.weldeto.member.fitness.models.RewardsBalanceResponse;
import com.weldeto.member.fitness.models.SaveDailyStepsRequest;
import com.weldeto.member.fitness.models.SaveDailyStepsResponse;
import com.weldeto.member.fitness.models.StepDailyDataPoint;
import com.weldeto.member.member.models.MemberRequest;
import com.weldeto.member.member.models.MemberResponse;
import com.weldeto.member.storage.Preferences;
import com.weldeto.member.storage.StepsManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneId;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;

@RunWith(RobolectricTestRunner.class)
public class StepsDetailActivityTest {

  /**
   * Holds one JSON string per saveDailySteps call, in call order; JUnit creates a new test
   * instance for each test, so it starts empty every time.
   */
  private final List<String> saved = new ArrayList<>();

  /**
   * The bundled mock API, with the given answers in place of the bundled ones (null keeps them);
   * the steps it is sent to save are kept in saved.
   */
  private void useApi(final DailyStepHistoryResponse history, final RewardsBalanceResponse balance,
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

      @Override public Observable<SaveDailyStepsResponse> saveDailySteps(SaveDailyStepsRequest request) {
        // The request is recorded before the call is delegated, so it is counted even if the
        // bundled answer fails.
        saved.add(OscarGson.gson().toJson(request));
        return super.saveDailySteps(request);
      }
    });
  }

  /**
   * Registers a package with the shadow package manager, so checks for that installed app find it.
   */
  private static void install(String packageName) {
    PackageInfo info = new PackageInfo();
    info.packageName = packageName;
    shadowOf(FitnessApp.application().getPackageManager()).installPackage(info);
  }

  /** Links Google Fit as a member does on the steps onboarding: Connect, then Allow on sign-in. */
  private static void linkGoogleFit() {
    // The Fit app has to be installed for the third onboarding page to offer Connect instead of a
    // store link.
    install("com.google.android.apps.fitness");
    install("com.google.android.gms");
    StepsOnboardingActivity onboarding = Robolectric.buildActivity(StepsOnboardingActivity.class).setup().get();
    idle();
    ((FitnessGoogleFitPromptView) ((SimplePagerAdapter) ((ViewPager) onboarding.findViewById(R.id.view_pager))
        .getAdapter()).getItem(2)).getActionButton().performClick();
    // The sign-in intent is reused to build the sign-in screen, and that screen's result code is
    // fed back to onboarding as its activity result.
    Intent signIn = shadowOf(onboarding).getNextStartedActivityForResult().intent;
    Activity screen = Robolectric.buildActivity(SignInActivity.class, signIn).setup().get();
    screen.findViewById(android.R.id.button1).performClick();
    shadowOf(onboarding).receiveResult(signIn, shadowOf(screen).getResultCode(), null);
    idle();
  }

  /** Puts half an hour of steps at noon of the day into the Fit stand-in, as the Fit app would. */
  private static void recordSteps(LocalDate day, int steps) {
    DataSource source = new DataSource.Builder().setDataType(DataType.AGGREGATE_STEP_COUNT_DELTA)
        .setType(DataSource.TYPE_RAW).setAppPackageName("com.google.android.apps.fitness").build();
    // Noon in the system zone keeps the 30-minute interval, 1,800,000 ms, inside the given local
    // day.
    long noon = day.atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    // Writes through the history client for the account that holds read access to aggregate step
    // deltas, the same account the sync reads.
    Fitness.getHistoryClient(FitnessApp.application(), GoogleSignIn.getAccountForExtension(FitnessApp.application(),
        FitnessOptions.builder().addDataType(DataType.AGGREGATE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_READ).build()))
        .insertData(DataSet.builder(source).add(DataPoint.builder(source)
            .setTimeInterval(noon, noon + 1800000, TimeUnit.MILLISECONDS).setField(Field.FIELD_STEPS, steps).build()).build());
  }

  /** Whether the sync icon has stopped: its rotation no longer changes. */
  private static boolean syncIconStopped(StepsDetailActivity activity) {
    View syncIcon = row(activity, 0).findViewById(R.id.sync_icon);
    float rotation = syncIcon.getRotation();
    // Advancing the clock by 300 ms moves a running rotation animation. An unchanged angle
    // therefore means it has stopped, unless a spin lands on the same angle.
    ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
    return rotation == syncIcon.getRotation();
  }

  private static StepsDetailActivity start() {
    StepsDetailActivity activity = Robolectric.buildActivity(StepsDetailActivity.class).setup().get();
    idle();
    RecyclerView list = activity.findViewById(R.id.recycler_view);
    // A RecyclerView creates child views only once it has been measured and laid out; 1080 by 4000
    // px leaves room for every row, so none are recycled away.
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 1080, 4000);
    return activity;
  }

  private static View row(StepsDetailActivity activity, int position) {
    // The child index equals the adapter position only while the list is laid out unscrolled from
    // the top, as start() leaves it.
    return ((RecyclerView) activity.findViewById(R.id.recycler_view)).getChildAt(position);
  }

  private static float weight(View row, int id) {
    return ((LinearLayout.LayoutParams) row.findViewById(id).getLayoutParams()).weight;
  }

  private static DailyStep day(int daysAgo, int steps, int goal) {
    // Counts back from a fixed anchor date, so the history rows do not depend on the day the test
    // runs.
    return new DailyStep(LocalDate.of(2024, 5, 10).minusDays(daysAgo), steps, goal);
  }

  @Test
  public void showsTodayAndTheHistoryWithItsMenuAndSyncIcon() {
    useApi(null, null, null);
    StepsDetailActivity activity = start();

    // The bundled history gives today's row plus five dated rows; step counts are shown with
    // grouping separators, for example 6,234.
    assertEquals(6, ((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    assertEquals("6,234\nof 8,000 step goal\nTap to sync\n", FitnessApp.text(row(activity, 0)));
    assertEquals("9,120\nThu 5/9\n", FitnessApp.text(row(activity, 1)));
    assertEquals("7,950\nSun 5/5\n", FitnessApp.text(row(activity, 5)));
    // Nothing is started, so the bundled rewards balance does not trigger the yearly max screen.
    assertNull(shadowOf(activity).getNextStartedActivity());

    shadowOf(activity).clickMenuItem(R.id.action_fitness_rewards);
    assertEquals(StepsRewardsActivity.class.getName(),
        shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    shadowOf(activity).clickMenuItem(R.id.action_fitness_faq);
    assertEquals(FitnessFaqActivity.class.getName(),
        shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void syncSavesTheLinkedFitStepsOfTheLastSixtyDaysAndShowsTheLastSync() {
    useApi(null, null, null);
    linkGoogleFit();
    // Steps from today, 3 days ago and 59 days ago fall inside the sixty-day window, but 60 days
    // ago does not. One request is expected, holding the three days oldest first and dated today;
    // days without steps are left out.
    LocalDate today = LocalDate.now();
    recordSteps(today, 4000);
    recordSteps(today.minusDays(3), 2500);
    recordSteps(today.minusDays(59), 1200);
    recordSteps(today.minusDays(60), 900);
    StepsDetailActivity activity = start();

    // The device id was stored when Google Fit was linked, and each sent data point must carry it.
    String deviceId = new Preferences(FitnessApp.application()).getKeyGoogleFitDeviceId();
    assertEquals(Arrays.asList(OscarGson.gson().toJson(new SaveDailyStepsRequest(Arrays.asList(
        new StepDailyDataPoint(deviceId, today.minusDays(59), 1200),
        new StepDailyDataPoint(deviceId, today.minusDays(3), 2500),
        new StepDailyDataPoint(deviceId, today, 4000)), today))), saved);
    StepsManager steps = new StepsManager(FitnessApp.application(), OscarGson.gson());
    assertNotNull(steps.getLastSyncAttemptTime("1001"));
    assertNotNull(steps.getLastSyncSuccessTime("1001"));
    assertTrue(FitnessApp.text(row(activity, 0)).contains("Last synced "));
    assertTrue(syncIconStopped(activity));

    // Tapping the sync section runs a full sync again, so a second save request is expected and
    // the icon must stop again.
    row(activity, 0).findViewById(R.id.sync_section).performClick();
    idle();
    assertEquals(2, saved.size());
    assertTrue(syncIconStopped(activity));
  }

  @Test
  public void withoutFitAccessTheSyncStopsAndSavesNothing() {
    // Only Play services is installed and nothing is linked, so the sync has no Fit access: it
    // saves nothing, records no success time and shows no dialog.
    install("com.google.android.gms");
    recordSteps(LocalDate.now(), 4000);
    useApi(null, null, null);
    StepsDetailActivity activity = start();

    assertTrue(saved.isEmpty());
    assertNull(new StepsManager(FitnessApp.application(), OscarGson.gson()).getLastSyncSuccessTime("1001"));
    assertTrue(FitnessApp.text(row(activity, 0)).contains("Tap to sync"));
    assertTrue(syncIconStopped(activity));
    assertNull(ShadowDialog.getLatestDialog());
  }

  @Test
  public void trimsAfterTheLastDayWithStepsAndScalesBarsToTheLargestDay() {
    // Days 4 and 5 have no steps and come after day 3, the oldest day with steps, so they are
    // trimmed, leaving four rows. Day 2 keeps its zero because an older day has steps. The largest
    // day holds 30,000 steps.
    useApi(new DailyStepHistoryResponse(Arrays.asList(
        day(0, 3000, 8000), day(1, 500, 10000), day(2, 0, 10000), day(3, 30000, 10000),
        day(4, 0, 10000), day(5, 0, 12000))), null, null);
    StepsDetailActivity activity = start();

    assertEquals(4, ((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    View today = row(activity, 0);
    int barWidth = activity.getResources().getDimensionPixelSize(R.dimen.goal_bar_width);
    // Today's bar is steps over goal times the bar width, truncated: 3000 / 8000 gives 0.375 of
    // goal_bar_width.
    assertEquals((int) (3000.0 / 8000 * barWidth), today.findViewById(R.id.steps_bar).getLayoutParams().width);

    // A missed goal: steps, then the rest of the goal, then filler up to the largest day's 30,000.
    View missed = row(activity, 1);
    assertEquals(500f, weight(missed, R.id.first_bar), 0f);
    assertEquals(9500f, weight(missed, R.id.second_bar), 0f);
    assertEquals(20000f, weight(missed, R.id.filler_bar), 0f);
    assertEquals(View.GONE, missed.findViewById(R.id.goal_line).getVisibility());

    View reached = row(activity, 3);
    // A reached goal is split the other way: the goal of 10,000, then the 20,000 steps past it,
    // then 30,000 - 30,000 = 0 filler, and the goal line is shown.
    assertEquals(10000f, weight(reached, R.id.first_bar), 0f);
    assertEquals(20000f, weight(reached, R.id.second_bar), 0f);
    assertEquals(0f, weight(reached, R.id.filler_bar), 0f);
    assertEquals(View.VISIBLE, reached.findViewById(R.id.goal_line).getVisibility());
  }

  @Test
  public void opensTheYearlyMaxScreenOnceRedeemedAndAvailableReachTheMax() {
    // As the test name puts it, the screen opens once redeemed plus available reaches the max.
    // With a max of 100, 20 + 80 reaches it and the max is passed on as the extra. The second
    // balance gives 19 + 80 = 99, which falls short.
    useApi(null, new RewardsBalanceResponse(100, 20, 80, false), null);
    Intent yearlyMax = shadowOf(start()).getNextStartedActivity();
    assertEquals(FitnessYearlyMaxActivity.class.getName(), yearlyMax.getComponent().getClassName());
    assertEquals(100, yearlyMax.getIntExtra(FitnessYearlyMaxActivity.EXTRA_REWARDS_MAX, 0));

    useApi(null, new RewardsBalanceResponse(100, 19, 80, false), null);
    assertNull(shadowOf(start()).getNextStartedActivity());

    // Once the seen flag is set, even a balance at the max starts nothing.
    new Preferences(FitnessApp.application()).setHasSeenYearlyMaxScreen();
    useApi(null, new RewardsBalanceResponse(100, 20, 80, false), null);
    assertNull(shadowOf(start()).getNextStartedActivity());
  }

  @Test
  public void disabledRewardsShowTheFeatureAlertFromTheMenu() {
    // With fitnessRewards disabled, the rewards menu item shows the feature's alert instead of
    // starting the rewards screen; idle lets the alert appear.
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
    // A failed history call shows the generic API error alert, and cancelling that alert finishes
    // the screen.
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
    // A failed member call is absorbed: no alert appears and the bundled history still fills all
    // six rows.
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
