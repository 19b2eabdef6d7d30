/*
 * Yields a MopedService from a MopedcaWebAPIContext through HttpUtilModule.provideMopedService.
 * The factory keeps the module and a context Provider. get() resolves the context and delegates,
 * create() wraps the constructor, and proxyProvideMopedService makes the module call with explicit
 * arguments. Both service-returning methods refuse null.
 */
package com.ixnorio.webapi.module;

import com.ixnorio.webapi.apiservice.MopedService;
import com.meldaza.webapi.mopedca.v1.MopedcaWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class HttpUtilModule_ProvideMopedServiceFactory implements Factory<MopedService> {
  private final HttpUtilModule module;

  /**
   * Read on each get() call; no context is held between calls.
   */
  private final Provider<MopedcaWebAPIContext> mopedcaWebAPIContextProvider;

  public HttpUtilModule_ProvideMopedServiceFactory(HttpUtilModule module,
      Provider<MopedcaWebAPIContext> mopedcaWebAPIContextProvider) {
    this.module = module;
    this.mopedcaWebAPIContextProvider = mopedcaWebAPIContextProvider;
  }

  @Override
  public MopedService get() {
    // A null service from the module throws NullPointerException here.
    return Preconditions.checkNotNull(
        module.provideMopedService(mopedcaWebAPIContextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HttpUtilModule_ProvideMopedServiceFactory create(HttpUtilModule module,
      Provider<MopedcaWebAPIContext> mopedcaWebAPIContextProvider) {
    return new HttpUtilModule_ProvideMopedServiceFactory(module, mopedcaWebAPIContextProvider);
  }

  public static MopedService proxyProvideMopedService(HttpUtilModule instance,
      MopedcaWebAPIContext mopedcaWebAPIContext) {
    return Preconditions.checkNotNull(
        instance.provideMopedService(mopedcaWebAPIContext), "Cannot return null from a non-@Nullable @Provides method");
  }
}
