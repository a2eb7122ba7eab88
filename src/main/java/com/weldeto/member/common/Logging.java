package com.weldeto.member.common;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import timber.log.Timber;

public class Logging {
    public static void init() {
        // Drops trees planted earlier so that calling init again does not record each event twice.
        Timber.uprootAll();

        // Log warnings and errors to Crashlytics
        Timber.plant(new CrashlyticsTree());
    }

    /**
     * A {@link Timber.Tree} implementation that records warnings and errors as Firebase non-fatal exceptions.
     */
    public static class CrashlyticsTree extends Timber.Tree {
        @Override
        protected void log(int priority, String tag, String message, Throwable ex) {
            FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
            if (ex == null) {
                // With no throwable the message is wrapped so it still shows as a non-fatal, with
                // a stack trace pointing here.
                crashlytics.recordException(new Exception(message));
            } else {
                crashlytics.recordException(ex);
            }
        }

        @Override
        protected boolean isLoggable(int priority) {
            // Verbose, debug and info messages are discarded.
            return priority >= Log.WARN;
        }
    }
}
