/*
 * Process-wide application object. It loads native and library support, builds the single
 * dependency component, and lazily provides the React Native host. onCreate sets these up in
 * order: native loading, the new-architecture entry point, logging, time zone data, cookies,
 * typography, the component, and finally Expo's lifecycle hooks. Activities and modules reach the
 * component through getComponent.
 */
package com.weldeto.member;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import com.facebook.react.PackageList;
import com.facebook.react.ReactApplication;
import com.facebook.react.ReactHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint;
import com.facebook.react.defaults.DefaultReactNativeHost;
import com.facebook.react.soloader.OpenSourceMergedSoMapping;
import com.facebook.soloader.SoLoader;
import com.weldeto.member.common.Cookies;
import com.weldeto.member.common.Logging;
import com.weldeto.member.common.text.Typography;
import com.weldeto.member.react.OscarReactPackage;
import com.weldeto.member.storage.Preferences;
import com.weldeto.member.tracking.Tracking;
import com.jakewharton.threetenabp.AndroidThreeTen;

import expo.modules.ApplicationLifecycleDispatcher;
import expo.modules.ExpoReactHostFactory;
import expo.modules.ReactNativeHostWrapper;

import java.util.List;

import javax.inject.Inject;

public class OscarApplication extends Application implements ReactApplication {

    private OscarComponent component;

    private ReactNativeHostWrapper reactNativeHost;

    @Inject
    protected Tracking tracking;
    @Inject
    protected Preferences preferences;

    @Override
    protected void attachBaseContext(final Context base) {
        super.attachBaseContext(base);
        // Installed here, before onCreate, so secondary dex classes can be loaded by every later
        // step.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        try {
            // Any failure while initializing native libraries is swallowed, so startup continues.
            SoLoader.init(this, OpenSourceMergedSoMapping.INSTANCE);
        } catch (Exception ignored) { }

        DefaultNewArchitectureEntryPoint.load();
        Logging.init();
        AndroidThreeTen.init(this);
        Cookies.initialize(this);
        Typography.initialize(this);
        // The component is built from an OscarModule bound to this application. tracking and
        // preferences stay null until the inject on the next line.
        this.component = DaggerOscarComponent.builder().oscarModule(new OscarModule(this)).build();
        this.component.inject(this);
        ApplicationLifecycleDispatcher.onApplicationCreate(this);
    }

    public OscarComponent getComponent() {
        return component;
    }

    /**
     * Replaces the component that getComponent returns. Objects injected earlier keep what they
     * already received.
     */
    public void setComponent(final OscarComponent component) {
        this.component = component;
    }

    @Override
    public ReactNativeHostWrapper getReactNativeHost() {
        // Built on first use and reused after that. Developer support is off, the packages are the
        // autolinked list plus OscarReactPackage, and the JS entry module is "index".
        if (reactNativeHost == null) {
            reactNativeHost = new ReactNativeHostWrapper(this,
                new DefaultReactNativeHost(this) {
                    @Override
                    public boolean getUseDeveloperSupport() {
                        return false;
                    }

                    @Override
                    protected List<ReactPackage> getPackages() {
                        @SuppressWarnings("UnnecessaryLocalVariable")
                        List<ReactPackage> packages = new PackageList(this).getPackages();
                        packages.add(new OscarReactPackage(OscarApplication.this));
                        return packages;
                    }

                    @Override
                    protected String getJSMainModuleName() {
                        return "index";
                    }
                });
        }
        return reactNativeHost;
    }

    @Override
    public ReactHost getReactHost() {
        // Each call passes the cached host wrapper to Expo's factory.
        return ExpoReactHostFactory.createFromReactNativeHost(this, getReactNativeHost());
    }

}
