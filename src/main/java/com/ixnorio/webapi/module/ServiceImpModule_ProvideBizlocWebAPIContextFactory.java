/*
 * Supplies BizlocWebAPIContext by calling the instance provider on the stored ServiceImpModule. A
 * module object must be passed to create(), since provideBizlocWebAPIContext is not static.
 */
package com.ixnorio.webapi.module;

import com.meldaza.webapi.bizloc.v1.BizlocWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceImpModule_ProvideBizlocWebAPIContextFactory
  implements Factory<BizlocWebAPIContext>
{
  private final ServiceImpModule module;
  
  public ServiceImpModule_ProvideBizlocWebAPIContextFactory(ServiceImpModule module)
  {
    this.module = module;
  }
  
  public BizlocWebAPIContext get()
  {
    return Preconditions.checkNotNull(this.module.provideBizlocWebAPIContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static ServiceImpModule_ProvideBizlocWebAPIContextFactory create(ServiceImpModule module)
  {
    return new ServiceImpModule_ProvideBizlocWebAPIContextFactory(module);
  }
  
  public static BizlocWebAPIContext proxyProvideBizlocWebAPIContext(ServiceImpModule module)
  {
    // Static route for callers that already have the module; it applies the same non-null rule as
    // get().
    return Preconditions.checkNotNull(module.provideBizlocWebAPIContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
