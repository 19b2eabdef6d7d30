/*
 * Produces an IotcaWebAPIContext from the ServiceImpModule instance it was built with, through
 * provideIotcaWebAPIContext. Whether reached through get or the static proxy, a null from the
 * module is rejected with a NullPointerException.
 */
package com.ixnorio.webapi.module;

import com.meldaza.webapi.iotca.v1.IotcaWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceImpModule_ProvideIotcaWebAPIContextFactory implements Factory<IotcaWebAPIContext> {
  private final ServiceImpModule module;

  public ServiceImpModule_ProvideIotcaWebAPIContextFactory(ServiceImpModule module) {
    this.module = module;
  }

  @Override
  public IotcaWebAPIContext get() {
    // Each get calls the module anew; this class stores only the module reference, never a
    // context.
    return Preconditions.checkNotNull(module.provideIotcaWebAPIContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ServiceImpModule_ProvideIotcaWebAPIContextFactory create(ServiceImpModule module) {
    return new ServiceImpModule_ProvideIotcaWebAPIContextFactory(module);
  }

  public static IotcaWebAPIContext proxyProvideIotcaWebAPIContext(ServiceImpModule instance) {
    return Preconditions.checkNotNull(instance.provideIotcaWebAPIContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
