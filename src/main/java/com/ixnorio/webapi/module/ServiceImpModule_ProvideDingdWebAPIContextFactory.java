/*
 * Hands out a DingdWebAPIContext by calling provideDingdWebAPIContext on the ServiceImpModule
 * passed to its constructor. Instance get and the static proxy behave alike: a null result from
 * the module becomes a NullPointerException instead of being returned.
 */
package com.ixnorio.webapi.module;

import com.meldaza.webapi.dingd.v1.DingdWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceImpModule_ProvideDingdWebAPIContextFactory implements Factory<DingdWebAPIContext> {
  private final ServiceImpModule module;

  public ServiceImpModule_ProvideDingdWebAPIContextFactory(ServiceImpModule module) {
    this.module = module;
  }

  @Override
  public DingdWebAPIContext get() {
    // Nothing is cached here; each call reaches the module, so repeated gets return whatever the
    // module returns each time.
    return Preconditions.checkNotNull(module.provideDingdWebAPIContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ServiceImpModule_ProvideDingdWebAPIContextFactory create(ServiceImpModule module) {
    return new ServiceImpModule_ProvideDingdWebAPIContextFactory(module);
  }

  public static DingdWebAPIContext proxyProvideDingdWebAPIContext(ServiceImpModule instance) {
    return Preconditions.checkNotNull(instance.provideDingdWebAPIContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
