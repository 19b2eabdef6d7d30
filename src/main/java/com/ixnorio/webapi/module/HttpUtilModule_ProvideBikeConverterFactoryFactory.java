/*
 * Builds a BikeConverterFactory from a WebAPIContext through
 * HttpUtilModule.provideBikeConverterFactory. get() resolves the context and calls the module, and
 * create() wires a factory around a module and a provider. proxyProvideBikeConverterFactory skips
 * the provider when the caller already holds a context.
 */
package com.ixnorio.webapi.module;

import com.ixnorio.webapi.okhttp.BikeConverterFactory;
import com.meldaza.webapi.WebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class HttpUtilModule_ProvideBikeConverterFactoryFactory implements Factory<BikeConverterFactory> {
  private final HttpUtilModule module;

  /**
   * Takes the general WebAPIContext rather than a service-specific subtype, and is queried anew on
   * each get().
   */
  private final Provider<WebAPIContext> webAPIContextProvider;

  public HttpUtilModule_ProvideBikeConverterFactoryFactory(HttpUtilModule module,
      Provider<WebAPIContext> webAPIContextProvider) {
    this.module = module;
    this.webAPIContextProvider = webAPIContextProvider;
  }

  @Override
  public BikeConverterFactory get() {
    return Preconditions.checkNotNull(
        module.provideBikeConverterFactory(webAPIContextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HttpUtilModule_ProvideBikeConverterFactoryFactory create(HttpUtilModule module,
      Provider<WebAPIContext> webAPIContextProvider) {
    return new HttpUtilModule_ProvideBikeConverterFactoryFactory(module, webAPIContextProvider);
  }

  public static BikeConverterFactory proxyProvideBikeConverterFactory(HttpUtilModule instance,
      WebAPIContext webAPIContext) {
    // Same null rule as get(): a null from the module becomes a NullPointerException instead of
    // being returned.
    return Preconditions.checkNotNull(
        instance.provideBikeConverterFactory(webAPIContext), "Cannot return null from a non-@Nullable @Provides method");
  }
}
