/*
 * Produces a CertifyService by giving a CertifyWebAPIContext to
 * HttpUtilModule.provideCertifyService. Construction only stores references, and the context is
 * requested from its Provider only when get() runs. proxyProvideCertifyService lets a caller
 * invoke the same module method directly, with the same refusal of null.
 */
package com.ixnorio.webapi.module;

import com.ixnorio.webapi.apiservice.CertifyService;
import com.meldaza.webapi.certify.v1.CertifyWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class HttpUtilModule_ProvideCertifyServiceFactory implements Factory<CertifyService> {
  private final HttpUtilModule module;

  /**
   * Held as a Provider rather than a context, so resolution is put off until each get() call.
   */
  private final Provider<CertifyWebAPIContext> certifyWebAPIContextProvider;

  public HttpUtilModule_ProvideCertifyServiceFactory(HttpUtilModule module,
      Provider<CertifyWebAPIContext> certifyWebAPIContextProvider) {
    this.module = module;
    this.certifyWebAPIContextProvider = certifyWebAPIContextProvider;
  }

  @Override
  public CertifyService get() {
    // A null from provideCertifyService throws NullPointerException here instead of reaching the
    // code that asked for the service.
    return Preconditions.checkNotNull(
        module.provideCertifyService(certifyWebAPIContextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HttpUtilModule_ProvideCertifyServiceFactory create(HttpUtilModule module,
      Provider<CertifyWebAPIContext> certifyWebAPIContextProvider) {
    return new HttpUtilModule_ProvideCertifyServiceFactory(module, certifyWebAPIContextProvider);
  }

  public static CertifyService proxyProvideCertifyService(HttpUtilModule instance,
      CertifyWebAPIContext certifyWebAPIContext) {
    return Preconditions.checkNotNull(
        instance.provideCertifyService(certifyWebAPIContext), "Cannot return null from a non-@Nullable @Provides method");
  }
}
