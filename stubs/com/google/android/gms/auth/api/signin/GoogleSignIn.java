/*
 * Stand-in for Google Sign-In's GoogleSignIn entry point (play-services-auth, not served here).
 * The sign-in state is plain local state: the scopes granted through SignInActivity are kept in
 * SharedPreferences ("com.google.android.gms.signin"); nobody is signed in until then.
 */
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.common.api.Scope;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class GoogleSignIn {

  private static final String PREFERENCES = "com.google.android.gms.signin";
  private static final String KEY_GRANTED_SCOPES = "granted_scopes";

  private GoogleSignIn() {
  }

  public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
    return new GoogleSignInClient(activity, options);
  }

  /**
   * The signed-in account, or, when nobody has signed in, an account that was granted nothing (so
   * calls made with it fail for want of permission).
   */
  public static GoogleSignInAccount getAccountForExtension(Context context,
      GoogleSignInOptionsExtension extension) {
    GoogleSignInAccount account = signedInAccount(context);
    return account != null ? account : new GoogleSignInAccount(Collections.<Scope>emptySet());
  }

  static GoogleSignInAccount signedInAccount(Context context) {
    Set<String> uris = preferences(context).getStringSet(KEY_GRANTED_SCOPES, null);
    if (uris == null) {
      return null;
    }
    Set<Scope> scopes = new HashSet<>();
    for (String uri : uris) {
      scopes.add(new Scope(uri));
    }
    return new GoogleSignInAccount(scopes);
  }

  /** Signs the user in, adding the newly granted scopes to those granted before. */
  static void grant(Context context, Collection<String> scopeUris) {
    SharedPreferences preferences = preferences(context);
    Set<String> uris = new HashSet<>(
        preferences.getStringSet(KEY_GRANTED_SCOPES, Collections.<String>emptySet()));
    uris.addAll(scopeUris);
    preferences.edit().putStringSet(KEY_GRANTED_SCOPES, uris).apply();
  }

  private static SharedPreferences preferences(Context context) {
    return context.getApplicationContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
  }
}
