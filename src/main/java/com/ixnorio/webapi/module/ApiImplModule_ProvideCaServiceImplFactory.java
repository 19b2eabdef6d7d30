/*
 * Supplies a CaServiceImpl on demand by pulling a CaService and a BikecaWebAPIContext from their
 * providers and passing them to ApiImplModule.provideCaServiceImpl. create wraps the two
 * providers. proxyProvideCaServiceImpl calls the module directly with given instances.
 */
package com.ixnorio.webapi.module;

import com.ixnorio.webapi.apiimpl.CaServiceImpl;
import com.ixnorio.webapi.apiservice.CaService;
import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiImplModule_ProvideCaServiceImplFactory implements Factory<CaServiceImpl> {
  private final Provider<CaService> caServiceProvider;

  private final Provider<BikecaWebAPIContext> bikecaWebAPIContextProvider;

  public ApiImplModule_ProvideCaServiceImplFactory(
      Provider<CaService> caServiceProvider,
      Provider<BikecaWebAPIContext> bikecaWebAPIContextProvider) {
    this.caServiceProvider = caServiceProvider;
    this.bikecaWebAPIContextProvider = bikecaWebAPIContextProvider;
  }

  /**
   * Both providers are queried and the module method is run again on every call; this class keeps
   * no instance. A null return becomes a NullPointerException with the message below.
   */
  @Override
  public CaServiceImpl get() {
    return Preconditions.checkNotNull(
        ApiImplModule.provideCaServiceImpl(
            caServiceProvider.get(), bikecaWebAPIContextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApiImplModule_ProvideCaServiceImplFactory create(
      Provider<CaService> caServiceProvider,
      Provider<BikecaWebAPIContext> bikecaWebAPIContextProvider) {
    return new ApiImplModule_ProvideCaServiceImplFactory(
        caServiceProvider, bikecaWebAPIContextProvider);
  }

  /**
   * Applies the same null check as get, without going through providers.
   */
  public static CaServiceImpl proxyProvideCaServiceImpl(
      CaService caService, BikecaWebAPIContext bikecaWebAPIContext) {
    return Preconditions.checkNotNull(
        ApiImplModule.provideCaServiceImpl(caService, bikecaWebAPIContext),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
