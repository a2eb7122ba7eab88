package expo.modules;

import android.content.Context;

import com.facebook.react.ReactHost;
import com.facebook.react.ReactNativeHost;

/**
 * Stand-in for Expo's ExpoReactHostFactory (Expo): makes a ReactHost over the app's
 * ReactNativeHost, giving its React context once the instance is up.
 */
public class ExpoReactHostFactory {

    public static ReactHost createFromReactNativeHost(Context context, ReactNativeHost reactNativeHost) {
        return () -> reactNativeHost.hasInstance()
                ? reactNativeHost.getReactInstanceManager().getCurrentReactContext()
                : null;
    }
}
