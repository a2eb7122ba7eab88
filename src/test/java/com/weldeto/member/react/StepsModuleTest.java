/*
 * Tests the Steps module, which reads step counts from Google Fit after a Google sign-in grants
 * access. Setup sets the default zone to America/New_York before building MainReactActivity, and
 * the After method restores the original zone. authorize drives the sign-in screen and feeds its
 * result back to the host activity. recordSteps inserts raw step data into the Fit history, and
 * steps calls getSteps and turns each resolved day into date=steps. The tests cover a missing Fit
 * app, authorization without a second sign-in, device info, day bucketing across a daylight-saving
 * change, bad dates, and rejection on cancel or when the host is destroyed.
 */
package com.weldeto.member.react;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;

import com.facebook.react.bridge.PromiseImpl;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReadableNativeMap;
import com.facebook.react.bridge.WritableNativeArray;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.SignInActivity;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.FitnessOptions;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;
import com.weldeto.member.storage.Preferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class StepsModuleTest {

  private final Application app = RuntimeEnvironment.getApplication();
  /**
   * Captured when the test instance is built, before openTheReactScreen changes the zone, so
   * restoreTheZone can put the run's zone back.
   */
  private final TimeZone defaultZone = TimeZone.getDefault();
  private ActivityController<MainReactActivity> controller;
  private ReactContext react;

  @Before
  public void openTheReactScreen() {
    // Set before the screen is built, so the module sees New York as the default zone from the
    // start.
    TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
    controller = Robolectric.buildActivity(MainReactActivity.class,
        MainReactActivity.newIntent(app, Uri.parse("oscar:"))).setup();
    react = controller.get().getReactActivityDelegate().getReactInstanceManager().getCurrentReactContext();
  }

  @After
  public void restoreTheZone() {
    TimeZone.setDefault(defaultZone);
  }

  /**
   * A bare PackageInfo is enough to make the package appear installed to the shadow package
   * manager.
   */
  private void install(String packageName) {
    PackageInfo info = new PackageInfo();
    info.packageName = packageName;
    shadowOf(app.getPackageManager()).installPackage(info);
  }

  /**
   * Without these packages getStepsAuthorization rejects with NO_GOOGLE_FIT, as the first test
   * checks.
   */
  private void installFitAndPlayServices() {
    install("com.google.android.apps.fitness");
    install("com.google.android.gms");
  }

  /** Asks for authorization and answers the sign-in screen with Allow or Cancel. */
  private PromiseImpl authorize(boolean allow) {
    PromiseImpl promise = react.invokeNativeMethod("Steps", "getStepsAuthorization");
    // The module starts sign-in for a result from the host activity, so the promise must stay
    // pending until that result is delivered.
    ShadowActivity.IntentForResult signIn = shadowOf(controller.get()).getNextStartedActivityForResult();
    assertFalse(promise.isSettled());
    assertEquals(SignInActivity.class.getName(), signIn.intent.getComponent().getClassName());
    Activity screen = Robolectric.buildActivity(SignInActivity.class, signIn.intent).setup().get();
    // button1 is the dialog's positive button and button2 its negative one, standing for Allow and
    // Cancel.
    screen.findViewById(allow ? android.R.id.button1 : android.R.id.button2).performClick();
    // Handing the sign-in screen's result code to the host is what settles the promise.
    shadowOf(controller.get()).receiveResult(signIn.intent, shadowOf(screen).getResultCode(), null);
    return promise;
  }

  private void recordSteps(String start, String end, int steps) {
    ZoneId zone = ZoneId.of("America/New_York");
    // Points are written as raw AGGREGATE_STEP_COUNT_DELTA data from the Fit package, the same
    // type the read access below is requested for.
    DataSource source = new DataSource.Builder().setDataType(DataType.AGGREGATE_STEP_COUNT_DELTA)
        .setType(DataSource.TYPE_RAW).setAppPackageName("com.google.android.apps.fitness").build();
    // Local times are converted through the New York zone, so 2024-05-01T12:00 becomes 16:00 UTC
    // under the -04:00 summer offset.
    DataPoint point = DataPoint.builder(source).setTimeInterval(
        LocalDateTime.parse(start).atZone(zone).toInstant().toEpochMilli(),
        LocalDateTime.parse(end).atZone(zone).toInstant().toEpochMilli(), TimeUnit.MILLISECONDS)
        .setField(Field.FIELD_STEPS, steps).build();
    Fitness.getHistoryClient(app, GoogleSignIn.getAccountForExtension(app, FitnessOptions.builder()
        .addDataType(DataType.AGGREGATE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_READ).build()))
        .insertData(DataSet.builder(source).add(point).build());
  }

  private List<String> steps(String start, String end) {
    PromiseImpl promise = react.invokeNativeMethod("Steps", "getSteps", start, end);
    // Idling runs queued main-thread work so the promise is settled before it is checked; if it
    // was not resolved, the assertion message shows the promise.
    ShadowLooper.idleMainLooper();
    assertTrue(promise.toString(), promise.isResolved());
    List<String> days = new ArrayList<>();
    for (Object day : ((WritableNativeArray) promise.getValue()).toArrayList()) {
      Map<String, Object> map = ((ReadableNativeMap) day).toHashMap();
      // Each day map becomes one date=steps string, so the whole result compares as a single list.
      days.add(map.get("date") + "=" + map.get("steps"));
    }
    return days;
  }

  @Test
  public void authorizesThroughSignInThenSilentlyAndReadsOnePointPerDay() {
    PromiseImpl noFit = react.invokeNativeMethod("Steps", "getStepsAuthorization");
    // No packages are installed yet, so authorization rejects at once with NO_GOOGLE_FIT.
    assertEquals("NO_GOOGLE_FIT", noFit.getCode());

    installFitAndPlayServices();
    assertTrue(authorize(true).isResolved());
    // After the first consent, a second call resolves without any sign-in screen being answered.
    assertTrue(react.<PromiseImpl>invokeNativeMethod("Steps", "getStepsAuthorization").isResolved());

    Preferences preferences = controller.get().preferences;
    // The device id has to be generated first; getDeviceInfo reports it as serialNumber.
    preferences.setKeyGoogleFitDeviceId();
    Map<String, Object> device = ((ReadableNativeMap) react.<PromiseImpl>invokeNativeMethod("Steps", "getDeviceInfo")
        .getValue()).toHashMap();
    assertEquals(preferences.getKeyGoogleFitDeviceId(), device.get("serialNumber"));
    assertEquals(Build.MODEL, device.get("modelNumber"));
    assertEquals(true, device.get("canSyncSteps"));

    recordSteps("2024-05-01T12:00", "2024-05-01T12:30", 1000);
    recordSteps("2024-05-03T09:00", "2024-05-03T10:00", 2500);
    // The range covers May 1 to May 3, but only two entries come back because May 2 has no points;
    // the May 3 points count although the end is midnight of that day.
    assertEquals(List.of("2024-05-01=1000", "2024-05-03=2500"),
        steps("2024-05-01T00:00:00-04:00", "2024-05-03T00:00:00-04:00"));

    // An unparseable start date rejects the promise with the code ERROR.
    PromiseImpl bad = react.invokeNativeMethod("Steps", "getSteps", "May 1st", "2024-05-03T00:00:00-04:00");
    assertEquals("ERROR", bad.getCode());
  }

  @Test
  public void aCancelledSignInOrAClosedHostRejectsTheAuthorization() {
    installFitAndPlayServices();
    PromiseImpl cancelled = authorize(false);
    // Cancelling sign-in rejects with UNKNOWN_ERROR.
    assertEquals("UNKNOWN_ERROR", cancelled.getCode());

    PromiseImpl pending = react.invokeNativeMethod("Steps", "getStepsAuthorization");
    assertFalse(pending.isSettled());
    // Destroying the host while sign-in is pending must reject the outstanding promise with the
    // same code.
    controller.pause().stop().destroy();
    assertEquals("UNKNOWN_ERROR", pending.getCode());
  }

  @Test
  public void daysAroundTheSpringForwardChangeKeepTheirOwnSteps() {
    installFitAndPlayServices();
    authorize(true);
    // March 10 2024 is the spring-forward day in New York, 23 hours long, so the request below
    // starts at -05:00 and ends at -04:00.
    recordSteps("2024-03-09T12:00", "2024-03-09T12:30", 1000);
    recordSteps("2024-03-10T12:00", "2024-03-10T12:30", 2000);
    // Just after midnight on the first whole day of summer time.
    recordSteps("2024-03-11T00:30", "2024-03-11T00:45", 300);
    // The 00:30 and 12:00 points both fall on March 11, so that day totals 300 + 400 = 700.
    recordSteps("2024-03-11T12:00", "2024-03-11T12:30", 400);
    assertEquals(List.of("2024-03-09=1000", "2024-03-10=2000", "2024-03-11=700"),
        steps("2024-03-09T00:00:00-05:00", "2024-03-11T00:00:00-04:00"));
  }
}
