/*
 * Stand-in for Google Sign-In's GoogleSignInAccount (play-services-auth, not served here): the
 * device's signed-in Google account, known by the scopes the user granted.
 */
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Set;

public class GoogleSignInAccount {

  private final Set<Scope> grantedScopes;

  GoogleSignInAccount(Set<Scope> grantedScopes) {
    this.grantedScopes = Collections.unmodifiableSet(grantedScopes);
  }

  public Set<Scope> getGrantedScopes() {
    return grantedScopes;
  }
}
