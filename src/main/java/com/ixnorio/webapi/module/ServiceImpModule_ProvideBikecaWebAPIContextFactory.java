/*
 * Because provideBikecaWebAPIContext is static, this factory keeps no module reference, and
 * create() always returns the one shared INSTANCE.
 */
package com.ixnorio.webapi.module;

import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceImpModule_ProvideBikecaWebAPIContextFactory
  implements Factory<BikecaWebAPIContext>
{
  private static final ServiceImpModule_ProvideBikecaWebAPIContextFactory INSTANCE = new ServiceImpModule_ProvideBikecaWebAPIContextFactory();
  
  public BikecaWebAPIContext get()
  {
    // Each call runs the static provider again, building a new context and key; the shared factory
    // object itself holds no state.
    return Preconditions.checkNotNull(ServiceImpModule.provideBikecaWebAPIContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static ServiceImpModule_ProvideBikecaWebAPIContextFactory create()
  {
    return INSTANCE;
  }
  
  public static BikecaWebAPIContext proxyProvideBikecaWebAPIContext()
  {
    return Preconditions.checkNotNull(ServiceImpModule.provideBikecaWebAPIContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
