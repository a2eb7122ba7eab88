/*
 * ReactPackage that registers the app's native modules with React Native and no view managers. The
 * constructor injects Preferences from the application's Dagger component. createNativeModules
 * passes that one instance to PushNotificationsEmitterModule and StepsModule, so both modules
 * share it. Each call builds fresh module instances, and some of them, such as EnvironmentModule,
 * inject themselves through the application context.
 */
package com.weldeto.member.react;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import com.weldeto.member.OscarApplication;
import com.weldeto.member.storage.Preferences;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class OscarReactPackage implements ReactPackage {

    @Inject Preferences preferences;

    public OscarReactPackage(OscarApplication application) {
        application.getComponent().inject(this);
    }

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        // Arrays.asList returns a fixed-size list, so callers cannot add or remove modules from
        // it.
        return Arrays.<NativeModule>asList(
                new EnvironmentModule(reactContext),
                new SecurityModule(reactContext),
                new TrackingModule(reactContext),
                new CalendarModule(reactContext),
                new FeatureFlagModule(reactContext),
                new SettingsModule(reactContext),
                new PushNotificationsEmitterModule(reactContext, preferences),
                new AppIconManagerModule(reactContext),
                new StepsModule(reactContext, preferences),
                new FileDownloadModule(reactContext),
                new ApplicationModule(reactContext));
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        return Collections.emptyList();
    }
}
