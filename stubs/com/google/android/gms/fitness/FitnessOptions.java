/*
 * Stand-in for Google Fit's FitnessOptions (play-services-fitness, not served here): the data
 * types and access an app asks for, turned into the scopes a sign-in must grant.
 */
package com.google.android.gms.fitness;

import com.google.android.gms.auth.api.signin.GoogleSignInOptionsExtension;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.fitness.data.DataType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FitnessOptions implements GoogleSignInOptionsExtension {

  public static final int ACCESS_READ = 0;
  public static final int ACCESS_WRITE = 1;

  private final List<Scope> scopes;

  private FitnessOptions(List<Scope> scopes) {
    this.scopes = Collections.unmodifiableList(scopes);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public List<Scope> getImpliedScopes() {
    return scopes;
  }

  public static final class Builder {
    private final List<Scope> scopes = new ArrayList<>();

    private Builder() {
    }

    public Builder addDataType(DataType dataType, int access) {
      scopes.add(new Scope(dataType.getScopeUri(access == ACCESS_WRITE)));
      return this;
    }

    public FitnessOptions build() {
      return new FitnessOptions(new ArrayList<>(scopes));
    }
  }
}
