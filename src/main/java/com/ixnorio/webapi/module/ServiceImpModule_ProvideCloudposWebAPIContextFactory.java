/*
 * Supplies a CloudposWebAPIContext by delegating to the provideCloudposWebAPIContext method of one
 * held ServiceImpModule instance. Both the get path and the static proxy path throw a
 * NullPointerException with a fixed message if the module returns null, so callers never receive a
 * null context.
 */
package com.ixnorio.webapi.module;

import com.meldaza.webapi.cloudpos.v1.CloudposWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceImpModule_ProvideCloudposWebAPIContextFactory implements Factory<CloudposWebAPIContext> {
  private final ServiceImpModule module;

  public ServiceImpModule_ProvideCloudposWebAPIContextFactory(ServiceImpModule module) {
    this.module = module;
  }

  @Override
  public CloudposWebAPIContext get() {
    // The module is called again on each get and this factory keeps no copy, so any reuse depends
    // on the module method.
    return Preconditions.checkNotNull(module.provideCloudposWebAPIContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ServiceImpModule_ProvideCloudposWebAPIContextFactory create(ServiceImpModule module) {
    return new ServiceImpModule_ProvideCloudposWebAPIContextFactory(module);
  }

  public static CloudposWebAPIContext proxyProvideCloudposWebAPIContext(ServiceImpModule instance) {
    return Preconditions.checkNotNull(instance.provideCloudposWebAPIContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
