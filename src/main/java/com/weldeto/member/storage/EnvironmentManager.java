/*
 * Holds the build's Environment, taken from BuildConfig.ENVIRONMENT, and returns it unchanged from
 * environment(). It also opens a separate private preferences file whose keys can override
 * endpoints and single flags: loadFromPreferences layers them over a base Environment through
 * readEnum, writeOrClear stores a key only when it differs from its default, and saveToPreferences
 * always throws here.
 */
package com.weldeto.member.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.weldeto.member.BuildConfig;
import com.weldeto.member.OscarApplication;
import com.weldeto.member.config.BatmobileEndpoint;
import com.weldeto.member.config.FeatureFlag;
import com.weldeto.member.config.OscarEndpoint;

import java.util.EnumSet;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Exposes the current environment to the rest of the app.
 */
@Singleton
public class EnvironmentManager {
    /**
     * Separate preferences file for environment settings
     */
    private static final String PREFERENCES_FILENAME = "DebugEnvironment";

    private static final String KEY_OSCAR_ENDPOINT = "oscar_api";
    private static final String KEY_BATMOBILE_ENDPOINT = "batmobile_api";

    private static final String KEY_FEATURE_FLAG_OVERRIDE_PREFIX = "feature_flag_override_";

    private final Environment environment;
    private SharedPreferences sharedPreferences;

    @Inject
    public EnvironmentManager(OscarApplication application) {
        sharedPreferences = application.getSharedPreferences(PREFERENCES_FILENAME, Context.MODE_PRIVATE);
        // Preference overrides are not applied to this value; environment() returns it as given.
        environment = BuildConfig.ENVIRONMENT;
    }

    /**
     * Returns the current environment.
     */
    public Environment environment() {
        return environment;
    }

    /**
     * Loads environment assembled from shared preferences, falling back to {@code base} for any unset values.
     */
    private Environment loadFromPreferences(Environment base) {
        // EnumSet.copyOf needs an EnumSet or a non-empty collection, and copying leaves the base's
        // set untouched.
        Set<FeatureFlag> featureFlags = EnumSet.copyOf(base.enabledFeatureFlags);

        for (FeatureFlag flag : FeatureFlag.values()) {
            // The key is the prefix plus the flag's enum name, such as
            // feature_flag_override_SEARCH_ANCHOR; a stored false there drops the flag even if the
            // base enables it, and a missing key keeps the base's state.
            String key = String.format("%s%s", KEY_FEATURE_FLAG_OVERRIDE_PREFIX, flag.name());
            if (sharedPreferences.contains(key)) {
                if (sharedPreferences.getBoolean(key, false)) {
                    featureFlags.add(flag);
                } else {
                    featureFlags.remove(flag);
                }
            }
        }

        // analyticsConfig always comes from the base; only the endpoints and flags can change.
        return new Environment(
            readEnum(KEY_OSCAR_ENDPOINT, base.oscarEndpoint, OscarEndpoint.class),
            readEnum(KEY_BATMOBILE_ENDPOINT, base.batmobileEndpoint, BatmobileEndpoint.class),
            featureFlags,
            base.analyticsConfig);
    }

    /**
     * Throw an exception on save in release builds.
     */
    @SuppressWarnings("UnusedParameters")
    public void saveToPreferences(OscarEndpoint oscarEndpoint,
                                  BatmobileEndpoint batmobileEndpoint,
                                  Map<FeatureFlag, Boolean> featureFlagOverrides) {
        // Ignores its arguments and always throws, so no caller may rely on it to persist
        // anything.
        throw new IllegalStateException("Cannot write environment on non-debug build.");
    }

    /**
     * Reads an enum from shared preferences, returning {@code defaultValue} when the key is unset.
     */
    private <T extends Enum<T>> T readEnum(String key, T defaultValue, Class<T> type) {
        if (!sharedPreferences.contains(key)) {
            return defaultValue;
        }

        // A key that is present but holds null yields null instead of defaultValue, and a stored
        // name that matches no constant of type makes Enum.valueOf throw IllegalArgumentException.
        String name = sharedPreferences.getString(key, null);
        if (name == null) {
            return null;
        }

        return Enum.valueOf(type, name);
    }

    /**
     * Helper method for writing a value if it differs from the default value.
     */
    @SuppressWarnings("unchecked")
    private <T> void writeOrClear(SharedPreferences.Editor editor, String key, T value, T defaultValue) {
        // defaultValue must not be null because equals is called on it; a value equal to the
        // default removes the key so later reads fall back to the default, and any other value
        // must be an enum, String or Boolean or the call throws IllegalArgumentException.
        if (defaultValue.equals(value)) {
            editor.remove(key);
        } else if (value.getClass().isEnum()) {
            editor.putString(key, ((Enum<?>) value).name());
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            throw new IllegalArgumentException("Unsupported type: " + value.getClass());
        }
    }
}
