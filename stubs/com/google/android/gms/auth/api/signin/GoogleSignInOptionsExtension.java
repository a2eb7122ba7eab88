/*
 * Stand-in for Google Sign-In's GoogleSignInOptionsExtension (play-services-auth, not served
 * here): an API's options that add the scopes it needs to a sign-in request.
 */
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Scope;

import java.util.List;

public interface GoogleSignInOptionsExtension {

  List<Scope> getImpliedScopes();
}
