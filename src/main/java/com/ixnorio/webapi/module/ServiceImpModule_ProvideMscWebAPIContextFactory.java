/*
 * Supplies an MscWebAPIContext by asking the held ServiceImpModule's provideMscWebAPIContext. Both
 * get and the static proxy fail with a NullPointerException rather than pass on a null context.
 */
package com.ixnorio.webapi.module;

import com.meldaza.webapi.msc.v1.MscWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceImpModule_ProvideMscWebAPIContextFactory implements Factory<MscWebAPIContext> {
  private final ServiceImpModule module;

  public ServiceImpModule_ProvideMscWebAPIContextFactory(ServiceImpModule module) {
    this.module = module;
  }

  @Override
  public MscWebAPIContext get() {
    // Holds only the module reference, so each get is a fresh call and whether the same context
    // comes back depends on the module.
    return Preconditions.checkNotNull(module.provideMscWebAPIContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ServiceImpModule_ProvideMscWebAPIContextFactory create(ServiceImpModule module) {
    return new ServiceImpModule_ProvideMscWebAPIContextFactory(module);
  }

  public static MscWebAPIContext proxyProvideMscWebAPIContext(ServiceImpModule instance) {
    return Preconditions.checkNotNull(instance.provideMscWebAPIContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
