/*
 * Native module registered as "FeatureFlag" that exposes every FeatureFlag constant to JavaScript,
 * keyed by the enum name, with the value from Environment.isFeatureEnabled.
 */
package com.weldeto.member.react;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.weldeto.member.OscarApplication;
import com.weldeto.member.config.FeatureFlag;
import com.weldeto.member.storage.Environment;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;
import javax.inject.Inject;

public class FeatureFlagModule extends ReactContextBaseJavaModule {
    @Inject protected Environment environment;

    public FeatureFlagModule(ReactApplicationContext reactContext) {
        super(reactContext);
        OscarApplication application = (OscarApplication) reactContext.getApplicationContext();
        // Fills environment before getConstants can run; otherwise the loop would throw
        // NullPointerException.
        application.getComponent().inject(this);
    }

    @Override
    public String getName() {
        return "FeatureFlag";
    }

    @Nullable
    @Override
    public Map<String, Object> getConstants() {
        final Map<String, Object> map = new HashMap<>();
        // A new enum constant adds a key automatically, and renaming a constant changes the key
        // JavaScript sees.
        for (FeatureFlag flag : FeatureFlag.values()) {
            map.put(flag.name(), environment.isFeatureEnabled(flag));
        }
        return map;
    }
}
