/*
 * Supplies a CertifyServiceImpl on demand by pulling a CertifyService and a CertifyWebAPIContext
 * from their providers and giving them to ApiImplModule.provideCertifyServiceImpl, which reorders
 * them for the constructor. create wraps the two providers. proxyProvideCertifyServiceImpl takes
 * the instances directly.
 */
package com.ixnorio.webapi.module;

import com.ixnorio.webapi.apiimpl.CertifyServiceImpl;
import com.ixnorio.webapi.apiservice.CertifyService;
import com.meldaza.webapi.certify.v1.CertifyWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiImplModule_ProvideCertifyServiceImplFactory
    implements Factory<CertifyServiceImpl> {
  private final Provider<CertifyService> certifyServiceProvider;

  private final Provider<CertifyWebAPIContext> certifyWebAPIContextProvider;

  public ApiImplModule_ProvideCertifyServiceImplFactory(
      Provider<CertifyService> certifyServiceProvider,
      Provider<CertifyWebAPIContext> certifyWebAPIContextProvider) {
    this.certifyServiceProvider = certifyServiceProvider;
    this.certifyWebAPIContextProvider = certifyWebAPIContextProvider;
  }

  /**
   * Nothing is stored between calls: both providers are asked again and the module method rebuilds
   * the result. A null result raises NullPointerException with the message below.
   */
  @Override
  public CertifyServiceImpl get() {
    return Preconditions.checkNotNull(
        ApiImplModule.provideCertifyServiceImpl(
            certifyServiceProvider.get(), certifyWebAPIContextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApiImplModule_ProvideCertifyServiceImplFactory create(
      Provider<CertifyService> certifyServiceProvider,
      Provider<CertifyWebAPIContext> certifyWebAPIContextProvider) {
    return new ApiImplModule_ProvideCertifyServiceImplFactory(
        certifyServiceProvider, certifyWebAPIContextProvider);
  }

  /**
   * Applies the same null check as get, for callers that already have the service and the context.
   */
  public static CertifyServiceImpl proxyProvideCertifyServiceImpl(
      CertifyService certifyService, CertifyWebAPIContext certifyWebAPIContext) {
    return Preconditions.checkNotNull(
        ApiImplModule.provideCertifyServiceImpl(certifyService, certifyWebAPIContext),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
