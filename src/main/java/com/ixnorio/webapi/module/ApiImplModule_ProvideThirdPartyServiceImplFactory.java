/*
 * Creates ThirdPartyServiceImpl objects on demand: get() resolves a ThirdpartyWebAPIContext and a
 * ThirdPartyService and forwards both to ApiImplModule.provideThirdPartyServiceImpl. Whether the
 * call arrives through get() or through the static proxy, a null result becomes a
 * NullPointerException carrying the @Provides message.
 */
package com.ixnorio.webapi.module;

import com.ixnorio.webapi.apiimpl.ThirdPartyServiceImpl;
import com.ixnorio.webapi.apiservice.ThirdPartyService;
import com.meldaza.webapi.thirdparty.v1.ThirdpartyWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiImplModule_ProvideThirdPartyServiceImplFactory implements Factory<ThirdPartyServiceImpl> {
    /**
     * Kept as a provider so every get() resolves the context again; whether callers share one
     * context is up to the provider's scope.
     */
    private final Provider<ThirdpartyWebAPIContext> thirdpartyWebAPIContextProvider;
    private final Provider<ThirdPartyService> thirdPartyServiceProvider;

    public ApiImplModule_ProvideThirdPartyServiceImplFactory(Provider<ThirdpartyWebAPIContext> thirdpartyWebAPIContextProvider, Provider<ThirdPartyService> thirdPartyServiceProvider) {
        this.thirdpartyWebAPIContextProvider = thirdpartyWebAPIContextProvider;
        this.thirdPartyServiceProvider = thirdPartyServiceProvider;
    }

    @Override
    public ThirdPartyServiceImpl get() {
        // The context is resolved before the service, in the parameter order of
        // provideThirdPartyServiceImpl.
        return Preconditions.checkNotNull(ApiImplModule.provideThirdPartyServiceImpl(this.thirdpartyWebAPIContextProvider.get(), this.thirdPartyServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ApiImplModule_ProvideThirdPartyServiceImplFactory create(Provider<ThirdpartyWebAPIContext> thirdpartyWebAPIContextProvider, Provider<ThirdPartyService> thirdPartyServiceProvider) {
        return new ApiImplModule_ProvideThirdPartyServiceImplFactory(thirdpartyWebAPIContextProvider, thirdPartyServiceProvider);
    }

    /**
     * Serves callers that already hold both the context and the service, skipping the providers
     * but keeping the null check of get().
     */
    public static ThirdPartyServiceImpl proxyProvideThirdPartyServiceImpl(ThirdpartyWebAPIContext thirdpartyWebAPIContext, ThirdPartyService thirdPartyService) {
        return Preconditions.checkNotNull(ApiImplModule.provideThirdPartyServiceImpl(thirdpartyWebAPIContext, thirdPartyService), "Cannot return null from a non-@Nullable @Provides method");
    }
}
