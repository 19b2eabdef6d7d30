/*
 * Supplies an IotServiceImpl on demand by pulling an IotService and an IotcaWebAPIContext from
 * their providers and passing them to ApiImplModule.provideIotServiceImpl. create wraps the two
 * providers. proxyProvideIotServiceImpl makes the same module call with instances already at hand.
 */
package com.ixnorio.webapi.module;

import com.ixnorio.webapi.apiimpl.IotServiceImpl;
import com.ixnorio.webapi.apiservice.IotService;
import com.meldaza.webapi.iotca.v1.IotcaWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiImplModule_ProvideIotServiceImplFactory implements Factory<IotServiceImpl> {
  private final Provider<IotService> iotServiceProvider;

  private final Provider<IotcaWebAPIContext> iotcaWebAPIContextProvider;

  public ApiImplModule_ProvideIotServiceImplFactory(
      Provider<IotService> iotServiceProvider,
      Provider<IotcaWebAPIContext> iotcaWebAPIContextProvider) {
    this.iotServiceProvider = iotServiceProvider;
    this.iotcaWebAPIContextProvider = iotcaWebAPIContextProvider;
  }

  /**
   * No caching happens here: each call re-queries both providers and reruns the module method. A
   * null result is turned into a NullPointerException with the message below.
   */
  @Override
  public IotServiceImpl get() {
    return Preconditions.checkNotNull(
        ApiImplModule.provideIotServiceImpl(
            iotServiceProvider.get(), iotcaWebAPIContextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApiImplModule_ProvideIotServiceImplFactory create(
      Provider<IotService> iotServiceProvider,
      Provider<IotcaWebAPIContext> iotcaWebAPIContextProvider) {
    return new ApiImplModule_ProvideIotServiceImplFactory(
        iotServiceProvider, iotcaWebAPIContextProvider);
  }

  /**
   * Applies the same null check as get, for callers that already hold both dependencies.
   */
  public static IotServiceImpl proxyProvideIotServiceImpl(
      IotService iotService, IotcaWebAPIContext iotcaWebAPIContext) {
    return Preconditions.checkNotNull(
        ApiImplModule.provideIotServiceImpl(iotService, iotcaWebAPIContext),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
