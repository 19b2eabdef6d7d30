/*
 * Supplies PayService instances by passing a BizpayWebAPIContext from its provider into
 * HttpUtilModule.providePayService. create() wires the module and provider once. get() then runs
 * the module method anew on each call, and the static proxy does the same with a context the
 * caller already holds.
 */
package com.ixnorio.webapi.module;

import com.ixnorio.webapi.apiservice.PayService;
import com.meldaza.webapi.bizpay.v1.BizpayWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HttpUtilModule_ProvidePayServiceFactory
  implements Factory<PayService>
{
  private final HttpUtilModule module;
  private final Provider<BizpayWebAPIContext> bizpayWebAPIContextProvider;
  
  public HttpUtilModule_ProvidePayServiceFactory(HttpUtilModule module, Provider<BizpayWebAPIContext> bizpayWebAPIContextProvider)
  {
    this.module = module;
    this.bizpayWebAPIContextProvider = bizpayWebAPIContextProvider;
  }
  
  public PayService get()
  {
    // A null result from providePayService raises a NullPointerException carrying the message
    // below rather than handing back a null PayService.
    return Preconditions.checkNotNull(this.module.providePayService(this.bizpayWebAPIContextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static HttpUtilModule_ProvidePayServiceFactory create(HttpUtilModule module, Provider<BizpayWebAPIContext> provider)
  {
    return new HttpUtilModule_ProvidePayServiceFactory(module, provider);
  }
  
  public static PayService proxyProvidePayService(HttpUtilModule module, BizpayWebAPIContext context)
  {
    return Preconditions.checkNotNull(module.providePayService(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
