/*
 * Wraps the instance method provideCertifyWebAPIContext so CertifyWebAPIContext can be injected.
 * create() stores the module, and both get() and the static proxy refuse a null context.
 */
package com.ixnorio.webapi.module;

import com.meldaza.webapi.certify.v1.CertifyWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceImpModule_ProvideCertifyWebAPIContextFactory
  implements Factory<CertifyWebAPIContext>
{
  private final ServiceImpModule module;
  
  public ServiceImpModule_ProvideCertifyWebAPIContextFactory(ServiceImpModule module)
  {
    this.module = module;
  }
  
  public CertifyWebAPIContext get()
  {
    // The module method builds a fresh context and attaches a key each time, so repeated get()
    // calls return distinct objects.
    return Preconditions.checkNotNull(this.module.provideCertifyWebAPIContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static ServiceImpModule_ProvideCertifyWebAPIContextFactory create(ServiceImpModule module)
  {
    return new ServiceImpModule_ProvideCertifyWebAPIContextFactory(module);
  }
  
  public static CertifyWebAPIContext proxyProvideCertifyWebAPIContext(ServiceImpModule module)
  {
    return Preconditions.checkNotNull(module.provideCertifyWebAPIContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
