/*
 * Supplies a CouponServiceImpl on demand by pulling a CouponService and a BizcoupWebAPIContext
 * from their providers and passing them to ApiImplModule.provideCertifyCouponServiceImpl, whose
 * name this class shares. create wraps the two providers. proxyProvideCertifyCouponServiceImpl
 * takes the two instances directly.
 */
package com.ixnorio.webapi.module;

import com.ixnorio.webapi.apiimpl.CouponServiceImpl;
import com.ixnorio.webapi.apiservice.CouponService;
import com.meldaza.webapi.bizcoup.v1.BizcoupWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiImplModule_ProvideCertifyCouponServiceImplFactory
    implements Factory<CouponServiceImpl> {
  private final Provider<CouponService> couponServiceProvider;

  private final Provider<BizcoupWebAPIContext> bizcoupWebAPIContextProvider;

  public ApiImplModule_ProvideCertifyCouponServiceImplFactory(
      Provider<CouponService> couponServiceProvider,
      Provider<BizcoupWebAPIContext> bizcoupWebAPIContextProvider) {
    this.couponServiceProvider = couponServiceProvider;
    this.bizcoupWebAPIContextProvider = bizcoupWebAPIContextProvider;
  }

  /**
   * Every call re-reads both providers and reruns the module method, so this class itself never
   * reuses an instance. A null result throws NullPointerException with the message below.
   */
  @Override
  public CouponServiceImpl get() {
    return Preconditions.checkNotNull(
        ApiImplModule.provideCertifyCouponServiceImpl(
            couponServiceProvider.get(), bizcoupWebAPIContextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApiImplModule_ProvideCertifyCouponServiceImplFactory create(
      Provider<CouponService> couponServiceProvider,
      Provider<BizcoupWebAPIContext> bizcoupWebAPIContextProvider) {
    return new ApiImplModule_ProvideCertifyCouponServiceImplFactory(
        couponServiceProvider, bizcoupWebAPIContextProvider);
  }

  /**
   * Applies the same null check as get, for callers holding both dependencies already.
   */
  public static CouponServiceImpl proxyProvideCertifyCouponServiceImpl(
      CouponService couponService, BizcoupWebAPIContext bizcoupWebAPIContext) {
    return Preconditions.checkNotNull(
        ApiImplModule.provideCertifyCouponServiceImpl(couponService, bizcoupWebAPIContext),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
