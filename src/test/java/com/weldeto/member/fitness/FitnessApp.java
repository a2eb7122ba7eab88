package com.weldeto.member.fitness;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.weldeto.member.DaggerOscarComponent;
import com.weldeto.member.OscarApplication;
import com.weldeto.member.OscarModule;
import com.weldeto.member.api.BatmobileApi;
import com.weldeto.member.api.MockApis;
import com.weldeto.member.api.MockBatmobileApi;
import com.weldeto.member.api.OscarGson;
import com.weldeto.member.member.models.MemberResponse;
import com.weldeto.member.storage.Environment;
import com.weldeto.member.storage.EnvironmentManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import retrofit.RequestInterceptor;
import retrofit.RestAdapter;
import retrofit.client.UrlConnectionClient;

/**
 * Test support: the app's graph with its own mock API (bundled assets, no delay) in place of the
 * network one, and the visible text of a screen.
 */
final class FitnessApp {

  private FitnessApp() {
  }

  static OscarApplication application() {
    return (OscarApplication) RuntimeEnvironment.getApplication();
  }

  static MockBatmobileApi assetsApi() {
    return new MockBatmobileApi(OscarGson.gson(), application().getAssets(), false);
  }

  /**
   * Rebuilds the app's component on the DEV preset, with every injected BatmobileApi the given
   * one.
   */
  static <T extends BatmobileApi> T use(final T api) {
    OscarApplication application = application();
    application.setComponent(DaggerOscarComponent.builder().oscarModule(new OscarModule(application) {
      // The DEV preset: mock endpoints and no analytics client (the app's own already holds the
      // PROD one).
      @Override
      public Environment providesEnvironment(EnvironmentManager environmentManager) {
        return Environment.Defaults.DEV.environment;
      }

      @Override
      public BatmobileApi provideBatmobileApi(Environment env, RequestInterceptor requestInterceptor,
          Gson gson, RestAdapter.Log log, UrlConnectionClient client) {
        return api;
      }
    }).build());
    return api;
  }

  /** The bundled member with one feature replaced (or removed, for null). */
  static MemberResponse memberWith(String feature, String featureJson) {
    JsonObject member = JsonParser.parseString(
        MockApis.loadJsonFromMockAssets(application().getAssets(), "member.json")).getAsJsonObject();
    JsonObject features = member.getAsJsonObject("features");
    features.remove(feature);
    if (featureJson != null) {
      features.add(feature, JsonParser.parseString(featureJson));
    }
    return OscarGson.gson().fromJson(member, MemberResponse.class);
  }

  static void idle() {
    ShadowLooper.idleMainLooper();
  }

  static String text(Activity activity) {
    StringBuilder text = new StringBuilder();
    text(activity.getWindow().getDecorView(), text);
    return text.toString();
  }

  static String text(View view) {
    StringBuilder text = new StringBuilder();
    text(view, text);
    return text.toString();
  }

  private static void text(View view, StringBuilder text) {
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      text.append(((TextView) view).getText()).append('\n');
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        text(((ViewGroup) view).getChildAt(i), text);
      }
    }
  }
}
