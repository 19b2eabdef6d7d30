/*
 * Turns ServiceImpModule.provideBizCoupWebAPIContext into a Factory for BizcoupWebAPIContext.
 * create() binds the module instance, and get() or the static proxy call the provider and fail
 * with a NullPointerException if it returns null.
 */
package com.ixnorio.webapi.module;

import com.meldaza.webapi.bizcoup.v1.BizcoupWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceImpModule_ProvideBizCoupWebAPIContextFactory
  implements Factory<BizcoupWebAPIContext>
{
  private final ServiceImpModule module;
  
  public ServiceImpModule_ProvideBizCoupWebAPIContextFactory(ServiceImpModule module)
  {
    this.module = module;
  }
  
  public BizcoupWebAPIContext get()
  {
    // Nothing is cached, so each call yields a new context carrying its own AESSecureKey.
    return Preconditions.checkNotNull(this.module.provideBizCoupWebAPIContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static ServiceImpModule_ProvideBizCoupWebAPIContextFactory create(ServiceImpModule module)
  {
    return new ServiceImpModule_ProvideBizCoupWebAPIContextFactory(module);
  }
  
  public static BizcoupWebAPIContext proxyProvideBizCoupWebAPIContext(ServiceImpModule module)
  {
    return Preconditions.checkNotNull(module.provideBizCoupWebAPIContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
