package expo.modules;

import android.app.Application;

import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;

import java.lang.reflect.Method;
import java.util.List;

/**
 * Stand-in for Expo's ReactNativeHostWrapper (Expo): a ReactNativeHost that takes its settings and
 * packages from the app's host. getPackages is protected there, so it is called by reflection.
 */
public class ReactNativeHostWrapper extends ReactNativeHost {

    private final ReactNativeHost host;

    public ReactNativeHostWrapper(Application application, ReactNativeHost host) {
        super(application);
        this.host = host;
    }

    @Override
    public boolean getUseDeveloperSupport() {
        return host.getUseDeveloperSupport();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected List<ReactPackage> getPackages() {
        return (List<ReactPackage>) invokeHostMethod("getPackages");
    }

    private Object invokeHostMethod(String name) {
        try {
            Method method = ReactNativeHost.class.getDeclaredMethod(name);
            method.setAccessible(true);
            return method.invoke(host);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot call " + name + " on " + host, e);
        }
    }
}
