/*
 * Factory that returns the module's application and throws NullPointerException if the module
 * returns null.
 */
package com.weldeto.member;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OscarModule_ProvideApplicationFactory implements Factory<OscarApplication> {
  private final OscarModule module;

  public OscarModule_ProvideApplicationFactory(OscarModule module) {
    this.module = module;
  }

  @Override
  public OscarApplication get() {
    return provideApplication(module);
  }

  public static OscarModule_ProvideApplicationFactory create(OscarModule module) {
    return new OscarModule_ProvideApplicationFactory(module);
  }

  public static OscarApplication provideApplication(OscarModule instance) {
    return Preconditions.checkNotNull(instance.provideApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
