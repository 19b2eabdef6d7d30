/*
 * Assembles OmServiceImpl instances: get() resolves a BizomWebAPIContext and an OmService from
 * their providers and passes both to ApiImplModule.provideOmServiceImpl. A null return is turned
 * into a NullPointerException on both the get() path and the static proxy path.
 */
package com.ixnorio.webapi.module;

import com.ixnorio.webapi.apiimpl.OmServiceImpl;
import com.ixnorio.webapi.apiservice.OmService;
import com.meldaza.webapi.bizom.v1.BizomWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiImplModule_ProvideOmServiceImplFactory implements Factory<OmServiceImpl> {
    /**
     * Resolved on each get() call rather than once, leaving reuse to the provider's scope.
     */
    private final Provider<BizomWebAPIContext> bizomWebAPIContextProvider;
    private final Provider<OmService> omServiceProvider;

    public ApiImplModule_ProvideOmServiceImplFactory(Provider<BizomWebAPIContext> bizomWebAPIContextProvider, Provider<OmService> omServiceProvider) {
        this.bizomWebAPIContextProvider = bizomWebAPIContextProvider;
        this.omServiceProvider = omServiceProvider;
    }

    @Override
    public OmServiceImpl get() {
        // The context is resolved first and the service second, the parameter order of
        // provideOmServiceImpl.
        return Preconditions.checkNotNull(ApiImplModule.provideOmServiceImpl(this.bizomWebAPIContextProvider.get(), this.omServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ApiImplModule_ProvideOmServiceImplFactory create(Provider<BizomWebAPIContext> bizomWebAPIContextProvider, Provider<OmService> omServiceProvider) {
        return new ApiImplModule_ProvideOmServiceImplFactory(bizomWebAPIContextProvider, omServiceProvider);
    }

    /**
     * For callers that already own both values; the same null rule as get() holds.
     */
    public static OmServiceImpl proxyProvideOmServiceImpl(BizomWebAPIContext bizomWebAPIContext, OmService omService) {
        return Preconditions.checkNotNull(ApiImplModule.provideOmServiceImpl(bizomWebAPIContext, omService), "Cannot return null from a non-@Nullable @Provides method");
    }
}
