/*
 * Returns an MtWebAPIContext built by provideMtWebAPIContext on the ServiceImpModule given at
 * construction. A null from the module makes either get or the static proxy throw a
 * NullPointerException.
 */
package com.ixnorio.webapi.module;

import com.meldaza.webapi.mt.v1.MtWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceImpModule_ProvideMtWebAPIContextFactory implements Factory<MtWebAPIContext> {
  private final ServiceImpModule module;

  public ServiceImpModule_ProvideMtWebAPIContextFactory(ServiceImpModule module) {
    this.module = module;
  }

  @Override
  public MtWebAPIContext get() {
    // Every get delegates again to the module; nothing is remembered in this factory between
    // calls.
    return Preconditions.checkNotNull(module.provideMtWebAPIContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ServiceImpModule_ProvideMtWebAPIContextFactory create(ServiceImpModule module) {
    return new ServiceImpModule_ProvideMtWebAPIContextFactory(module);
  }

  public static MtWebAPIContext proxyProvideMtWebAPIContext(ServiceImpModule instance) {
    return Preconditions.checkNotNull(instance.provideMtWebAPIContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
