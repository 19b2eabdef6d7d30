/*
 * Supplies PayServiceImpl instances by resolving a BizpayWebAPIContext and a PayService from their
 * providers and passing them to ApiImplModule.providePayServiceImpl. Both get() and the static
 * proxy throw a NullPointerException with the @Provides message instead of returning null.
 */
package com.ixnorio.webapi.module;

import com.ixnorio.webapi.apiimpl.PayServiceImpl;
import com.ixnorio.webapi.apiservice.PayService;
import com.meldaza.webapi.bizpay.v1.BizpayWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiImplModule_ProvidePayServiceImplFactory implements Factory<PayServiceImpl> {
    /**
     * Held as a provider, so every get() resolves it again; sharing depends on how that provider
     * is scoped.
     */
    private final Provider<BizpayWebAPIContext> bizpayWebAPIContextProvider;
    private final Provider<PayService> payServiceProvider;

    public ApiImplModule_ProvidePayServiceImplFactory(Provider<BizpayWebAPIContext> bizpayWebAPIContextProvider, Provider<PayService> payServiceProvider) {
        this.bizpayWebAPIContextProvider = bizpayWebAPIContextProvider;
        this.payServiceProvider = payServiceProvider;
    }

    @Override
    public PayServiceImpl get() {
        // The context comes before the service, mirroring providePayServiceImpl's parameter order.
        return Preconditions.checkNotNull(ApiImplModule.providePayServiceImpl(this.bizpayWebAPIContextProvider.get(), this.payServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ApiImplModule_ProvidePayServiceImplFactory create(Provider<BizpayWebAPIContext> bizpayWebAPIContextProvider, Provider<PayService> payServiceProvider) {
        return new ApiImplModule_ProvidePayServiceImplFactory(bizpayWebAPIContextProvider, payServiceProvider);
    }

    /**
     * Builds the implementation from values the caller already holds, without providers, keeping
     * the null check of get().
     */
    public static PayServiceImpl proxyProvidePayServiceImpl(BizpayWebAPIContext bizpayWebAPIContext, PayService payService) {
        return Preconditions.checkNotNull(ApiImplModule.providePayServiceImpl(bizpayWebAPIContext, payService), "Cannot return null from a non-@Nullable @Provides method");
    }
}
