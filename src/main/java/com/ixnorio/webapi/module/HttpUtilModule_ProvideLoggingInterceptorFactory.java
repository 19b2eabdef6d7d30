/*
 * Supplies a LoggingInterceptor from HttpUtilModule.provideLoggingInterceptor, which takes no
 * inputs, so only the module is stored.
 */
package com.ixnorio.webapi.module;

import com.ixnorio.webapi.okhttp.LoggingInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class HttpUtilModule_ProvideLoggingInterceptorFactory implements Factory<LoggingInterceptor> {
  private final HttpUtilModule module;

  public HttpUtilModule_ProvideLoggingInterceptorFactory(HttpUtilModule module) {
    this.module = module;
  }

  @Override
  public LoggingInterceptor get() {
    // Asks the module afresh on every call, so whether the interceptor is shared is up to
    // provideLoggingInterceptor; a null return throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideLoggingInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HttpUtilModule_ProvideLoggingInterceptorFactory create(HttpUtilModule module) {
    return new HttpUtilModule_ProvideLoggingInterceptorFactory(module);
  }

  public static LoggingInterceptor proxyProvideLoggingInterceptor(HttpUtilModule instance) {
    // Same call and null rule as get(), for a caller that already holds a module instance.
    return Preconditions.checkNotNull(
        instance.provideLoggingInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
