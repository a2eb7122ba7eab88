/*
 * Stand-in for Google Sign-In's GoogleSignInClient (play-services-auth, not served here): silent
 * sign-in succeeds when the locally kept account already holds every requested scope, and the
 * sign-in intent opens the stand-in SignInActivity, whose result the caller reads.
 */
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;

public class GoogleSignInClient {

  private final Context context;
  private final GoogleSignInOptions options;

  GoogleSignInClient(Context context, GoogleSignInOptions options) {
    this.context = context;
    this.options = options;
  }

  /**
   * The task here is already finished when returned, and success needs only an earlier Allow on
   * SignInActivity that covered every requested scope; the real client asks Play services and may
   * finish later.
   */
  public Task<GoogleSignInAccount> silentSignIn() {
    int availability = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
    if (availability != ConnectionResult.SUCCESS) {
      return Tasks.forException(new ApiException(
          new Status(new ConnectionResult(availability), "Google Play services is not available")));
    }
    GoogleSignInAccount account = GoogleSignIn.signedInAccount(context);
    if (account == null || !account.getGrantedScopes().containsAll(options.getScopes())) {
      return Tasks.forException(new ApiException(new Status(CommonStatusCodes.SIGN_IN_REQUIRED)));
    }
    return Tasks.forResult(account);
  }

  public Intent getSignInIntent() {
    ArrayList<String> scopeUris = new ArrayList<>();
    for (Scope scope : options.getScopes()) {
      scopeUris.add(scope.getScopeUri());
    }
    return new Intent(context, SignInActivity.class)
        .putStringArrayListExtra(SignInActivity.EXTRA_SCOPES, scopeUris);
  }
}
