/*
 * Native module registered as "AppIconManager" that swaps the launcher icon by enabling one
 * launcher component and disabling the rest through PackageManager. getComponentNameForIcon turns
 * icon names into component class names. getCurrentIcon reports the first enabled alternate, or
 * "default". setAlternateIcon disables every alternate, then enables LaunchActivity or the chosen
 * one.
 */
package com.weldeto.member.react;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.weldeto.member.OscarApplication;

public class AppIconManagerModule extends ReactContextBaseJavaModule {
    private final OscarApplication application;

    /**
     * Alternate names checked and disabled by both bridge methods, in this order; "default" is
     * absent because it maps to LaunchActivity.
     */
    private static final String[] ICON_NAMES = new String[]{"AppIcon-2", "AppIcon-3", "AppIcon-4", "AppIcon-5", "AppIcon-6", "AppIcon-7", "AppIcon-8"};

    public AppIconManagerModule(ReactApplicationContext reactContext) {
        super(reactContext);
        this.application = (OscarApplication) reactContext.getApplicationContext();
    }

    @Override
    public String getName() {
        return "AppIconManager";
    }

    /**
     * Maps an icon name to a launcher component. For example, "AppIcon-3" becomes
     * "com.weldeto.member.Icon3Launcher", and "default" maps to LaunchActivity. Each name must
     * match a component the package declares, or PackageManager rejects it.
     */
    private ComponentName getComponentNameForIcon(Context context, String iconName) {
        String packageName = context.getPackageName();

        if ("default".equals(iconName)) {
            return new ComponentName(packageName, "com.weldeto.member.LaunchActivity");
        } else {
            // Only the prefix is removed, so any other string is used as is, and a null name
            // reaches replace and throws.
            String iconNumber = iconName.replace("AppIcon-", "");
            return new ComponentName(packageName, "com.weldeto.member.Icon" + iconNumber + "Launcher");
        }
    }

    @ReactMethod
    public void getCurrentIcon(Promise promise) {
        Context context = this.getReactApplicationContext();
        PackageManager pm = context.getPackageManager();

        try {
            for (String iconName : ICON_NAMES) {
                ComponentName component = getComponentNameForIcon(context, iconName);
                // This returns COMPONENT_ENABLED_STATE_DEFAULT unless a state was set explicitly,
                // so only alternates that setAlternateIcon enabled match here.
                int state = pm.getComponentEnabledSetting(component);

                if (state == PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
                    promise.resolve(iconName);
                    return;
                }
            }

            // Reached when no alternate is explicitly enabled, including before setAlternateIcon
            // has ever run.
            promise.resolve("default");
        } catch (Exception e) {
            // PackageManager throws IllegalArgumentException for a component the package does not
            // declare.
            promise.reject("icon_error", "Failed to get current icon", e);
        }
    }

    /**
     * There is no promise here, so failures reach only the log under tag "AppIconManager".
     */
    @ReactMethod
    public void setAlternateIcon(String iconName) {
        Context context = this.getReactApplicationContext();
        PackageManager pm = context.getPackageManager();

        try {
            // Disabling every alternate first leaves at most one icon component enabled once all
            // calls succeed.
            for (String name : ICON_NAMES) {
                ComponentName component = getComponentNameForIcon(context, name);
                pm.setComponentEnabledSetting(
                        component,
                        PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                        PackageManager.DONT_KILL_APP);
            }

            ComponentName defaultComponent = getComponentNameForIcon(context, "default");
            // Example: "AppIcon-4" disables LaunchActivity and enables
            // com.weldeto.member.Icon4Launcher, while "default" re-enables LaunchActivity.
            if ("default".equals(iconName)) {
                pm.setComponentEnabledSetting(
                        defaultComponent,
                        PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                        PackageManager.DONT_KILL_APP);
            } else {
                pm.setComponentEnabledSetting(
                        defaultComponent,
                        PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                        PackageManager.DONT_KILL_APP);

                ComponentName newComponent = getComponentNameForIcon(context, iconName);
                pm.setComponentEnabledSetting(
                        newComponent,
                        PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                        PackageManager.DONT_KILL_APP);
            }
        } catch (Exception e) {
            Log.e("AppIconManager", "Failed to set alternate icon", e);
        }
    }
}
