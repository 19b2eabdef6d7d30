/*
 * Exposes HttpUtilModule.provideRequestInterceptor as a Dagger factory that needs nothing but the
 * module itself. Both get() and the static proxy call the module method and reject a null result.
 */
package com.ixnorio.webapi.module;

import com.ixnorio.webapi.okhttp.RequestInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HttpUtilModule_ProvideRequestInterceptorFactory
  implements Factory<RequestInterceptor>
{
  private final HttpUtilModule module;
  
  public HttpUtilModule_ProvideRequestInterceptorFactory(HttpUtilModule module)
  {
    this.module = module;
  }
  
  public RequestInterceptor get()
  {
    // Nothing is cached here, so each get() asks the module for an interceptor again.
    return Preconditions.checkNotNull(this.module.provideRequestInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static HttpUtilModule_ProvideRequestInterceptorFactory create(HttpUtilModule module)
  {
    return new HttpUtilModule_ProvideRequestInterceptorFactory(module);
  }
  
  public static RequestInterceptor proxyProvideRequestInterceptor(HttpUtilModule module)
  {
    return Preconditions.checkNotNull(module.provideRequestInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
