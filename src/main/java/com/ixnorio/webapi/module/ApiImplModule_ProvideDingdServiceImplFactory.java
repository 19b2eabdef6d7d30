/*
 * Supplies a DingdServiceImpl on demand by pulling a DingdService and a DingdWebAPIContext from
 * their providers and passing them to ApiImplModule.provideDingdServiceImpl. create wraps the two
 * providers in a new factory. proxyProvideDingdServiceImpl does the module call with instances
 * already in hand.
 */
package com.ixnorio.webapi.module;

import com.ixnorio.webapi.apiimpl.DingdServiceImpl;
import com.ixnorio.webapi.apiservice.DingdService;
import com.meldaza.webapi.dingd.v1.DingdWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiImplModule_ProvideDingdServiceImplFactory
    implements Factory<DingdServiceImpl> {
  private final Provider<DingdService> dingdServiceProvider;

  private final Provider<DingdWebAPIContext> dingdWebAPIContextProvider;

  public ApiImplModule_ProvideDingdServiceImplFactory(
      Provider<DingdService> dingdServiceProvider,
      Provider<DingdWebAPIContext> dingdWebAPIContextProvider) {
    this.dingdServiceProvider = dingdServiceProvider;
    this.dingdWebAPIContextProvider = dingdWebAPIContextProvider;
  }

  /**
   * Each call asks both providers again and reruns the module method; this class holds no
   * instance. A null result throws NullPointerException with the message below.
   */
  @Override
  public DingdServiceImpl get() {
    return Preconditions.checkNotNull(
        ApiImplModule.provideDingdServiceImpl(
            dingdServiceProvider.get(), dingdWebAPIContextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApiImplModule_ProvideDingdServiceImplFactory create(
      Provider<DingdService> dingdServiceProvider,
      Provider<DingdWebAPIContext> dingdWebAPIContextProvider) {
    return new ApiImplModule_ProvideDingdServiceImplFactory(
        dingdServiceProvider, dingdWebAPIContextProvider);
  }

  /**
   * Applies the same null check as get, bypassing the providers.
   */
  public static DingdServiceImpl proxyProvideDingdServiceImpl(
      DingdService dingdService, DingdWebAPIContext dingdWebAPIContext) {
    return Preconditions.checkNotNull(
        ApiImplModule.provideDingdServiceImpl(dingdService, dingdWebAPIContext),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
