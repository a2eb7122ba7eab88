/*
 * Native module "Steps" that links Google Fit and reads daily step counts for JavaScript.
 * getStepsAuthorization requests read access to aggregated step counts and keeps the pending
 * promise in one field, which is later settled by onActivityResult or onHostDestroy. getSteps
 * turns two ISO date strings into local-midnight bounds and calls readDailySteps. That method may
 * split the range at a zone offset change and runs one or two Google Fit history queries through
 * queryDailySteps. Each returned data point becomes a RawStep, and StepsHelper then groups these
 * into per-day maps for the promise.
 */
package com.weldeto.member.react;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import com.facebook.react.bridge.ActivityEventListener;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.LifecycleEventListener;
import com.facebook.react.bridge.NativeMap;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.FitnessOptions;
import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.result.DataReadResponse;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.weldeto.member.fitness.StepResultCallback;
import com.weldeto.member.fitness.StepsHelper;
import com.weldeto.member.fitness.models.RawStep;
import com.weldeto.member.fitness.models.StepDailyDataPoint;
import com.weldeto.member.storage.Preferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.threeten.bp.DateTimeException;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.zone.ZoneOffsetTransition;

public class StepsModule extends ReactContextBaseJavaModule
    implements ActivityEventListener, LifecycleEventListener {
  /**
   * Request code that lets onActivityResult recognise the result of the interactive sign-in
   * started in getStepsAuthorization.
   */
  private final static int RC_SIGN_IN = 1;
  private final static String GOOGLE_FIT_APP_URI = "com.google.android.apps.fitness";
  private final ReactApplicationContext reactContext;

  private Preferences preferences;
  /**
   * Holds at most one outstanding authorization request; it is set back to null whenever it is
   * settled, so it never resolves or rejects twice.
   */
  private Promise googleFitPermissionsPromise;

  @Inject
  public StepsModule(ReactApplicationContext reactContext, Preferences preferences) {
    super(reactContext);
    this.reactContext = reactContext;
    this.preferences = preferences;
    // Registering here is what makes onActivityResult and onHostDestroy reach this module at all.
    setupListeners(reactContext);
  }

  private void setupListeners(ReactApplicationContext reactContext) {
    reactContext.addActivityEventListener(this);
    reactContext.addLifecycleEventListener(this);
  }

  /**
   * Google Fit counts as installed when the package manager knows its package; a
   * NameNotFoundException means it is absent.
   */
  private boolean hasGoogleFit() {
    PackageManager pm = reactContext.getPackageManager();
    try {
      pm.getPackageInfo(GOOGLE_FIT_APP_URI, PackageManager.GET_ACTIVITIES);
      return true;
    } catch (PackageManager.NameNotFoundException e) {
      return false;
    }
  }

  @ReactMethod
  public void getStepsAuthorization(Promise promise) {
    if (!hasGoogleFit()) {
      promise.reject("NO_GOOGLE_FIT", "google fit is not installed on this device");
      return;
    }

    // A new request first rejects any earlier pending promise, so the older caller is not left
    // waiting once the field is overwritten.
    if (googleFitPermissionsPromise != null) {
      googleFitPermissionsPromise.reject("UNKNOWN_ERROR", "error connecting to google fit");
    }

    googleFitPermissionsPromise = promise;

    FitnessOptions fitnessOptions = FitnessOptions.builder()
        .addDataType(DataType.AGGREGATE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_READ)
        .build();

    GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
        .addExtension(fitnessOptions)
        .build();

    GoogleSignInClient signInClient = GoogleSignIn.getClient(getCurrentActivity(), gso);
    Task task = signInClient.silentSignIn();

    // silentSignIn returns a task that may still be running, and it is checked only at this
    // moment; anything not already successful starts the interactive sign-in, whose outcome
    // arrives in onActivityResult under RC_SIGN_IN.
    if (task.isSuccessful()) {
      googleFitPermissionsPromise.resolve(Arguments.createMap());
      googleFitPermissionsPromise = null;
    } else {
      Intent signInIntent = signInClient.getSignInIntent();
      getCurrentActivity().startActivityForResult(signInIntent, RC_SIGN_IN);
    }
  }

  @ReactMethod
  public void getDeviceInfo(Promise promise) {
    try {
      Map<String, Object> deviceInfo = new HashMap<>();
      // serialNumber is the Google Fit device id kept in preferences, and canSyncSteps is
      // recomputed from the package check on every call.
      deviceInfo.put("serialNumber", preferences.getKeyGoogleFitDeviceId());
      deviceInfo.put("firmwareVersion", Build.VERSION.RELEASE);
      deviceInfo.put("modelNumber", Build.MODEL);
      deviceInfo.put("displayName", "Google Fit");
      deviceInfo.put("deviceType", "Android");
      deviceInfo.put("canSyncSteps", hasGoogleFit());
      promise.resolve(Arguments.makeNativeMap(deviceInfo));
    } catch (Exception e) {
      promise.reject("UNKNOWN_ERROR", "An error occurred getting device info.");
    }
  }

  @ReactMethod
  public void getSteps(final String startDateStr, final String endDateStr, final Promise promise) {
    final DateTimeFormatter formatter = DateTimeFormatter.ISO_DATE_TIME;
    ZoneId systemDefaultZone = ZoneId.systemDefault();

    final ZonedDateTime localStartDate;
    final ZonedDateTime localEndDate;
    try {
      // Only the date part of each ISO date-time is kept, and the time of day is dropped; the
      // start becomes 00:00 of that date in the device's default zone.
      localStartDate = LocalDate.from(formatter.parse(startDateStr)).atStartOfDay(systemDefaultZone);
      // Adding a day makes the end exclusive at the next local midnight, so start date D and end
      // date E cover [D 00:00, E+1 00:00) and include all of day E.
      localEndDate = LocalDate.from(formatter.parse(endDateStr)).plusDays(1).atStartOfDay(systemDefaultZone);
    } catch (DateTimeException e) {
      promise.reject("ERROR", "Error parsing date input");
      return;
    }

    // A null current activity is not checked here; queryDailySteps reports it through onFailure,
    // which rejects the promise.
    readDailySteps(getCurrentActivity(), localStartDate, localEndDate, preferences, new StepResultCallback() {
      @Override
      public void onSuccess(List<RawStep> rawSteps) {
        promise.resolve(Arguments.makeNativeArray(dailyDataPointsFromRawSteps(rawSteps)));
      }

      @Override
      public void onFailure(String message) {
        promise.reject("ERROR", message);
      }
    });
  }

  /**
   * Reads the linked Google Fit account's steps from one local midnight to another, in one-day
   * buckets, with the device id and the linked flag from preferences. The steps module and the
   * steps detail sync both read through here.
   */
  public static void readDailySteps(final Activity currentActivity, ZonedDateTime localStartDate,
      final ZonedDateTime localEndDate, final Preferences preferences, final StepResultCallback callback) {
    ZoneId systemDefaultZone = localStartDate.getZone();
    // Only the first zone transition after the range start is checked against the range. The split
    // falls on the first local midnight after the change, when days of the range follow it.
    ZoneOffsetTransition transition = localStartDate.getZone().getRules().nextTransition(localStartDate.toInstant());
    // Example: if the offset change happens on local day X, the split falls at X+1 00:00 local
    // time in the same zone as the start.
    final ZonedDateTime splitDate = transition == null ? null
        : transition.getDateTimeAfter().toLocalDate().plusDays(1).atStartOfDay(systemDefaultZone);
    // The check does not look at the direction of the change, so forward and backward offset
    // changes are treated alike; a change whose following midnight is at or after the end leaves
    // the range whole.
    boolean hasSpringForwardTransition = transition != null &&
        transition.getDateTimeAfter().isAfter(localStartDate.toLocalDateTime()) &&
        splitDate.isBefore(localEndDate);

    // If there is a DST transition in the date range, we need to split the query into two parts
    if (hasSpringForwardTransition) {
      // Both ranges meet at the local midnight after the change, with no gap or overlap. One-day
      // buckets are fixed 86,400,000 ms spans. Querying the halves separately keeps buckets after
      // the change aligned to local midnight instead of shifted by the offset change.
      long firstPeriodEndTime = splitDate.toEpochSecond() * 1000;
      final long secondPeriodStartTime = splitDate.toEpochSecond() * 1000;

      // First range: from the start midnight up to the split midnight, both converted to epoch
      // milliseconds.
      queryDailySteps(currentActivity, localStartDate.toEpochSecond() * 1000, firstPeriodEndTime, preferences.getKeyGoogleFitDeviceId(),
          preferences.isGoogleFitAccountLinked(), new StepResultCallback() {
            @Override
            public void onSuccess(final List<RawStep> firstResults) {
              // The second query starts only after the first succeeds. A failure in either fails
              // the read, and any results already read are dropped.
              queryDailySteps(currentActivity, secondPeriodStartTime, localEndDate.toEpochSecond() * 1000, preferences.getKeyGoogleFitDeviceId(),
                  preferences.isGoogleFitAccountLinked(), new StepResultCallback() {
                    @Override
                    public void onSuccess(List<RawStep> secondResults) {
                      // The first range's points come before the second's, so the combined list
                      // keeps the time order of the two queries.
                      List<RawStep> rawSteps = new ArrayList<RawStep>();
                      rawSteps.addAll(firstResults);
                      rawSteps.addAll(secondResults);
                      callback.onSuccess(rawSteps);
                    }

                    @Override
                    public void onFailure(String message) {
                      callback.onFailure(message);
                    }
                  });
            }

            @Override
            public void onFailure(String message) {
              callback.onFailure(message);
            }
          });
    } else {
      // Without a split inside the range, a single query covers the whole span and its callback is
      // passed through unchanged.
      queryDailySteps(currentActivity, localStartDate.toEpochSecond() * 1000, localEndDate.toEpochSecond() * 1000, preferences.getKeyGoogleFitDeviceId(),
          preferences.isGoogleFitAccountLinked(), callback);
    }
  }

  /**
   * StepsHelper turns the raw points into per-day data points, and each one is converted to a
   * bridge map in the order StepsHelper returns.
   */
  private List<NativeMap> dailyDataPointsFromRawSteps(List<RawStep> steps) {
    List<StepDailyDataPoint> dateStepList = StepsHelper.transformDeviceStepsToStepDataPoints(steps);
    List<NativeMap> nativeMapList = new ArrayList<>();
    for (StepDailyDataPoint dateStep : dateStepList) {
      nativeMapList.add(Arguments.makeNativeMap(dateStep.toNativeModuleMap()));
    }
    return nativeMapList;
  }

  /**
   * Bounds are epoch milliseconds, start inclusive and end exclusive as set in readDailySteps;
   * fitUUID is copied into every RawStep this query produces.
   */
  private static void queryDailySteps(
      final Activity activity,
      long previousDateTime,
      long nowDateTime,
      final String fitUUID,
      boolean isLinkedAccount,
      final StepResultCallback callback) {
    // Day buckets are fixed 86,400,000 ms spans counted from previousDateTime, which is why
    // readDailySteps passes local midnights as starts.
    DataReadRequest.Builder builder = getGoogleFitnessBuilder(previousDateTime, nowDateTime)
        .bucketByTime(1, TimeUnit.DAYS);

    // With no activity, neither the account nor the history client can be obtained, so the query
    // fails at once with this message.
    if (activity == null) {
      callback.onFailure("null Activity; Aborted getGoogleSignIn");
      return;
    }

    final GoogleSignInAccount account = getGoogleSignIn(activity, isLinkedAccount);
    Task<DataReadResponse> response = Fitness.getHistoryClient(activity, account).readData(builder.build());
    // onComplete runs for every outcome, including cancel and failure, which the listeners above
    // it have already reported, so it reads only a successful task.
    response.addOnCanceledListener(new OnCanceledListener() {
      @Override
      public void onCanceled() {
        callback.onFailure("user cancelled");
      }
    }).addOnFailureListener(new OnFailureListener() {
      @Override
      public void onFailure(Exception e) {
        callback.onFailure("failed to sync google fit");
      }
    }).addOnCompleteListener(new OnCompleteListener<DataReadResponse>() {
      @Override
      public void onComplete(Task<DataReadResponse> response) {
        if (!response.isSuccessful()) {
          return;
        }
        try {
          List<Bucket> buckets = response.getResult().getBuckets();
          // Bucket instants are converted with the device's current default zone, which can differ
          // from the zone the range was built in if it changed meanwhile.
          ZoneId systemZoneId = ZoneId.of(TimeZone.getDefault().getID());
          List<RawStep> dataPoints = new ArrayList<>();
          for (Bucket bucket : buckets) {
            List<DataPoint> dataPointsFromGoogle = bucket.getDataSet(DataType.AGGREGATE_STEP_COUNT_DELTA).getDataPoints();
            for (DataPoint datapoint : dataPointsFromGoogle) {
              Instant datapointStartTime = Instant.ofEpochMilli(datapoint.getStartTime(TimeUnit.MILLISECONDS));
              Instant datapointEndTime = Instant.ofEpochMilli(datapoint.getEndTime(TimeUnit.MILLISECONDS));
              // The last RawStep argument is the data point's hash code as a string; each point in
              // every bucket adds one RawStep.
              dataPoints.add(new RawStep(
                  fitUUID,
                  ZonedDateTime.ofInstant(datapointStartTime, systemZoneId),
                  ZonedDateTime.ofInstant(datapointEndTime, systemZoneId),
                  datapoint.getValue(Field.FIELD_STEPS).asInt(),
                  String.valueOf(datapoint.hashCode())));
            }
          }
          callback.onSuccess(dataPoints);
        } catch (Exception e) {
          callback.onFailure("Unknown error querying steps");
        }
      }
    });
  }

  /**
   * Returns the sign-in account tied to read access for aggregated step counts; the
   * isLinkedAccount argument is not read in this method.
   */
  private static GoogleSignInAccount getGoogleSignIn(Activity activity, boolean isLinkedAccount) {
    return GoogleSignIn.getAccountForExtension(activity, FitnessOptions.builder()
        .addDataType(DataType.AGGREGATE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_READ)
        .build());
  }

  private static DataReadRequest.Builder getGoogleFitnessBuilder(long previousDateTime, long nowDateTime) {
    // Reads Google Play services' derived "estimated_steps" stream and aggregates it into
    // AGGREGATE_STEP_COUNT_DELTA buckets.
    DataSource dataSource = new DataSource.Builder()
        .setDataType(DataType.AGGREGATE_STEP_COUNT_DELTA)
        .setType(DataSource.TYPE_DERIVED)
        .setStreamName("estimated_steps")
        .setAppPackageName("com.google.android.gms")
        .build();
    return new DataReadRequest.Builder().aggregate(dataSource)
        .setTimeRange(previousDateTime, nowDateTime, TimeUnit.MILLISECONDS)
        .enableServerQueries();
  }

  @Override
  public String getName() {
    return "Steps";
  }

  @Override
  public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    // Only the sign-in request code is handled. RESULT_OK resolves the pending promise with an
    // empty map and any other result rejects it; with no pending promise nothing happens.
    if (requestCode == RC_SIGN_IN) {
      if (resultCode == Activity.RESULT_OK) {
        if (googleFitPermissionsPromise != null) {
          googleFitPermissionsPromise.resolve(Arguments.createMap());
          googleFitPermissionsPromise = null;
        }
      } else {
        if (googleFitPermissionsPromise != null) {
          googleFitPermissionsPromise.reject("UNKNOWN_ERROR", "error connecting to google fit");
          googleFitPermissionsPromise = null;
        }
      }
      return;
    }
  }

  @Override
  public void onNewIntent(Intent intent) {

  }

  @Override
  public void onHostPause() {

  }

  @Override
  public void onHostResume() {

  }

  @Override
  public void onHostDestroy() {
    // When the host is destroyed, a pending authorization is rejected so the JavaScript caller
    // does not wait for a result that can no longer arrive.
    if (googleFitPermissionsPromise != null) {
      googleFitPermissionsPromise.reject("UNKNOWN_ERROR", "error connecting to google fit");
      googleFitPermissionsPromise = null;
    }
  }
}
