/*
 * Activity that hosts the React Native app and locks the screen to portrait. It injects
 * Environment and Preferences from the application's Dagger component and forwards configuration
 * changes to Expo and start events to the in-app browser module. It hands the launching intent's
 * URI and extras to JavaScript as initial props. Callers should start it through newIntent so the
 * URI that getLaunchOptions reads is present.
 */
package com.weldeto.member.react;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;

import com.facebook.react.ReactActivity;
import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint;
import com.facebook.react.defaults.DefaultReactActivityDelegate;
import com.weldeto.member.OscarApplication;
import com.weldeto.member.OscarComponent;
import com.weldeto.member.storage.Environment;
import com.weldeto.member.storage.Preferences;
import com.proyecto26.inappbrowser.RNInAppBrowserModule;

import expo.modules.ApplicationLifecycleDispatcher;
import expo.modules.ReactActivityDelegateWrapper;

import javax.inject.Inject;

public class MainReactActivity extends ReactActivity {

    @Inject
    protected Environment environment;
    @Inject
    protected Preferences preferences;

    /**
     * The URI is required, because getLaunchOptions calls toString on getIntent().getData() and an
     * intent without data throws NullPointerException.
     */
    public static Intent newIntent(Context context, Uri uri) {
        return new Intent(context, MainReactActivity.class).setData(uri);
    }

    protected void inject(OscarComponent component) {
        component.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Passing null instead of savedInstanceState means no saved view state is restored when
        // the activity is recreated.
        super.onCreate(null);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Injection runs only after super.onCreate, so the injected fields are still null during
        // anything super.onCreate triggers.
        inject(((OscarApplication) getApplication()).getComponent());
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ApplicationLifecycleDispatcher.onConfigurationChanged(getApplication(), newConfig);
    }

    @Override
    protected void onStart() {
        super.onStart();
        RNInAppBrowserModule.onStart(this);
    }

    /**
     * Minimizes the app on back-press.
     */
    @Override
    public void invokeDefaultOnBackPressed() {
        // Moves the whole task to the background instead of finishing the activity, so the
        // JavaScript state stays alive.
        moveTaskToBack(true);
    }

    /**
     * Returns the name of the main component registered from JavaScript. This is used to schedule
     * rendering of the component.
     */
    @Override
    protected String getMainComponentName() {
        return "OscarApp";
    }

    /**
     * Returns the activity delegate, which passes the intent's URI and extras to the root
     * component as launch options.
     */
    @Override
    protected ReactActivityDelegateWrapper createReactActivityDelegate() {
        // The wrapper passes lifecycle calls to Expo modules, and Fabric is on only when
        // DefaultNewArchitectureEntryPoint reports it.
        return new ReactActivityDelegateWrapper(
                this,
                true,
                new DefaultReactActivityDelegate(
                        this,
                        getMainComponentName(),
                        DefaultNewArchitectureEntryPoint.getFabricEnabled()){
                    @Override
                    protected Bundle getLaunchOptions() {
                        Bundle initialProps = new Bundle();
                        initialProps.putString("uri", getIntent().getData().toString());

                        Bundle extras = getIntent().getExtras();
                        if (extras != null) {
                            initialProps.putAll(extras);
                        }

                        return initialProps;
                    }
                });
    }
}
