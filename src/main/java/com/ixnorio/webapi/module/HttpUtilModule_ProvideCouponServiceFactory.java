/*
 * Resolves a CouponService from a BizcoupWebAPIContext through
 * HttpUtilModule.provideCouponService. get() reads the Provider and delegates to the module, and
 * create() is a static shorthand for the constructor. proxyProvideCouponService performs the
 * module call with a module instance and context the caller gives. Both service-returning paths
 * check that the result is not null.
 */
package com.ixnorio.webapi.module;

import com.ixnorio.webapi.apiservice.CouponService;
import com.meldaza.webapi.bizcoup.v1.BizcoupWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class HttpUtilModule_ProvideCouponServiceFactory implements Factory<CouponService> {
  private final HttpUtilModule module;

  private final Provider<BizcoupWebAPIContext> bizcoupWebAPIContextProvider;

  public HttpUtilModule_ProvideCouponServiceFactory(HttpUtilModule module,
      Provider<BizcoupWebAPIContext> bizcoupWebAPIContextProvider) {
    this.module = module;
    this.bizcoupWebAPIContextProvider = bizcoupWebAPIContextProvider;
  }

  @Override
  public CouponService get() {
    // Neither the context nor the service is kept between calls; a null service throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideCouponService(bizcoupWebAPIContextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HttpUtilModule_ProvideCouponServiceFactory create(HttpUtilModule module,
      Provider<BizcoupWebAPIContext> bizcoupWebAPIContextProvider) {
    return new HttpUtilModule_ProvideCouponServiceFactory(module, bizcoupWebAPIContextProvider);
  }

  public static CouponService proxyProvideCouponService(HttpUtilModule instance,
      BizcoupWebAPIContext bizcoupWebAPIContext) {
    return Preconditions.checkNotNull(
        instance.provideCouponService(bizcoupWebAPIContext), "Cannot return null from a non-@Nullable @Provides method");
  }
}
