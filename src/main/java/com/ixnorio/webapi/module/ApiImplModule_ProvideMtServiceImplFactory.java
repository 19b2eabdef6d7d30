/*
 * Produces MtServiceImpl instances by resolving an MtWebAPIContext and an MtService from two
 * providers and forwarding them to ApiImplModule.provideMtServiceImpl. Both get() and the static
 * proxy throw a NullPointerException if that method returns null.
 */
package com.ixnorio.webapi.module;

import com.ixnorio.webapi.apiimpl.MtServiceImpl;
import com.ixnorio.webapi.apiservice.MtService;
import com.meldaza.webapi.mt.v1.MtWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiImplModule_ProvideMtServiceImplFactory implements Factory<MtServiceImpl> {
    /**
     * Asked again on every get(), so sharing of the context is decided by the provider's scope.
     */
    private final Provider<MtWebAPIContext> mtWebAPIContextProvider;
    private final Provider<MtService> mtServiceProvider;

    public ApiImplModule_ProvideMtServiceImplFactory(Provider<MtWebAPIContext> mtWebAPIContextProvider, Provider<MtService> mtServiceProvider) {
        this.mtWebAPIContextProvider = mtWebAPIContextProvider;
        this.mtServiceProvider = mtServiceProvider;
    }

    @Override
    public MtServiceImpl get() {
        // The context is fetched before the service, following provideMtServiceImpl's parameter
        // order.
        return Preconditions.checkNotNull(ApiImplModule.provideMtServiceImpl(this.mtWebAPIContextProvider.get(), this.mtServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ApiImplModule_ProvideMtServiceImplFactory create(Provider<MtWebAPIContext> mtWebAPIContextProvider, Provider<MtService> mtServiceProvider) {
        return new ApiImplModule_ProvideMtServiceImplFactory(mtWebAPIContextProvider, mtServiceProvider);
    }

    /**
     * Lets callers with both values in hand build the implementation directly, keeping the null
     * check that get() applies.
     */
    public static MtServiceImpl proxyProvideMtServiceImpl(MtWebAPIContext mtWebAPIContext, MtService mtService) {
        return Preconditions.checkNotNull(ApiImplModule.provideMtServiceImpl(mtWebAPIContext, mtService), "Cannot return null from a non-@Nullable @Provides method");
    }
}
