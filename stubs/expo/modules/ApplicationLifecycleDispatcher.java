package expo.modules;

import android.app.Application;
import android.content.res.Configuration;

/**
 * Stand-in for Expo's ApplicationLifecycleDispatcher (Expo): passes application events to the
 * Expo modules' listeners. No Expo module here listens, so the events go nowhere.
 */
public class ApplicationLifecycleDispatcher {

    public static void onApplicationCreate(Application application) {
    }

    public static void onConfigurationChanged(Application application, Configuration newConfig) {
    }
}
