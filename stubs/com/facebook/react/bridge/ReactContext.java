package com.facebook.react.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

import com.facebook.react.modules.core.DeviceEventManagerModule;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArraySet;

import javax.annotation.Nullable;

/**
 * Stand-in for React Native's ReactContext (React Native): with no JS engine, it holds the native
 * modules by name, lets a caller invoke their @ReactMethods as JS would, keeps the events emitted
 * to JS, knows the current (resumed) activity and passes host lifecycle and activity results to the
 * registered listeners.
 */
public class ReactContext extends ContextWrapper {

    private final Map<String, NativeModule> nativeModules = new LinkedHashMap<>();
    private final List<Map.Entry<String, Object>> emittedEvents = new ArrayList<>();
    private final CopyOnWriteArraySet<LifecycleEventListener> lifecycleEventListeners =
            new CopyOnWriteArraySet<>();
    private final CopyOnWriteArraySet<ActivityEventListener> activityEventListeners =
            new CopyOnWriteArraySet<>();
    private final DeviceEventManagerModule.RCTDeviceEventEmitter eventEmitter =
            (eventName, data) -> emittedEvents.add(new AbstractMap.SimpleEntry<>(eventName, data));
    @Nullable private WeakReference<Activity> currentActivity;
    private boolean active;

    public ReactContext(Context base) {
        super(base);
    }

    /**
     * Registers the modules made from the packages; from then on the instance is active. Two
     * modules with one name are refused, as React Native refuses them.
     */
    public void initializeWithModules(Collection<NativeModule> modules) {
        for (NativeModule module : modules) {
            NativeModule existing = nativeModules.put(module.getName(), module);
            if (existing != null) {
                throw new IllegalStateException("Native module " + module.getClass().getSimpleName()
                        + " tried to override " + existing.getClass().getSimpleName()
                        + " for module name " + module.getName());
            }
        }
        active = true;
    }

    public boolean hasActiveCatalystInstance() {
        return active;
    }

    @Nullable
    public NativeModule getNativeModule(String moduleName) {
        return nativeModules.get(moduleName);
    }

    public Collection<NativeModule> getNativeModules() {
        return Collections.unmodifiableCollection(nativeModules.values());
    }

    /**
     * Only the device event emitter is a JS module here; what it emits is kept in
     * getEmittedEvents().
     */
    public <T> T getJSModule(Class<T> jsInterface) {
        return jsInterface.cast(eventEmitter);
    }

    /**
     * Events emitted to JS, in order, each as event name and data.
     */
    public List<Map.Entry<String, Object>> getEmittedEvents() {
        return Collections.unmodifiableList(emittedEvents);
    }

    /**
     * Calls a module's @ReactMethod by module and method name, as JS does. A number is converted
     * to the parameter's number type and a Map to a ReadableNativeMap; missing trailing arguments
     * are null, except a Promise or a Callback, which is made here and returned (null when none is
     * made).
     */
    @Nullable
    @SuppressWarnings("unchecked")
    public <T> T invokeNativeMethod(String moduleName, String methodName, Object... args) {
        NativeModule module = nativeModules.get(moduleName);
        if (module == null) {
            throw new IllegalArgumentException("No native module named " + moduleName);
        }
        Method method = findReactMethod(module, methodName);
        Class<?>[] types = method.getParameterTypes();
        if (args.length > types.length) {
            throw new IllegalArgumentException(moduleName + "." + methodName + " got " + args.length
                    + " arguments, expected " + types.length);
        }
        Object made = null;
        Object[] values = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            Object arg = i < args.length ? args[i] : null;
            if (arg == null && (types[i] == Promise.class || types[i] == Callback.class)) {
                made = types[i] == Promise.class ? new PromiseImpl() : new CallbackImpl();
                arg = made;
            }
            values[i] = fromJS(types[i], arg);
        }
        try {
            method.invoke(module, values);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException(cause);
        }
        return (T) made;
    }

    private static Method findReactMethod(NativeModule module, String methodName) {
        for (Method method : module.getClass().getMethods()) {
            if (method.getName().equals(methodName) && method.isAnnotationPresent(ReactMethod.class)) {
                return method;
            }
        }
        throw new IllegalArgumentException(module.getName() + "." + methodName + " is not a @ReactMethod");
    }

    @SuppressWarnings("unchecked")
    private static Object fromJS(Class<?> type, Object arg) {
        if (arg instanceof Number) {
            Number number = (Number) arg;
            if (type == double.class || type == Double.class) {
                return number.doubleValue();
            } else if (type == float.class || type == Float.class) {
                return number.floatValue();
            } else if (type == int.class || type == Integer.class) {
                return number.intValue();
            }
        } else if (arg instanceof Map && type.isAssignableFrom(ReadableNativeMap.class)) {
            return Arguments.makeNativeMap((Map<String, Object>) arg);
        }
        return arg;
    }

    @Nullable
    public Activity getCurrentActivity() {
        return currentActivity == null ? null : currentActivity.get();
    }

    public void addLifecycleEventListener(LifecycleEventListener listener) {
        lifecycleEventListeners.add(listener);
    }

    public void addActivityEventListener(ActivityEventListener listener) {
        activityEventListeners.add(listener);
    }

    public void onHostResume(Activity activity) {
        currentActivity = new WeakReference<>(activity);
        for (LifecycleEventListener listener : lifecycleEventListeners) {
            listener.onHostResume();
        }
    }

    public void onHostPause() {
        for (LifecycleEventListener listener : lifecycleEventListeners) {
            listener.onHostPause();
        }
    }

    public void onHostDestroy() {
        for (LifecycleEventListener listener : lifecycleEventListeners) {
            listener.onHostDestroy();
        }
        currentActivity = null;
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        for (ActivityEventListener listener : activityEventListeners) {
            listener.onActivityResult(activity, requestCode, resultCode, data);
        }
    }
}
