/*
 * Checks the constants that native modules expose to JavaScript once MainActivity has handed off
 * to MainReactActivity. Setup builds both activities in order and keeps the resulting React
 * context. The constants helper looks up a module by its registered name and casts it to
 * ReactContextBaseJavaModule to read getConstants. Tests cover the Environment and FeatureFlag
 * constants and the registration of the Security module.
 */
package com.weldeto.member.react;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.weldeto.member.MainActivity;
import com.weldeto.member.config.FeatureFlag;
import com.weldeto.member.storage.Environment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ModuleConstantsTest {

    private ReactContext react;

    @Before
    public void launchTheApp() {
        // MainActivity built without an intent still starts the React screen, and that started
        // intent is fed straight into the second build.
        MainActivity launcher = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainReactActivity screen = Robolectric.buildActivity(MainReactActivity.class,
                shadowOf(launcher).getNextStartedActivity()).setup().get();
        react = screen.getReactActivityDelegate().getReactInstanceManager().getCurrentReactContext();
    }

    private Map<String, Object> constants(String module) {
        // The cast throws ClassCastException if the module registered under that name is not a
        // ReactContextBaseJavaModule.
        return ((ReactContextBaseJavaModule) react.getNativeModule(module)).getConstants();
    }

    @Test
    public void environmentGivesTheEndpointBuildAndSavedInstallationId() {
        Map<String, Object> constants = constants("Environment");
        EnvironmentModule module = (EnvironmentModule) react.getNativeModule("Environment");

        assertEquals("https://api.member-portal.example", constants.get("BASE_URL"));
        // APP_BUILD is compared as an Integer, so a Long or String with the same digits would
        // fail.
        assertEquals(21314, constants.get("APP_BUILD"));
        assertNotNull(constants.get("INSTALLATION_ID"));
        // Comparing against the module's own preferences ties the exposed id to the stored one,
        // not just to any non-null value.
        assertEquals(module.preferences.getInstallationId(), constants.get("INSTALLATION_ID"));
    }

    @Test
    public void featureFlagGivesEveryFlagByNameAsTheBuildEnables() {
        Map<String, Object> constants = constants("FeatureFlag");

        // The size check catches extra keys, and the loop checks that each flag maps to whether
        // the PROD defaults enable it, with the flag name as the failure message.
        assertEquals(FeatureFlag.values().length, constants.size());
        for (FeatureFlag flag : FeatureFlag.values()) {
            assertEquals(flag.name(), Environment.Defaults.PROD.environment.enabledFeatureFlags.contains(flag),
                    constants.get(flag.name()));
        }
    }

    @Test
    public void securityIsRegisteredUnderItsName() {
        assertTrue(react.getNativeModule("Security") instanceof SecurityModule);
    }
}
