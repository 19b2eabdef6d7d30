/*
 * Hands out a Retrofit.Builder from HttpUtilModule.provideBuilder, which needs no inputs, so the
 * factory holds only the module.
 */
package com.ixnorio.webapi.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

@SuppressWarnings("all")
public final class HttpUtilModule_ProvideBuilderFactory implements Factory<Retrofit.Builder> {
  private final HttpUtilModule module;

  public HttpUtilModule_ProvideBuilderFactory(HttpUtilModule module) {
    this.module = module;
  }

  @Override
  public Retrofit.Builder get() {
    // Calls the module on every get(), so whether callers share one builder depends on what
    // provideBuilder returns; a null throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideBuilder(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HttpUtilModule_ProvideBuilderFactory create(HttpUtilModule module) {
    return new HttpUtilModule_ProvideBuilderFactory(module);
  }

  public static Retrofit.Builder proxyProvideBuilder(HttpUtilModule instance) {
    return Preconditions.checkNotNull(
        instance.provideBuilder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
