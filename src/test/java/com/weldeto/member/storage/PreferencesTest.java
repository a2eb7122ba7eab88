/*
 * Tests, under Robolectric, how Preferences migrates and persists the OscarPreferences file and
 * how EnvironmentManager picks its environment. Each Preferences test seeds the file before
 * constructing, since the constructor does the migration: the 2016 onboarding flag becomes a
 * stored year unless one exists, and deprecated keys are dropped. The environment test checks that
 * the build's environment is used and that saving throws.
 */
package com.weldeto.member.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.content.SharedPreferences;

import com.weldeto.member.BuildConfig;
import com.weldeto.member.OscarApplication;
import com.weldeto.member.config.BatmobileEndpoint;
import com.weldeto.member.config.OscarEndpoint;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferencesTest {
  private final OscarApplication app = (OscarApplication) RuntimeEnvironment.getApplication();
  private final SharedPreferences file = app.getSharedPreferences("OscarPreferences", Context.MODE_PRIVATE);

  @Test
  public void restoresMigratesOnboardingAndCleansDeprecatedKeys() {
    // commit() writes synchronously, so every key is in place before the constructor below reads
    // the file.
    file.edit().putBoolean("has_seen_onboarding_2016", true).putString("email", "a@example.com")
        .putLong("last_misfit_sync", 1L).putLong("last_activity", 2L)
        .putBoolean("has_seen_care_router_welcome", true).putBoolean("once_misfit_register", true)
        .putString("installation_id", "installation-1").putString("fcm_token", "token-1")
        .putBoolean("is_impersonating_user", true).putInt("app_version_code", 21000).commit();

    Preferences preferences = new Preferences(app);

    assertEquals(2016, preferences.getLastSeenOnboardingYear());
    assertEquals("installation-1", preferences.getInstallationId());
    assertEquals("token-1", preferences.getFcmToken());
    assertTrue(preferences.isImpersonatingUser());
    assertEquals(21000, preferences.getAppVersionCode());
    // The derived 2016 is also written to the file, not only returned by the getter.
    assertEquals(2016, file.getInt("last_seen_onboarding_year", 0));
    for (String key : new String[] {"email", "last_misfit_sync", "last_activity",
        "has_seen_care_router_welcome", "once_misfit_register"}) {
      // The key doubles as the failure message, naming which deprecated key survived.
      assertFalse(key, file.contains(key));
    }
    // Set values survive the next launch.
    preferences.setSegmentTrackingId("segment-1");
    preferences.setLastSeenOnboardingYear(2024);
    // A second instance rereads the file, so these values must have been persisted by the setters.
    Preferences next = new Preferences(app);
    assertEquals("segment-1", next.getSegmentTrackingId());
    assertEquals(2024, next.getLastSeenOnboardingYear());
  }

  @Test
  public void migrationNeverOverridesAStoredYearNorInventsOne() {
    file.edit().putBoolean("has_seen_onboarding_2016", true).putInt("last_seen_onboarding_year", 2019).commit();
    // The flag alone would give 2016; the stored 2019 wins.
    assertEquals(2019, new Preferences(app).getLastSeenOnboardingYear());

    file.edit().clear().commit();
    // With no flag and no year the getter defaults to 0, and nothing is written.
    assertEquals(0, new Preferences(app).getLastSeenOnboardingYear());
    assertFalse(file.contains("last_seen_onboarding_year"));
  }

  @Test
  public void environmentManagerGivesTheBuildEnvironmentAndRefusesToSave() {
    SharedPreferences debug = app.getSharedPreferences("DebugEnvironment", Context.MODE_PRIVATE);
    // A stored override is not read in this build.
    debug.edit().putString("oscar_api", OscarEndpoint.BROKER_DEMO.name()).commit();
    EnvironmentManager manager = new EnvironmentManager(app);

    // assertSame: the very BuildConfig object, despite the BROKER_DEMO value stored above.
    assertSame(BuildConfig.ENVIRONMENT, manager.environment());
    try {
      manager.saveToPreferences(OscarEndpoint.PROD, BatmobileEndpoint.PROD, Collections.emptyMap());
      fail();
    } catch (IllegalStateException expected) {
      // The exact message is part of what is checked here.
      assertEquals("Cannot write environment on non-debug build.", expected.getMessage());
    }
  }
}
