/*
 * Builds an MtService from an MtWebAPIContext via HttpUtilModule.provideMtService. get() resolves
 * the context Provider and delegates to the module. proxyProvideMtService makes the module call
 * with a module and context the caller supplies.
 */
package com.ixnorio.webapi.module;

import com.ixnorio.webapi.apiservice.MtService;
import com.meldaza.webapi.mt.v1.MtWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class HttpUtilModule_ProvideMtServiceFactory implements Factory<MtService> {
  private final HttpUtilModule module;

  private final Provider<MtWebAPIContext> mtWebAPIContextProvider;

  public HttpUtilModule_ProvideMtServiceFactory(HttpUtilModule module,
      Provider<MtWebAPIContext> mtWebAPIContextProvider) {
    this.module = module;
    this.mtWebAPIContextProvider = mtWebAPIContextProvider;
  }

  @Override
  public MtService get() {
    // Nothing is cached: each call asks the Provider and the module again, and a null service
    // throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideMtService(mtWebAPIContextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HttpUtilModule_ProvideMtServiceFactory create(HttpUtilModule module,
      Provider<MtWebAPIContext> mtWebAPIContextProvider) {
    return new HttpUtilModule_ProvideMtServiceFactory(module, mtWebAPIContextProvider);
  }

  public static MtService proxyProvideMtService(HttpUtilModule instance,
      MtWebAPIContext mtWebAPIContext) {
    // Applies the same null check as get() without going through a Provider.
    return Preconditions.checkNotNull(
        instance.provideMtService(mtWebAPIContext), "Cannot return null from a non-@Nullable @Provides method");
  }
}
