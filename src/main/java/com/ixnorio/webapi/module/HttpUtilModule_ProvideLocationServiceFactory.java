/*
 * Provides a LocationService by feeding a BizlocWebAPIContext into
 * HttpUtilModule.provideLocationService. The constructor and create() only store the module and
 * the context Provider. The work happens in get(), which resolves the context and then calls the
 * module, or in proxyProvideLocationService, which takes both inputs directly. A null service is
 * rejected on both paths.
 */
package com.ixnorio.webapi.module;

import com.ixnorio.webapi.apiservice.LocationService;
import com.meldaza.webapi.bizloc.v1.BizlocWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class HttpUtilModule_ProvideLocationServiceFactory implements Factory<LocationService> {
  private final HttpUtilModule module;

  private final Provider<BizlocWebAPIContext> bizlocWebAPIContextProvider;

  public HttpUtilModule_ProvideLocationServiceFactory(HttpUtilModule module,
      Provider<BizlocWebAPIContext> bizlocWebAPIContextProvider) {
    this.module = module;
    this.bizlocWebAPIContextProvider = bizlocWebAPIContextProvider;
  }

  @Override
  public LocationService get() {
    // The context is resolved before the module call, and a null service throws
    // NullPointerException with the message.
    return Preconditions.checkNotNull(
        module.provideLocationService(bizlocWebAPIContextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HttpUtilModule_ProvideLocationServiceFactory create(HttpUtilModule module,
      Provider<BizlocWebAPIContext> bizlocWebAPIContextProvider) {
    return new HttpUtilModule_ProvideLocationServiceFactory(module, bizlocWebAPIContextProvider);
  }

  public static LocationService proxyProvideLocationService(HttpUtilModule instance,
      BizlocWebAPIContext bizlocWebAPIContext) {
    return Preconditions.checkNotNull(
        instance.provideLocationService(bizlocWebAPIContext), "Cannot return null from a non-@Nullable @Provides method");
  }
}
