/*
 * Creates MscServiceImpl objects on request: get() resolves an MscWebAPIContext and an MscService
 * from their providers and passes both to ApiImplModule.provideMscServiceImpl. Both get() and the
 * static proxy refuse a null result by throwing a NullPointerException with the @Provides message.
 */
package com.ixnorio.webapi.module;

import com.ixnorio.webapi.apiimpl.MscServiceImpl;
import com.ixnorio.webapi.apiservice.MscService;
import com.meldaza.webapi.msc.v1.MscWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiImplModule_ProvideMscServiceImplFactory implements Factory<MscServiceImpl> {
    /**
     * Held as a provider so each get() resolves it again under the provider's own scope.
     */
    private final Provider<MscWebAPIContext> mscWebAPIContextProvider;
    private final Provider<MscService> mscServiceProvider;

    public ApiImplModule_ProvideMscServiceImplFactory(Provider<MscWebAPIContext> mscWebAPIContextProvider, Provider<MscService> mscServiceProvider) {
        this.mscWebAPIContextProvider = mscWebAPIContextProvider;
        this.mscServiceProvider = mscServiceProvider;
    }

    @Override
    public MscServiceImpl get() {
        // The context goes first and the service second, the order provideMscServiceImpl declares.
        return Preconditions.checkNotNull(ApiImplModule.provideMscServiceImpl(this.mscWebAPIContextProvider.get(), this.mscServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ApiImplModule_ProvideMscServiceImplFactory create(Provider<MscWebAPIContext> mscWebAPIContextProvider, Provider<MscService> mscServiceProvider) {
        return new ApiImplModule_ProvideMscServiceImplFactory(mscWebAPIContextProvider, mscServiceProvider);
    }

    /**
     * Bypasses the providers for callers holding both values, with the same null check as get().
     */
    public static MscServiceImpl proxyProvideMscServiceImpl(MscWebAPIContext mscWebAPIContext, MscService mscService) {
        return Preconditions.checkNotNull(ApiImplModule.provideMscServiceImpl(mscWebAPIContext, mscService), "Cannot return null from a non-@Nullable @Provides method");
    }
}
