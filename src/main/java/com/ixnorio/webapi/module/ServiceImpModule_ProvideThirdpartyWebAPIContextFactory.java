/*
 * Provides a ThirdpartyWebAPIContext by calling provideThirdpartyWebAPIContext on the
 * ServiceImpModule it holds. The get method and the static proxy each check the result and raise a
 * NullPointerException with a fixed message when the module returns null.
 */
package com.ixnorio.webapi.module;

import com.meldaza.webapi.thirdparty.v1.ThirdpartyWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceImpModule_ProvideThirdpartyWebAPIContextFactory implements Factory<ThirdpartyWebAPIContext> {
  private final ServiceImpModule module;

  public ServiceImpModule_ProvideThirdpartyWebAPIContextFactory(ServiceImpModule module) {
    this.module = module;
  }

  @Override
  public ThirdpartyWebAPIContext get() {
    // Each get reaches the module again, as this factory stores only the module and never the
    // returned context.
    return Preconditions.checkNotNull(module.provideThirdpartyWebAPIContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ServiceImpModule_ProvideThirdpartyWebAPIContextFactory create(ServiceImpModule module) {
    return new ServiceImpModule_ProvideThirdpartyWebAPIContextFactory(module);
  }

  public static ThirdpartyWebAPIContext proxyProvideThirdpartyWebAPIContext(ServiceImpModule instance) {
    return Preconditions.checkNotNull(instance.provideThirdpartyWebAPIContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
