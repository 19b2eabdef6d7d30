/*
 * Resolves a BusService by passing a CloudposWebAPIContext to HttpUtilModule.provideBusService.
 * The factory stores the module and a context Provider, and get() pulls a context and calls the
 * module. The static proxy method makes the same call with values the caller supplies. Either way
 * a null service is refused.
 */
package com.ixnorio.webapi.module;

import com.ixnorio.webapi.apiservice.BusService;
import com.meldaza.webapi.cloudpos.v1.CloudposWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class HttpUtilModule_ProvideBusServiceFactory implements Factory<BusService> {
  private final HttpUtilModule module;

  private final Provider<CloudposWebAPIContext> cloudposWebAPIContextProvider;

  public HttpUtilModule_ProvideBusServiceFactory(HttpUtilModule module,
      Provider<CloudposWebAPIContext> cloudposWebAPIContextProvider) {
    this.module = module;
    this.cloudposWebAPIContextProvider = cloudposWebAPIContextProvider;
  }

  @Override
  public BusService get() {
    // The context Provider is asked first, so a failure there surfaces before provideBusService
    // runs; a null service then throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideBusService(cloudposWebAPIContextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HttpUtilModule_ProvideBusServiceFactory create(HttpUtilModule module,
      Provider<CloudposWebAPIContext> cloudposWebAPIContextProvider) {
    return new HttpUtilModule_ProvideBusServiceFactory(module, cloudposWebAPIContextProvider);
  }

  public static BusService proxyProvideBusService(HttpUtilModule instance,
      CloudposWebAPIContext cloudposWebAPIContext) {
    return Preconditions.checkNotNull(
        instance.provideBusService(cloudposWebAPIContext), "Cannot return null from a non-@Nullable @Provides method");
  }
}
