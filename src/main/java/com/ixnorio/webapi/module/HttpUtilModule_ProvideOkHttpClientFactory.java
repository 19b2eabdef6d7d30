/*
 * Supplies an OkHttpClient from HttpUtilModule.provideOkHttpClient, which takes no arguments, so
 * the factory holds only the module.
 */
package com.ixnorio.webapi.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

@SuppressWarnings("all")
public final class HttpUtilModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final HttpUtilModule module;

  public HttpUtilModule_ProvideOkHttpClientFactory(HttpUtilModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    // Each get() calls the module again, so sharing one client across callers depends on
    // provideOkHttpClient; a null client throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideOkHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HttpUtilModule_ProvideOkHttpClientFactory create(HttpUtilModule module) {
    return new HttpUtilModule_ProvideOkHttpClientFactory(module);
  }

  public static OkHttpClient proxyProvideOkHttpClient(HttpUtilModule instance) {
    return Preconditions.checkNotNull(
        instance.provideOkHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
