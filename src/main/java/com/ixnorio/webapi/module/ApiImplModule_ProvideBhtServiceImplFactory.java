/*
 * Supplies a BhtServiceImpl on demand by pulling a BhtService and a BikebhtWebAPIContext from
 * their providers and passing them to ApiImplModule.provideBhtServiceImpl. create wraps the two
 * providers in a new factory. proxyProvideBhtServiceImpl makes the same module call with instances
 * already at hand.
 */
package com.ixnorio.webapi.module;

import com.ixnorio.webapi.apiimpl.BhtServiceImpl;
import com.ixnorio.webapi.apiservice.BhtService;
import com.meldaza.webapi.bikebht.v1.BikebhtWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiImplModule_ProvideBhtServiceImplFactory implements Factory<BhtServiceImpl> {
  private final Provider<BhtService> bhtServiceProvider;

  private final Provider<BikebhtWebAPIContext> bikebhtWebAPIContextProvider;

  public ApiImplModule_ProvideBhtServiceImplFactory(
      Provider<BhtService> bhtServiceProvider,
      Provider<BikebhtWebAPIContext> bikebhtWebAPIContextProvider) {
    this.bhtServiceProvider = bhtServiceProvider;
    this.bikebhtWebAPIContextProvider = bikebhtWebAPIContextProvider;
  }

  /**
   * Nothing is cached here: each call asks both providers again and reruns the module method. A
   * null result raises NullPointerException with the message below.
   */
  @Override
  public BhtServiceImpl get() {
    return Preconditions.checkNotNull(
        ApiImplModule.provideBhtServiceImpl(
            bhtServiceProvider.get(), bikebhtWebAPIContextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApiImplModule_ProvideBhtServiceImplFactory create(
      Provider<BhtService> bhtServiceProvider,
      Provider<BikebhtWebAPIContext> bikebhtWebAPIContextProvider) {
    return new ApiImplModule_ProvideBhtServiceImplFactory(
        bhtServiceProvider, bikebhtWebAPIContextProvider);
  }

  /**
   * Applies the same null check as get, for callers that already hold both dependencies.
   */
  public static BhtServiceImpl proxyProvideBhtServiceImpl(
      BhtService bhtService, BikebhtWebAPIContext bikebhtWebAPIContext) {
    return Preconditions.checkNotNull(
        ApiImplModule.provideBhtServiceImpl(bhtService, bikebhtWebAPIContext),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
