/*
 * Stand-in for Firebase Crashlytics (not served here): recorded non-fatal exceptions go to the
 * device log (android.util.Log, tag "FirebaseCrashlytics") instead of Google's servers.
 */
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {

  private static final String TAG = "FirebaseCrashlytics";
  private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

  public static FirebaseCrashlytics getInstance() {
    return INSTANCE;
  }

  public void recordException(Throwable throwable) {
    Log.e(TAG, "Non-fatal exception recorded", throwable);
  }
}
