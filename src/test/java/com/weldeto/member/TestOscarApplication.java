package com.weldeto.member;

import android.Manifest;

import com.google.firebase.FirebaseApp;
import com.segment.analytics.Analytics;

import java.lang.reflect.Field;
import java.util.List;

import org.robolectric.Shadows;

/**
 * The app's own OscarApplication as an install starts it: the INTERNET permission granted and
 * Firebase initialized (FirebaseInitProvider's work) before onCreate, which Robolectric does not
 * do by itself. Named in robolectric.properties.
 */
public class TestOscarApplication extends OscarApplication {

    @Override
    public void onCreate() {
        forgetSegmentClients();
        Shadows.shadowOf(this).grantPermissions(Manifest.permission.INTERNET);
        FirebaseApp.initializeApp(this);
        super.onCreate();
    }

    /**
     * Segment keeps its clients in statics, which a new process starts without; Robolectric keeps
     * statics from test to test, so the previous test's client is shut down and forgotten.
     */
    private static void forgetSegmentClients() {
        try {
            Field singleton = Analytics.class.getDeclaredField("singleton");
            Field instances = Analytics.class.getDeclaredField("INSTANCES");
            singleton.setAccessible(true);
            instances.setAccessible(true);
            Analytics previous = (Analytics) singleton.get(null);
            singleton.set(null, null);
            if (previous != null) {
                previous.shutdown();
            }
            ((List<?>) instances.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
