/*
 * Supplies a SecureKey through the static ServiceImpModule.provideSecureKey, so no module instance
 * is needed. Both get and the static proxy throw a NullPointerException if the provider returns
 * null.
 */
package com.ixnorio.webapi.module;

import com.meldaza.webapi.SecureKey;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceImpModule_ProvideSecureKeyFactory implements Factory<SecureKey> {
  /**
   * The factory holds no state, so create returns this one shared instance instead of building new
   * ones.
   */
  private static final ServiceImpModule_ProvideSecureKeyFactory INSTANCE = new ServiceImpModule_ProvideSecureKeyFactory();

  @Override
  public SecureKey get() {
    return Preconditions.checkNotNull(ServiceImpModule.provideSecureKey(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ServiceImpModule_ProvideSecureKeyFactory create() {
    return INSTANCE;
  }

  public static SecureKey proxyProvideSecureKey() {
    return Preconditions.checkNotNull(ServiceImpModule.provideSecureKey(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
