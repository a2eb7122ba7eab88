/*
 * Sends product analytics through the Segment Analytics library, and every call becomes a no-op
 * when the environment supplies no analytics config. The constructor builds the client, routes its
 * requests to a fixed proxy host and adds accessibility settings to the shared context. track adds
 * device defaults to each event. identify picks a user id and saves it to Preferences,
 * identifyFromPreferences reuses it, identifyMember attaches feature-flag traits, and
 * clearIdentity resets the client.
 */
package com.weldeto.member.tracking;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.net.Uri;
import android.view.accessibility.AccessibilityManager;

import com.weldeto.member.OscarApplication;
import com.weldeto.member.common.Strings;
import com.weldeto.member.config.AnalyticsConfig;
import com.weldeto.member.member.models.AccountFeatures;
import com.weldeto.member.member.models.Member;
import com.weldeto.member.storage.Environment;
import com.weldeto.member.storage.Preferences;
import com.segment.analytics.Analytics;
import com.segment.analytics.AnalyticsContext;
import com.segment.analytics.ConnectionFactory;
import com.segment.analytics.Properties;
import com.segment.analytics.Traits;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

@SuppressWarnings({"unused", "WeakerAccess"})
@Singleton
public class Tracking {

  private final Analytics analytics;
  private final Preferences preferences;
  private final AnalyticsConfig analyticsConfig;
  // Read once in the constructor, so every event carries the scale seen at construction.
  private final float fontScale;

  @Inject
  public Tracking(OscarApplication application, Environment environment, Preferences preferences) {
    this.analyticsConfig = environment.analyticsConfig;
    this.preferences = preferences;

    if (analyticsConfig == null) {
      Timber.v("[Analytics] Not enabled");
      analytics = null;
    } else {
      Timber.v("[Analytics] Init: " + analyticsConfig.name());
      analytics = new Analytics.Builder(application, analyticsConfig.getProjectKey())
          .connectionFactory(
              new ConnectionFactory() {
                // Keeps only the path of the library's URL and drops its scheme, host and query
                // string. For example, .../v1/import?x=1 is sent as the proxy host plus
                // /v1/import.
                @Override protected HttpURLConnection openConnection(String spec) throws IOException {
                  // Send every request to the analytics proxy host, keeping only the path
                  return super.openConnection("https://product-analytics.example" + Uri.parse(spec).getPath());
                }
              }
          ).build();
      // Registers this client as the library's process-wide instance, so Analytics.with returns
      // the same one.
      Analytics.setSingletonInstance(analytics);

      // Get the singleton analytics context, and add in useful accessibility trait data for segment.
      final AnalyticsContext analyticsContext = analytics.getAnalyticsContext();

      AccessibilityManager accessibilityManager = (AccessibilityManager) application.getSystemService(Context.ACCESSIBILITY_SERVICE);

      final Map<String, Object> accessibilityMap = new HashMap<>();
      accessibilityMap.put("isAccessibilityEnabled", accessibilityManager.isEnabled());
      accessibilityMap.put("isExploreByTouchEnabled", accessibilityManager.isTouchExplorationEnabled());

      final List<String> activeAccessibilityServices = new ArrayList<>();
      for (AccessibilityServiceInfo accessibilityServiceInfo : accessibilityManager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK)) {

        String id = accessibilityServiceInfo.getId();
        // Keeps the text after the last dot of the service id, so a.b/.ReaderService gives
        // ReaderService. An id with no dot is kept whole, because lastIndexOf returns -1.
        int lastDotIndex = id.lastIndexOf(".");
        activeAccessibilityServices.add(id.substring(lastDotIndex + 1));
      }

      accessibilityMap.put("activeAccessibilityServices", activeAccessibilityServices);
      // Values put in the context are sent along with events from this client.
      analyticsContext.putValue("accessibility", accessibilityMap);

      Timber.v("[Analytics] accessibilityMap: %s", accessibilityMap);
    }

    this.fontScale = application.getResources().getConfiguration().fontScale;
  }

  public void track(TrackingAction trackingAction) {
    track(trackingAction.getFeature(), trackingAction.getAction(), trackingAction.getProperties());
  }

  public void track(String feature, String action, Map<String, Object> properties) {

    if (analytics == null) return;

    // Defaults go in first and caller properties after, so a caller key such as action overrides
    // the default value.
    final Properties trackProperties = new Properties()
        .putValue("action", action)
        .putValue("deviceFontScale", fontScale)
        .putValue("language", Locale.getDefault().getLanguage())
        .putValue("platform", "Android");

    trackProperties.putAll(properties);

    Timber.v("[Analytics] Track feature: %s, action: %s, and properties: %s", feature, action, trackProperties);
    analytics.track(feature, trackProperties);
  }

  public void identify(String userId, String brokerDemoId) {
    if (analytics == null) return;

    String identity;
    // The demo id wins only in the BROKER_DEMO config and only when it is non-empty. Otherwise
    // userId is used, and if that is empty too, a random UUID is generated.
    if (!Strings.isNullOrEmpty(brokerDemoId) && analyticsConfig == AnalyticsConfig.BROKER_DEMO) {
      identity = brokerDemoId;
    } else {
      identity = userId;
    }

    if (Strings.isNullOrEmpty(identity)) {
      Timber.w("[Analytics] Generating new userId");
      identity = UUID.randomUUID().toString();
    }

    // Saved so identifyFromPreferences can restore the same identity later without being given a
    // user id.
    preferences.setSegmentTrackingId(identity);
    Timber.v("[Analytics] Identify: " + identity);
    analytics.identify(identity);
  }

  public void identifyFromPreferences() {
    if (analytics == null) return;

    String identity = preferences.getSegmentTrackingId();
    if (Strings.isNullOrEmpty(identity)) {
      Timber.w("[Analytics] No saved userId");
      return;
    }
    Timber.v("[Analytics] Identify from storage: " + identity);
    analytics.identify(identity);
  }

  public void identifyMember(Member member, AccountFeatures featureFlags) {
    // Skipped in BROKER_DEMO. Only traits are sent, so they attach to whatever identity the client
    // holds at that moment. doctorOnCallEnabled is true only when both the member and the account
    // flag enable it.
    if (analytics == null || analyticsConfig == AnalyticsConfig.BROKER_DEMO) return;

    Timber.v("[Analytics] Traits");
    analytics.identify(new Traits()
        .putValue("careRouterEnabled", featureFlags.careRouter.enabled)
        .putValue("directSchedulingEnabled", featureFlags.directScheduling.enabled)
        .putValue("doctorOnCallEnabled", member.doctorOnCall.enabled && featureFlags.doctorOnCall.enabled)
        .putValue("messagingEnabled", featureFlags.messaging.enabled)
        .putValue("paymentsEnabled", featureFlags.payments.enabled)
        .putValue("planStartDate", featureFlags.plan.startDate)
        .putValue("planIsRenewal", featureFlags.plan.isRenewal)
        .putValue("isOscarEmployee", featureFlags.plan.isOscarEmployee)
    );
  }

  public void clearIdentity() {
    if (analytics == null) return;

    Timber.v("[Analytics] Reset");
    // Resets only the client's identity. The id saved in preferences stays, so
    // identifyFromPreferences would restore it.
    analytics.reset();
  }
}
