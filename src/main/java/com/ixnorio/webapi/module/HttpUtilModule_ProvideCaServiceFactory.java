/*
 * Produces a CaService from a BikecaWebAPIContext via HttpUtilModule.provideCaService. create()
 * and the constructor only store their arguments. No work happens until get() fetches the context
 * and builds the service, or until the static proxy is called with an explicit module and context.
 */
package com.ixnorio.webapi.module;

import com.ixnorio.webapi.apiservice.CaService;
import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class HttpUtilModule_ProvideCaServiceFactory implements Factory<CaService> {
  private final HttpUtilModule module;

  private final Provider<BikecaWebAPIContext> bikeCaWebAPIContextProvider;

  public HttpUtilModule_ProvideCaServiceFactory(HttpUtilModule module,
      Provider<BikecaWebAPIContext> bikeCaWebAPIContextProvider) {
    this.module = module;
    this.bikeCaWebAPIContextProvider = bikeCaWebAPIContextProvider;
  }

  @Override
  public CaService get() {
    // Each call makes a fresh request to both the context Provider and the module; a null service
    // raises NullPointerException carrying the message.
    return Preconditions.checkNotNull(
        module.provideCaService(bikeCaWebAPIContextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HttpUtilModule_ProvideCaServiceFactory create(HttpUtilModule module,
      Provider<BikecaWebAPIContext> bikeCaWebAPIContextProvider) {
    return new HttpUtilModule_ProvideCaServiceFactory(module, bikeCaWebAPIContextProvider);
  }

  public static CaService proxyProvideCaService(HttpUtilModule instance,
      BikecaWebAPIContext bikeCaWebAPIContext) {
    return Preconditions.checkNotNull(
        instance.provideCaService(bikeCaWebAPIContext), "Cannot return null from a non-@Nullable @Provides method");
  }
}
