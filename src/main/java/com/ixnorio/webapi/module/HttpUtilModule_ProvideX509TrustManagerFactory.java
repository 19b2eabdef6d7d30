/*
 * Forwards to HttpUtilModule.provideX509TrustManager so the graph can inject an X509TrustManager,
 * rejecting a null return in both get() and the static proxy.
 */
package com.ixnorio.webapi.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.net.ssl.X509TrustManager;

public final class HttpUtilModule_ProvideX509TrustManagerFactory
  implements Factory<X509TrustManager>
{
  private final HttpUtilModule module;
  
  public HttpUtilModule_ProvideX509TrustManagerFactory(HttpUtilModule module)
  {
    this.module = module;
  }
  
  public X509TrustManager get()
  {
    // Calls the module afresh each time; whether the same trust manager comes back depends
    // entirely on provideX509TrustManager.
    return Preconditions.checkNotNull(this.module.provideX509TrustManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static HttpUtilModule_ProvideX509TrustManagerFactory create(HttpUtilModule module)
  {
    return new HttpUtilModule_ProvideX509TrustManagerFactory(module);
  }
  
  public static X509TrustManager proxyProvideX509TrustManager(HttpUtilModule module)
  {
    return Preconditions.checkNotNull(module.provideX509TrustManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
