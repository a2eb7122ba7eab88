package com.weldeto.member.fitness;

import android.app.Activity;

import com.weldeto.member.fitness.models.RawStep;
import com.weldeto.member.fitness.models.SaveDailyStepsResponse;
import com.weldeto.member.fitness.models.StepDailyDataPoint;
import com.weldeto.member.react.StepsModule;
import com.weldeto.member.storage.Preferences;
import com.weldeto.member.storage.StepsManager;
import com.weldeto.member.tracking.StepsEngagementAction;
import com.weldeto.member.tracking.Tracking;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneId;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;
import rx.functions.Func1;

import timber.log.Timber;

/**
 * One shared instance, so its fields, memberId included, are shared by every caller.
 */
@Singleton
public class StepsHelper {

  private static final int DAYS_TO_SYNC = 60;

  private String memberId;
  private StepsManager stepsManager;
  private Tracking tracking;
  private StepsDataSource stepsDataSource;
  private Preferences preferences;

  @Inject public StepsHelper(StepsManager stepsManager, Tracking tracking,
      StepsDataSource stepsDataSource, Preferences preferences) {
    this.stepsManager = stepsManager;
    this.tracking = tracking;
    this.stepsDataSource = stepsDataSource;
    this.preferences = preferences;
  }

  /**
   * Reads the linked Google Fit account's steps for the last DAYS_TO_SYNC days, today included,
   * and saves them for the member, one point per day. The attempt is recorded once the steps are
   * read; a failed read saves nothing.
   */
  public Observable<SaveDailyStepsResponse> syncGoogleFit(final Activity activity, final String memberId) {
    this.memberId = memberId;
    final LocalDate today = LocalDate.now();
    return Observable.create(new Observable.OnSubscribe<List<RawStep>>() {
      @Override public void call(final Subscriber<? super List<RawStep>> subscriber) {
        StepsModule.readDailySteps(activity, today.minusDays(DAYS_TO_SYNC - 1).atStartOfDay(ZoneId.systemDefault()),
            today.plusDays(1).atStartOfDay(ZoneId.systemDefault()), preferences, new StepResultCallback() {
              @Override public void onSuccess(List<RawStep> rawSteps) {
                subscriber.onNext(rawSteps);
                subscriber.onCompleted();
              }

              @Override public void onFailure(String message) {
                subscriber.onError(new IllegalStateException(message));
              }
            });
      }
    }).flatMap(new Func1<List<RawStep>, Observable<SaveDailyStepsResponse>>() {
      @Override public Observable<SaveDailyStepsResponse> call(List<RawStep> rawSteps) {
        if (memberId != null) {
          stepsManager.updateLastSyncAttemptTime(memberId);
        }
        return stepsDataSource.saveDailySteps(transformDeviceStepsToStepDataPoints(rawSteps), today);
      }
    }).doOnNext(new Action1<SaveDailyStepsResponse>() {
      @Override public void call(SaveDailyStepsResponse saveDailyStepsResponse) {
        onSaveStepsResponse();
      }
    });
  }

  /**
   * Transform from a list of {@link RawStep}s to a List of {@link StepDailyDataPoint}s
   * @param rawSteps a List of {@link RawStep}s which each represent the duration that a step data point belongs to.
   *                 For example, a RawStep with startTimestamp of June 10th 7:15PM and endTimestamp of June 11th 7:15AM
   *                 represents a duration of 12 hours, of which occur during June 10th.
   * @return a List of {@link StepDailyDataPoint}s each of which represent a RawStep
   */
  public static List<StepDailyDataPoint> transformDeviceStepsToStepDataPoints(List<RawStep> rawSteps) {
    // At most one data point is kept per calendar date: the first non-zero entry starting on that
    // date. Later entries for the same date are logged and dropped, not summed.
    List<StepDailyDataPoint> dataPoints = new ArrayList<>(rawSteps.size());
    Set<LocalDate> dates = new HashSet<>();
    for (RawStep rawStep : rawSteps) {
      // Zero-step entries are skipped before the date is recorded, so they never take a date's
      // slot.
      if (rawStep.getSteps() == 0) {
        continue;
      }
      if (rawStep.getStartTimestamp() == null) {
        Timber.w("rawstep.getStartTimestamp() returns null");
        continue;
      }
      // The date comes from the start timestamp in its own offset, so a range crossing midnight
      // counts under its start day.
      LocalDate date = rawStep.getStartTimestamp().withFixedOffsetZone().toLocalDate();
      if (!dates.add(date)) {
        Timber.w("step dataPoint was not added (possibly duplicate dates): " + rawStep.toString());
        continue;
      }
      dataPoints.add(new StepDailyDataPoint(rawStep.getStepTrackerSerialNumber(), date,
          rawStep.getSteps()));
    }
    return dataPoints;
  }

  /**
   * Success is always tracked. The last sync time is stored only when memberId is set.
   */
  private void onSaveStepsResponse() {
    tracking.track(StepsEngagementAction.syncedSteps(/* success */ true, /* failure_reason */ "Success"));
    String memberId = this.memberId;
    if (memberId == null) {
      Timber.w("Member ID is null, can't clear steps from disk");
    } else {
      stepsManager.updateLastSyncSuccessTime(memberId);
    }
  }
}
