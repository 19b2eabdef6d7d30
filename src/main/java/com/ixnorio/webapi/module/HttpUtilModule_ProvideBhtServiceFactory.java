/*
 * Supplies a BhtService by handing a BikebhtWebAPIContext to HttpUtilModule.provideBhtService. The
 * instance path reads the context from a Provider on every get(). The static path takes a module
 * and context the caller already has. Both paths reject a null result.
 */
package com.ixnorio.webapi.module;

import com.ixnorio.webapi.apiservice.BhtService;
import com.meldaza.webapi.bikebht.v1.BikebhtWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class HttpUtilModule_ProvideBhtServiceFactory implements Factory<BhtService> {
  private final HttpUtilModule module;

  /**
   * Resolved once per get() call, so the Provider's own scoping decides whether contexts are
   * shared.
   */
  private final Provider<BikebhtWebAPIContext> bikebhtWebAPIContextProvider;

  public HttpUtilModule_ProvideBhtServiceFactory(HttpUtilModule module,
      Provider<BikebhtWebAPIContext> bikebhtWebAPIContextProvider) {
    this.module = module;
    this.bikebhtWebAPIContextProvider = bikebhtWebAPIContextProvider;
  }

  @Override
  public BhtService get() {
    // Nothing is cached: each call runs the module method again, and a null result throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideBhtService(bikebhtWebAPIContextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HttpUtilModule_ProvideBhtServiceFactory create(HttpUtilModule module,
      Provider<BikebhtWebAPIContext> bikebhtWebAPIContextProvider) {
    return new HttpUtilModule_ProvideBhtServiceFactory(module, bikebhtWebAPIContextProvider);
  }

  public static BhtService proxyProvideBhtService(HttpUtilModule instance,
      BikebhtWebAPIContext bikebhtWebAPIContext) {
    return Preconditions.checkNotNull(
        instance.provideBhtService(bikebhtWebAPIContext), "Cannot return null from a non-@Nullable @Provides method");
  }
}
