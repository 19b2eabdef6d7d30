/*
 * Supplies a DingdService built from a DingdWebAPIContext by HttpUtilModule.provideDingdService.
 * The module and Provider are fixed at construction. Each get() asks the Provider for a context,
 * passes it to the module and returns the result only if it is non-null. The static proxy method
 * runs the same call without the Provider.
 */
package com.ixnorio.webapi.module;

import com.ixnorio.webapi.apiservice.DingdService;
import com.meldaza.webapi.dingd.v1.DingdWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class HttpUtilModule_ProvideDingdServiceFactory implements Factory<DingdService> {
  private final HttpUtilModule module;

  private final Provider<DingdWebAPIContext> dingdWebAPIContextProvider;

  public HttpUtilModule_ProvideDingdServiceFactory(HttpUtilModule module,
      Provider<DingdWebAPIContext> dingdWebAPIContextProvider) {
    this.module = module;
    this.dingdWebAPIContextProvider = dingdWebAPIContextProvider;
  }

  @Override
  public DingdService get() {
    // With a null result, get() throws NullPointerException rather than returning.
    return Preconditions.checkNotNull(
        module.provideDingdService(dingdWebAPIContextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HttpUtilModule_ProvideDingdServiceFactory create(HttpUtilModule module,
      Provider<DingdWebAPIContext> dingdWebAPIContextProvider) {
    return new HttpUtilModule_ProvideDingdServiceFactory(module, dingdWebAPIContextProvider);
  }

  public static DingdService proxyProvideDingdService(HttpUtilModule instance,
      DingdWebAPIContext dingdWebAPIContext) {
    return Preconditions.checkNotNull(
        instance.provideDingdService(dingdWebAPIContext), "Cannot return null from a non-@Nullable @Provides method");
  }
}
