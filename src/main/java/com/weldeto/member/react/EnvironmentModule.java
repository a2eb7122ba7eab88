/*
 * Native module registered as "Environment" that exposes build, device and installation facts to
 * JavaScript as a constants map. The application's Dagger component fills its Environment and
 * Preferences fields in the constructor, before getConstants reads them. Each value is a snapshot
 * taken when getConstants runs, so later changes, such as a new default locale, do not show up in
 * it.
 */
package com.weldeto.member.react;

import android.os.Build;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.weldeto.member.BuildConfig;
import com.weldeto.member.OscarApplication;
import com.weldeto.member.storage.Environment;
import com.weldeto.member.storage.Preferences;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.annotation.Nullable;
import javax.inject.Inject;

public class EnvironmentModule extends ReactContextBaseJavaModule {

    @Inject Environment environment;
    @Inject protected Preferences preferences;

    public EnvironmentModule(ReactApplicationContext reactContext) {
        super(reactContext);
        OscarApplication application = (OscarApplication) reactContext.getApplicationContext();
        // Must run in the constructor, because both fields stay null until injection and
        // getConstants dereferences them.
        application.getComponent().inject(this);
    }

    @Override
    public String getName() {
        return "Environment";
    }

    @Nullable
    @Override
    public Map<String, Object> getConstants() {
        final Map<String, Object> map = new HashMap<>();
        map.put("BASE_URL", environment.batmobileEndpoint.getUrl());
        map.put("LANGUAGE", Locale.getDefault().getLanguage());
        map.put("OS", "Android");
        map.put("OS_VERSION", Build.VERSION.RELEASE);
        // Manufacturer and model are joined with a single space, so "X" and "Y" give "X Y".
        map.put("DEVICE", String.format("%s %s", Build.MANUFACTURER, Build.MODEL));
        map.put("APP_VERSION", BuildConfig.VERSION_NAME);
        // APP_BUILD is the integer version code, while APP_VERSION is the version name string.
        map.put("APP_BUILD", BuildConfig.VERSION_CODE);
        map.put("INSTALLATION_ID", preferences.getInstallationId());
        map.put("APP_IDENTIFIER", BuildConfig.APPLICATION_ID);
        map.put("IS_MAGIC_LOGIN", preferences.isImpersonatingUser());
        map.put("IS_OSCAR_EXPERIENCE_DEMO", false);
        return map;
    }
}
