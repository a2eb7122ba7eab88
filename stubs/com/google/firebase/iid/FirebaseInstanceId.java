/*
 * Stand-in for Firebase Instance ID (firebase-iid is not in the served firebase-messaging tree and
 * the real one needs Google's servers): the token is made once on the device and kept in
 * SharedPreferences ("com.google.firebase.iid"); the lookup fails, as the real one does, when
 * Google Play services is missing or disabled. Needs the default FirebaseApp, as the real one does.
 */
package com.google.firebase.iid;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.io.IOException;
import java.security.SecureRandom;

public class FirebaseInstanceId {

  private static final String PREFERENCES = "com.google.firebase.iid";
  private static final String KEY_TOKEN = "token";

  private final Context context;

  private FirebaseInstanceId(Context context) {
    this.context = context;
  }

  public static FirebaseInstanceId getInstance() {
    return new FirebaseInstanceId(FirebaseApp.getInstance().getApplicationContext());
  }

  public Task<InstanceIdResult> getInstanceId() {
    if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context)
        != ConnectionResult.SUCCESS) {
      return Tasks.forException(new IOException("MISSING_INSTANCEID_SERVICE"));
    }
    SharedPreferences preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    String token = preferences.getString(KEY_TOKEN, null);
    if (token == null) {
      token = newId(8) + ":" + newId(105);
      preferences.edit().putString(KEY_TOKEN, token).apply();
    }
    final String result = token;
    return Tasks.<InstanceIdResult>forResult(new InstanceIdResult() {
      @Override public String getToken() {
        return result;
      }
    });
  }

  private static String newId(int bytes) {
    byte[] random = new byte[bytes];
    new SecureRandom().nextBytes(random);
    return Base64.encodeToString(random, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
  }
}
