/*
 * Stand-in for Google Sign-In's GoogleSignInOptions (play-services-auth, not served here): the set
 * of scopes a sign-in asks for.
 */
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.Scopes;
import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class GoogleSignInOptions {

  /**
   * This default holds only the profile scope here; the real default also requests the user's ID.
   */
  public static final GoogleSignInOptions DEFAULT_SIGN_IN =
      new GoogleSignInOptions(Collections.singleton(new Scope(Scopes.PROFILE)));

  private final Set<Scope> scopes;

  private GoogleSignInOptions(Set<Scope> scopes) {
    this.scopes = Collections.unmodifiableSet(scopes);
  }

  Set<Scope> getScopes() {
    return scopes;
  }

  public static final class Builder {
    private final Set<Scope> scopes;

    public Builder(GoogleSignInOptions options) {
      scopes = new HashSet<>(options.scopes);
    }

    public Builder addExtension(GoogleSignInOptionsExtension extension) {
      scopes.addAll(extension.getImpliedScopes());
      return this;
    }

    public GoogleSignInOptions build() {
      return new GoogleSignInOptions(new HashSet<>(scopes));
    }
  }
}
