/*
 * Checks the AppIconManager native module, reached through the React context of a running
 * MainReactActivity. setAlternateIcon must enable exactly one launcher alias and disable the rest,
 * and getCurrentIcon must report the name matching the enabled alias.
 */
package com.weldeto.member.react;

import static android.content.pm.PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
import static android.content.pm.PackageManager.COMPONENT_ENABLED_STATE_ENABLED;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.ComponentName;
import android.net.Uri;

import com.facebook.react.bridge.PromiseImpl;
import com.facebook.react.bridge.ReactContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppIconManagerModuleTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private int state(String alias) {
        return app.getPackageManager().getComponentEnabledSetting(new ComponentName(app, "com.weldeto.member." + alias));
    }

    private void assertOnlyEnabled(String enabled) {
        for (String alias : new String[] {"LaunchActivity", "Icon2Launcher", "Icon3Launcher", "Icon4Launcher",
                "Icon5Launcher", "Icon6Launcher", "Icon7Launcher", "Icon8Launcher"}) {
            // Each alias must be explicitly enabled or disabled, so one left at its default state
            // fails here; passing the alias as the message names it in the failure.
            assertEquals(alias, alias.equals(enabled) ? COMPONENT_ENABLED_STATE_ENABLED : COMPONENT_ENABLED_STATE_DISABLED,
                    state(alias));
        }
    }

    @Test
    public void alternateIconSwitchesTheLauncherAliasAndBack() {
        ReactContext react = Robolectric.buildActivity(MainReactActivity.class, MainReactActivity.newIntent(app, Uri.parse("oscar:")))
                .setup().get().getReactActivityDelegate().getReactInstanceManager().getCurrentReactContext();
        // Before any change, the icon is reported as default.
        assertEquals("default", react.<PromiseImpl>invokeNativeMethod("AppIconManager", "getCurrentIcon").getValue());

        // AppIcon-3 maps to Icon3Launcher, and default maps back to LaunchActivity.
        react.invokeNativeMethod("AppIconManager", "setAlternateIcon", "AppIcon-3");
        assertOnlyEnabled("Icon3Launcher");
        assertEquals("AppIcon-3", react.<PromiseImpl>invokeNativeMethod("AppIconManager", "getCurrentIcon").getValue());

        react.invokeNativeMethod("AppIconManager", "setAlternateIcon", "default");
        assertOnlyEnabled("LaunchActivity");
        assertEquals("default", react.<PromiseImpl>invokeNativeMethod("AppIconManager", "getCurrentIcon").getValue());
    }
}
