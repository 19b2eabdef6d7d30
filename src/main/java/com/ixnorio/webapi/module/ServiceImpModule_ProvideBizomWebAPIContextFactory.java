/*
 * Produces BizomWebAPIContext for the graph by delegating to the module's instance provider, which
 * creates the context and sets a secure key. Both get() and the static proxy turn a null result
 * into a NullPointerException.
 */
package com.ixnorio.webapi.module;

import com.meldaza.webapi.bizom.v1.BizomWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceImpModule_ProvideBizomWebAPIContextFactory
  implements Factory<BizomWebAPIContext>
{
  private final ServiceImpModule module;
  
  public ServiceImpModule_ProvideBizomWebAPIContextFactory(ServiceImpModule module)
  {
    this.module = module;
  }
  
  public BizomWebAPIContext get()
  {
    // A new context is made on every call unless the factory is wrapped in a scoping provider.
    return Preconditions.checkNotNull(this.module.provideBizomWebAPIContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static ServiceImpModule_ProvideBizomWebAPIContextFactory create(ServiceImpModule module)
  {
    return new ServiceImpModule_ProvideBizomWebAPIContextFactory(module);
  }
  
  public static BizomWebAPIContext proxyProvideBizomWebAPIContext(ServiceImpModule module)
  {
    return Preconditions.checkNotNull(module.provideBizomWebAPIContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
