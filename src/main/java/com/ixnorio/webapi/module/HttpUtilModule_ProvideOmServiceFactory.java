/*
 * Supplies OmService instances to the dependency graph by handing a BizomWebAPIContext, fetched
 * from its provider on each request, to HttpUtilModule.provideOmService. The instance get() and
 * the static proxy apply the same null check, so a null service from the module fails at once with
 * a NullPointerException instead of being injected.
 */
package com.ixnorio.webapi.module;

import com.ixnorio.webapi.apiservice.OmService;
import com.meldaza.webapi.bizom.v1.BizomWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HttpUtilModule_ProvideOmServiceFactory
  implements Factory<OmService>
{
  private final HttpUtilModule module;
  private final Provider<BizomWebAPIContext> bizomWebAPIContextProvider;
  
  public HttpUtilModule_ProvideOmServiceFactory(HttpUtilModule module, Provider<BizomWebAPIContext> bizomWebAPIContextProvider)
  {
    this.module = module;
    this.bizomWebAPIContextProvider = bizomWebAPIContextProvider;
  }
  
  public OmService get()
  {
    // The context provider is queried on every call, so whether the same context is reused depends
    // on that provider, not on this factory.
    return Preconditions.checkNotNull(this.module.provideOmService(this.bizomWebAPIContextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static HttpUtilModule_ProvideOmServiceFactory create(HttpUtilModule module, Provider<BizomWebAPIContext> provider)
  {
    return new HttpUtilModule_ProvideOmServiceFactory(module, provider);
  }
  
  public static OmService proxyProvideOmService(HttpUtilModule module, BizomWebAPIContext context)
  {
    return Preconditions.checkNotNull(module.provideOmService(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
