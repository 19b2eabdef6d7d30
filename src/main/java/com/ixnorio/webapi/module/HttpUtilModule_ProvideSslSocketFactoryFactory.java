/*
 * Wraps HttpUtilModule.provideSslSocketFactory so the graph can inject an SSLSocketFactory. The
 * module holds all construction logic; this class only forwards calls and enforces a non-null
 * return.
 */
package com.ixnorio.webapi.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.net.ssl.SSLSocketFactory;

public final class HttpUtilModule_ProvideSslSocketFactoryFactory
  implements Factory<SSLSocketFactory>
{
  private final HttpUtilModule module;
  
  public HttpUtilModule_ProvideSslSocketFactoryFactory(HttpUtilModule module)
  {
    this.module = module;
  }
  
  public SSLSocketFactory get()
  {
    return Preconditions.checkNotNull(this.module.provideSslSocketFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static HttpUtilModule_ProvideSslSocketFactoryFactory create(HttpUtilModule module)
  {
    return new HttpUtilModule_ProvideSslSocketFactoryFactory(module);
  }
  
  /**
   * Lets callers that already hold the module obtain the socket factory without building this
   * wrapper, with the same null check as get().
   */
  public static SSLSocketFactory proxyProvideSslSocketFactory(HttpUtilModule module)
  {
    return Preconditions.checkNotNull(module.provideSslSocketFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
