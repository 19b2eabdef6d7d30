/*
 * Builds a LocationServiceImpl on demand by pulling a LocationService and a BizlocWebAPIContext
 * from two injected providers and passing them to ApiImplModule.provideLocationServiceImpl. The
 * instance path through get() and the static proxy path both turn a null result into a
 * NullPointerException carrying the @Provides message.
 */
package com.ixnorio.webapi.module;

import com.ixnorio.webapi.apiimpl.LocationServiceImpl;
import com.ixnorio.webapi.apiservice.LocationService;
import com.meldaza.webapi.bizloc.v1.BizlocWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiImplModule_ProvideLocationServiceImplFactory implements Factory<LocationServiceImpl> {
    /**
     * Kept as a provider rather than a resolved value, so every get() asks it again; whether that
     * returns a shared or a new service depends on the provider's scope.
     */
    private final Provider<LocationService> locationServiceProvider;
    private final Provider<BizlocWebAPIContext> bizlocWebAPIContextProvider;

    public ApiImplModule_ProvideLocationServiceImplFactory(Provider<LocationService> locationServiceProvider, Provider<BizlocWebAPIContext> bizlocWebAPIContextProvider) {
        this.locationServiceProvider = locationServiceProvider;
        this.bizlocWebAPIContextProvider = bizlocWebAPIContextProvider;
    }

    @Override
    public LocationServiceImpl get() {
        // The service is fetched before the context, in the same order as the parameters of
        // provideLocationServiceImpl.
        return Preconditions.checkNotNull(ApiImplModule.provideLocationServiceImpl(this.locationServiceProvider.get(), this.bizlocWebAPIContextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ApiImplModule_ProvideLocationServiceImplFactory create(Provider<LocationService> locationServiceProvider, Provider<BizlocWebAPIContext> bizlocWebAPIContextProvider) {
        return new ApiImplModule_ProvideLocationServiceImplFactory(locationServiceProvider, bizlocWebAPIContextProvider);
    }

    /**
     * Lets a caller that already holds both values build the implementation without providers,
     * applying the same null check as get().
     */
    public static LocationServiceImpl proxyProvideLocationServiceImpl(LocationService locationService, BizlocWebAPIContext bizlocWebAPIContext) {
        return Preconditions.checkNotNull(ApiImplModule.provideLocationServiceImpl(locationService, bizlocWebAPIContext), "Cannot return null from a non-@Nullable @Provides method");
    }
}
