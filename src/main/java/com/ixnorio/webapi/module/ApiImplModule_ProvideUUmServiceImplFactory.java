/*
 * Produces UUmServiceImpl instances by resolving a UumWebAPIContext and a UUmService from their
 * providers and handing both to ApiImplModule.provideUUmServiceImpl. Both get() and the static
 * proxy throw a NullPointerException rather than return null.
 */
package com.ixnorio.webapi.module;

import com.ixnorio.webapi.apiimpl.UUmServiceImpl;
import com.ixnorio.webapi.apiservice.UUmService;
import com.meldaza.webapi.uum.v1.UumWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiImplModule_ProvideUUmServiceImplFactory implements Factory<UUmServiceImpl> {
    /**
     * Resolved again on each get(), so the scope of this provider decides whether the context is
     * shared.
     */
    private final Provider<UumWebAPIContext> uumWebAPIContextProvider;
    private final Provider<UUmService> uUmServiceProvider;

    public ApiImplModule_ProvideUUmServiceImplFactory(Provider<UumWebAPIContext> uumWebAPIContextProvider, Provider<UUmService> uUmServiceProvider) {
        this.uumWebAPIContextProvider = uumWebAPIContextProvider;
        this.uUmServiceProvider = uUmServiceProvider;
    }

    @Override
    public UUmServiceImpl get() {
        // The context is fetched first and the service second, matching provideUUmServiceImpl's
        // parameters.
        return Preconditions.checkNotNull(ApiImplModule.provideUUmServiceImpl(this.uumWebAPIContextProvider.get(), this.uUmServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ApiImplModule_ProvideUUmServiceImplFactory create(Provider<UumWebAPIContext> uumWebAPIContextProvider, Provider<UUmService> uUmServiceProvider) {
        return new ApiImplModule_ProvideUUmServiceImplFactory(uumWebAPIContextProvider, uUmServiceProvider);
    }

    /**
     * Builds the implementation from values already in hand, applying the same null check as
     * get().
     */
    public static UUmServiceImpl proxyProvideUUmServiceImpl(UumWebAPIContext uumWebAPIContext, UUmService uUmService) {
        return Preconditions.checkNotNull(ApiImplModule.provideUUmServiceImpl(uumWebAPIContext, uUmService), "Cannot return null from a non-@Nullable @Provides method");
    }
}
