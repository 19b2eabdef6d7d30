/*
 * Supplies a UumWebAPIContext through the static ServiceImpModule.provideUumWebAPIContext, needing
 * no module instance. Through get or the static proxy, a null result raises a
 * NullPointerException.
 */
package com.ixnorio.webapi.module;

import com.meldaza.webapi.uum.v1.UumWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceImpModule_ProvideUumWebAPIContextFactory implements Factory<UumWebAPIContext> {
  /**
   * Holding no fields, one shared instance serves every caller of create.
   */
  private static final ServiceImpModule_ProvideUumWebAPIContextFactory INSTANCE = new ServiceImpModule_ProvideUumWebAPIContextFactory();

  @Override
  public UumWebAPIContext get() {
    return Preconditions.checkNotNull(ServiceImpModule.provideUumWebAPIContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ServiceImpModule_ProvideUumWebAPIContextFactory create() {
    return INSTANCE;
  }

  public static UumWebAPIContext proxyProvideUumWebAPIContext() {
    return Preconditions.checkNotNull(ServiceImpModule.provideUumWebAPIContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
