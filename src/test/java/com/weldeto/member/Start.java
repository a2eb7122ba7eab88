/*
 * Walks the app from a launch intent to the screen it settles on, as a JUnit test so the command
 * line can run it. start builds the intent from system properties, then loops. Each pass starts
 * the activity named by the current intent, prints its visible text and follows the next activity
 * that one started. After the loop it lists the React native modules when a React instance exists.
 * Last, it makes the optional call against the final activity's React context, so the call uses
 * the last screen started.
 */
package com.weldeto.member;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactContext;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start command (README): starts the app as a launcher tap or a link would, under Robolectric,
 * follows each activity started and prints each screen's class and visible text.
 * -Duri=... gives the data URI, -Dextras=key=value,key=value the extras, and
 * -Dcall=Module.method:arg,arg calls a native module's method through the React Native stand-in's
 * bridge, as JS would (numbers and true/false are passed as such), and prints what comes back.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() {
        Intent intent = new Intent(Intent.ACTION_MAIN)
                .setClassName(RuntimeEnvironment.getApplication(), MainActivity.class.getName());
        // An empty or missing uri keeps the plain ACTION_MAIN launch.
        String uri = System.getProperty("uri", "");
        if (!uri.isEmpty()) {
            intent.setAction(Intent.ACTION_VIEW).setData(Uri.parse(uri));
        }
        for (String extra : System.getProperty("extras", "").split(",")) {
            // A limit of 2 keeps any later '=' in the value: "a=b=c" gives key a and value "b=c".
            // Entries without '=', including the empty one when no extras are given, are skipped.
            String[] pair = extra.split("=", 2);
            if (pair.length == 2) {
                intent.putExtra(pair[0], pair[1]);
            }
        }
        Activity activity = null;
        // The walk stops at 10 screens, so activities that keep starting each other cannot loop
        // forever.
        for (int screen = 0; intent != null && screen < 10; screen++) {
            System.out.println("> start " + intent.getComponent().getClassName() + " data=" + intent.getDataString()
                    + " extras=" + intent.getExtras());
            activity = Robolectric.buildActivity(activityClass(intent), intent).setup().get();
            // Runs posted work so that text set after setup shows up.
            ShadowLooper.idleMainLooper();
            StringBuilder text = new StringBuilder();
            visibleText(activity.getWindow().getDecorView(), text);
            System.out.println("= screen " + activity.getClass().getName()
                    + (activity.isFinishing() ? " (finishing)" : "") + "\n" + text);
            intent = Shadows.shadowOf(activity).getNextStartedActivity();
            // An intent without a component, such as an implicit view intent, names no activity
            // class to build, so the walk ends there.
            if (intent != null && intent.getComponent() == null) {
                System.out.println("> outside the app: " + intent);
                intent = null;
            }
        }
        OscarApplication application = (OscarApplication) RuntimeEnvironment.getApplication();
        // Without a React instance there is no context to list modules from.
        if (application.getReactNativeHost().hasInstance()) {
            StringBuilder modules = new StringBuilder("= native modules:");
            for (NativeModule module : application.getReactNativeHost().getReactInstanceManager()
                    .getCurrentReactContext().getNativeModules()) {
                modules.append(' ').append(module.getName());
            }
            System.out.println(modules);
        }
        String call = System.getProperty("call", "");
        if (!call.isEmpty()) {
            call(activity, call);
        }
    }

    private static void call(Activity activity, String call) {
        String[] parts = call.split(":", 2);
        String[] names = parts[0].split("\\.", 2);
        List<Object> args = new ArrayList<>();
        // "M.m:7,true,x" gives module M, method m and the arguments 7.0, true and "x"; every
        // number is passed as a Double.
        for (String arg : parts.length > 1 ? parts[1].split(",") : new String[0]) {
            args.add(arg.matches("-?[0-9.]+") ? (Object) Double.valueOf(arg)
                    : arg.equals("true") || arg.equals("false") ? (Object) Boolean.valueOf(arg) : arg);
        }
        ReactContext context = ((OscarApplication) activity.getApplication()).getReactNativeHost()
                .getReactInstanceManager().getCurrentReactContext();
        System.out.println("> call " + call);
        // The result is printed as it comes back, or as "done" when it is null.
        Object promiseOrCallback = context.invokeNativeMethod(names[0], names[1], args.toArray());
        ShadowLooper.idleMainLooper();
        System.out.println("= " + (promiseOrCallback != null ? promiseOrCallback : "done") + "\n= emitted " + context.getEmittedEvents());
        // A start made through the application is looked for first, then one made through the
        // activity.
        Intent started = Shadows.shadowOf(activity.getApplication()).getNextStartedActivity();
        if (started == null) {
            started = Shadows.shadowOf(activity).getNextStartedActivity();
        }
        if (started != null) {
            System.out.println("> started " + started + " data=" + started.getDataString() + " extras=" + started.getExtras());
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            // The class is loaded from the component's name; a missing class fails the run with
            // IllegalStateException.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void visibleText(View view, StringBuilder text) {
        // Returning before the children skips a hidden view's whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof WebView) {
            text.append("  web view: ").append(Shadows.shadowOf((WebView) view).getLastLoadedUrl()).append('\n');
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Continuation lines get the same indent as the first line.
            text.append("  ").append(((TextView) view).getText().toString().replace("\n", "\n  ")).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                visibleText(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
