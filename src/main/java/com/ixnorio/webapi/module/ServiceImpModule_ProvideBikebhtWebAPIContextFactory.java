/*
 * Obtains a BikebhtWebAPIContext from a ServiceImpModule instance, because
 * provideBikebhtWebAPIContext is an instance method. Both get() and the static proxy reject a null
 * context with the same message.
 */
package com.ixnorio.webapi.module;

import com.meldaza.webapi.bikebht.v1.BikebhtWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceImpModule_ProvideBikebhtWebAPIContextFactory
  implements Factory<BikebhtWebAPIContext>
{
  private final ServiceImpModule module;
  
  public ServiceImpModule_ProvideBikebhtWebAPIContextFactory(ServiceImpModule module)
  {
    this.module = module;
  }
  
  public BikebhtWebAPIContext get()
  {
    // Builds a new context with a fresh key on every call, so any single-instance reuse must come
    // from scoping applied around this factory.
    return Preconditions.checkNotNull(this.module.provideBikebhtWebAPIContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static ServiceImpModule_ProvideBikebhtWebAPIContextFactory create(ServiceImpModule module)
  {
    return new ServiceImpModule_ProvideBikebhtWebAPIContextFactory(module);
  }
  
  public static BikebhtWebAPIContext proxyProvideBikebhtWebAPIContext(ServiceImpModule module)
  {
    return Preconditions.checkNotNull(module.provideBikebhtWebAPIContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
