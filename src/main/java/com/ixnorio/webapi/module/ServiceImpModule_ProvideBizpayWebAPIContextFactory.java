/*
 * Supplies BizpayWebAPIContext, the type HttpUtilModule.providePayService takes, by calling
 * provideBizpayWebAPIContext on the stored module. get() and the static proxy share the same null
 * check.
 */
package com.ixnorio.webapi.module;

import com.meldaza.webapi.bizpay.v1.BizpayWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceImpModule_ProvideBizpayWebAPIContextFactory
  implements Factory<BizpayWebAPIContext>
{
  private final ServiceImpModule module;
  
  public ServiceImpModule_ProvideBizpayWebAPIContextFactory(ServiceImpModule module)
  {
    this.module = module;
  }
  
  public BizpayWebAPIContext get()
  {
    // Each call creates a context with its own AESSecureKey, and the module keeps no state between
    // calls.
    return Preconditions.checkNotNull(this.module.provideBizpayWebAPIContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static ServiceImpModule_ProvideBizpayWebAPIContextFactory create(ServiceImpModule module)
  {
    return new ServiceImpModule_ProvideBizpayWebAPIContextFactory(module);
  }
  
  public static BizpayWebAPIContext proxyProvideBizpayWebAPIContext(ServiceImpModule module)
  {
    return Preconditions.checkNotNull(module.provideBizpayWebAPIContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
