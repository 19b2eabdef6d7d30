/*
 * Obtains a MopedcaWebAPIContext from the provideMopedcaWebAPIContext method of its stored
 * ServiceImpModule. The instance get and the static proxy both guard the result, turning a null
 * from the module into a NullPointerException with a fixed message.
 */
package com.ixnorio.webapi.module;

import com.meldaza.webapi.mopedca.v1.MopedcaWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceImpModule_ProvideMopedcaWebAPIContextFactory implements Factory<MopedcaWebAPIContext> {
  private final ServiceImpModule module;

  public ServiceImpModule_ProvideMopedcaWebAPIContextFactory(ServiceImpModule module) {
    this.module = module;
  }

  @Override
  public MopedcaWebAPIContext get() {
    // No result is kept between calls, so each get goes back to the module and any sharing is up
    // to that method.
    return Preconditions.checkNotNull(module.provideMopedcaWebAPIContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ServiceImpModule_ProvideMopedcaWebAPIContextFactory create(ServiceImpModule module) {
    return new ServiceImpModule_ProvideMopedcaWebAPIContextFactory(module);
  }

  public static MopedcaWebAPIContext proxyProvideMopedcaWebAPIContext(ServiceImpModule instance) {
    return Preconditions.checkNotNull(instance.provideMopedcaWebAPIContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
