/*
 * Supplies an MscService by passing an MscWebAPIContext to HttpUtilModule.provideMscService. The
 * Provider is stored unresolved and read on each get(), so nothing is fetched at construction. The
 * static proxy serves callers that already hold a module and context. A null service throws
 * NullPointerException on either path.
 */
package com.ixnorio.webapi.module;

import com.ixnorio.webapi.apiservice.MscService;
import com.meldaza.webapi.msc.v1.MscWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class HttpUtilModule_ProvideMscServiceFactory implements Factory<MscService> {
  private final HttpUtilModule module;

  private final Provider<MscWebAPIContext> mscWebAPIContextProvider;

  public HttpUtilModule_ProvideMscServiceFactory(HttpUtilModule module,
      Provider<MscWebAPIContext> mscWebAPIContextProvider) {
    this.module = module;
    this.mscWebAPIContextProvider = mscWebAPIContextProvider;
  }

  @Override
  public MscService get() {
    // Every get() repeats both the context lookup and the module call, with no caching.
    return Preconditions.checkNotNull(
        module.provideMscService(mscWebAPIContextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HttpUtilModule_ProvideMscServiceFactory create(HttpUtilModule module,
      Provider<MscWebAPIContext> mscWebAPIContextProvider) {
    return new HttpUtilModule_ProvideMscServiceFactory(module, mscWebAPIContextProvider);
  }

  public static MscService proxyProvideMscService(HttpUtilModule instance,
      MscWebAPIContext mscWebAPIContext) {
    return Preconditions.checkNotNull(
        instance.provideMscService(mscWebAPIContext), "Cannot return null from a non-@Nullable @Provides method");
  }
}
