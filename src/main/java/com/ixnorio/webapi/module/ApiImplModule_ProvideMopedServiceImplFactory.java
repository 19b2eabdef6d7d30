/*
 * Supplies MopedServiceImpl instances by resolving a MopedcaWebAPIContext and a MopedService from
 * their providers and handing both to ApiImplModule.provideMopedServiceImpl. A null from that
 * method is rejected with a NullPointerException on both the get() path and the static proxy path.
 */
package com.ixnorio.webapi.module;

import com.ixnorio.webapi.apiimpl.MopedServiceImpl;
import com.ixnorio.webapi.apiservice.MopedService;
import com.meldaza.webapi.mopedca.v1.MopedcaWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * 电动车API模块
 */
public final class ApiImplModule_ProvideMopedServiceImplFactory implements Factory<MopedServiceImpl> {
    /**
     * Resolved afresh on each get(), so the context's lifetime is whatever scope its provider
     * carries.
     */
    private final Provider<MopedcaWebAPIContext> mopedcaWebAPIContextProvider;
    private final Provider<MopedService> mopedServiceProvider;

    public ApiImplModule_ProvideMopedServiceImplFactory(Provider<MopedcaWebAPIContext> mopedcaWebAPIContextProvider, Provider<MopedService> mopedServiceProvider) {
        this.mopedcaWebAPIContextProvider = mopedcaWebAPIContextProvider;
        this.mopedServiceProvider = mopedServiceProvider;
    }

    @Override
    public MopedServiceImpl get() {
        // The context is resolved first and the service second, matching the order of
        // provideMopedServiceImpl's parameters.
        return Preconditions.checkNotNull(ApiImplModule.provideMopedServiceImpl(this.mopedcaWebAPIContextProvider.get(), this.mopedServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ApiImplModule_ProvideMopedServiceImplFactory create(Provider<MopedcaWebAPIContext> mopedcaWebAPIContextProvider, Provider<MopedService> mopedServiceProvider) {
        return new ApiImplModule_ProvideMopedServiceImplFactory(mopedcaWebAPIContextProvider, mopedServiceProvider);
    }

    /**
     * Same construction as get(), but for callers that already hold the two values instead of
     * their providers.
     */
    public static MopedServiceImpl proxyProvideMopedServiceImpl(MopedcaWebAPIContext mopedcaWebAPIContext, MopedService mopedService) {
        return Preconditions.checkNotNull(ApiImplModule.provideMopedServiceImpl(mopedcaWebAPIContext, mopedService), "Cannot return null from a non-@Nullable @Provides method");
    }
}
