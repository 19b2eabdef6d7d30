/*
 * Creates an IotService from an IotcaWebAPIContext via HttpUtilModule.provideIotService. get()
 * asks the stored Provider for a context and hands it to the module, while proxyProvideIotService
 * does the same with a context passed in. Both throw NullPointerException if the module returns
 * null.
 */
package com.ixnorio.webapi.module;

import com.ixnorio.webapi.apiservice.IotService;
import com.meldaza.webapi.iotca.v1.IotcaWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class HttpUtilModule_ProvideIotServiceFactory implements Factory<IotService> {
  private final HttpUtilModule module;

  /**
   * Queried once per get(), so sharing of the context depends on this Provider's own scoping.
   */
  private final Provider<IotcaWebAPIContext> iotcaWebAPIContextProvider;

  public HttpUtilModule_ProvideIotServiceFactory(HttpUtilModule module,
      Provider<IotcaWebAPIContext> iotcaWebAPIContextProvider) {
    this.module = module;
    this.iotcaWebAPIContextProvider = iotcaWebAPIContextProvider;
  }

  @Override
  public IotService get() {
    // No result is kept, so two get() calls make two module calls.
    return Preconditions.checkNotNull(
        module.provideIotService(iotcaWebAPIContextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HttpUtilModule_ProvideIotServiceFactory create(HttpUtilModule module,
      Provider<IotcaWebAPIContext> iotcaWebAPIContextProvider) {
    return new HttpUtilModule_ProvideIotServiceFactory(module, iotcaWebAPIContextProvider);
  }

  public static IotService proxyProvideIotService(HttpUtilModule instance,
      IotcaWebAPIContext iotcaWebAPIContext) {
    return Preconditions.checkNotNull(
        instance.provideIotService(iotcaWebAPIContext), "Cannot return null from a non-@Nullable @Provides method");
  }
}
