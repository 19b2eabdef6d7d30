/*
 * Supplies UUmService by feeding a UumWebAPIContext from its provider into
 * HttpUtilModule.provideUUmService. Both get() and the static proxy reject a null service with the
 * same message.
 */
package com.ixnorio.webapi.module;

import com.ixnorio.webapi.apiservice.UUmService;
import com.meldaza.webapi.uum.v1.UumWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HttpUtilModule_ProvideUUmServiceFactory
  implements Factory<UUmService>
{
  private final HttpUtilModule module;
  private final Provider<UumWebAPIContext> uumWebAPIContextProvider;
  
  public HttpUtilModule_ProvideUUmServiceFactory(HttpUtilModule module, Provider<UumWebAPIContext> uumWebAPIContextProvider)
  {
    this.module = module;
    this.uumWebAPIContextProvider = uumWebAPIContextProvider;
  }
  
  public UUmService get()
  {
    // Both the context lookup and the module call run on every invocation, so any reuse of the
    // service has to come from scoping applied around this factory.
    return Preconditions.checkNotNull(this.module.provideUUmService(this.uumWebAPIContextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static HttpUtilModule_ProvideUUmServiceFactory create(HttpUtilModule module, Provider<UumWebAPIContext> provider)
  {
    return new HttpUtilModule_ProvideUUmServiceFactory(module, provider);
  }
  
  public static UUmService proxyProvideUUmService(HttpUtilModule module, UumWebAPIContext context)
  {
    return Preconditions.checkNotNull(module.provideUUmService(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
