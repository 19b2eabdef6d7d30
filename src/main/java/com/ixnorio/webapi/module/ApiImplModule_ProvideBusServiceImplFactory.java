/*
 * Supplies a BusServiceImpl on demand by pulling a BusService and a CloudposWebAPIContext from
 * their providers and handing them to ApiImplModule.provideBusServiceImpl. create wraps the two
 * providers in a new factory. proxyProvideBusServiceImpl skips the providers and takes ready
 * instances.
 */
package com.ixnorio.webapi.module;

import com.ixnorio.webapi.apiimpl.BusServiceImpl;
import com.ixnorio.webapi.apiservice.BusService;
import com.meldaza.webapi.cloudpos.v1.CloudposWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiImplModule_ProvideBusServiceImplFactory implements Factory<BusServiceImpl> {
  private final Provider<BusService> busServiceProvider;

  private final Provider<CloudposWebAPIContext> cloudposWebAPIContextProvider;

  public ApiImplModule_ProvideBusServiceImplFactory(
      Provider<BusService> busServiceProvider,
      Provider<CloudposWebAPIContext> cloudposWebAPIContextProvider) {
    this.busServiceProvider = busServiceProvider;
    this.cloudposWebAPIContextProvider = cloudposWebAPIContextProvider;
  }

  /**
   * Each call fetches fresh values from both providers and reruns the module method, with no
   * caching in this class. A null result throws NullPointerException carrying the message below.
   */
  @Override
  public BusServiceImpl get() {
    return Preconditions.checkNotNull(
        ApiImplModule.provideBusServiceImpl(
            busServiceProvider.get(), cloudposWebAPIContextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApiImplModule_ProvideBusServiceImplFactory create(
      Provider<BusService> busServiceProvider,
      Provider<CloudposWebAPIContext> cloudposWebAPIContextProvider) {
    return new ApiImplModule_ProvideBusServiceImplFactory(
        busServiceProvider, cloudposWebAPIContextProvider);
  }

  /**
   * Applies the same null check as get, for callers that already hold the service and the context.
   */
  public static BusServiceImpl proxyProvideBusServiceImpl(
      BusService busService, CloudposWebAPIContext cloudposWebAPIContext) {
    return Preconditions.checkNotNull(
        ApiImplModule.provideBusServiceImpl(busService, cloudposWebAPIContext),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
