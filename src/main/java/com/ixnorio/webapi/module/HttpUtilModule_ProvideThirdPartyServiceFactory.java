/*
 * Supplies ThirdPartyService by combining HttpUtilModule with a ThirdpartyWebAPIContext provider.
 * create() stores both, and every get() pulls a context and passes it to provideThirdPartyService.
 * The static proxy takes the context directly, which suits callers that have already resolved it.
 */
package com.ixnorio.webapi.module;

import com.ixnorio.webapi.apiservice.ThirdPartyService;
import com.meldaza.webapi.thirdparty.v1.ThirdpartyWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HttpUtilModule_ProvideThirdPartyServiceFactory
  implements Factory<ThirdPartyService>
{
  private final HttpUtilModule module;
  /**
   * Held as a Provider, so no context is requested until get() runs, and each get() requests it
   * again.
   */
  private final Provider<ThirdpartyWebAPIContext> thirdpartyWebAPIContextProvider;
  
  public HttpUtilModule_ProvideThirdPartyServiceFactory(HttpUtilModule module, Provider<ThirdpartyWebAPIContext> thirdpartyWebAPIContextProvider)
  {
    this.module = module;
    this.thirdpartyWebAPIContextProvider = thirdpartyWebAPIContextProvider;
  }
  
  public ThirdPartyService get()
  {
    // A null service yields a NullPointerException with the message below.
    return Preconditions.checkNotNull(this.module.provideThirdPartyService(this.thirdpartyWebAPIContextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static HttpUtilModule_ProvideThirdPartyServiceFactory create(HttpUtilModule module, Provider<ThirdpartyWebAPIContext> provider)
  {
    return new HttpUtilModule_ProvideThirdPartyServiceFactory(module, provider);
  }
  
  public static ThirdPartyService proxyProvideThirdPartyService(HttpUtilModule module, ThirdpartyWebAPIContext context)
  {
    return Preconditions.checkNotNull(module.provideThirdPartyService(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
