/*
 * Supplies a HostnameVerifierImp from HttpUtilModule.provideHostnameVerifierImp, which takes no
 * arguments, so the factory keeps only the module reference.
 */
package com.ixnorio.webapi.module;

import com.ixnorio.webapi.okhttp.HostnameVerifierImp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class HttpUtilModule_ProvideHostnameVerifierImpFactory implements Factory<HostnameVerifierImp> {
  private final HttpUtilModule module;

  public HttpUtilModule_ProvideHostnameVerifierImpFactory(HttpUtilModule module) {
    this.module = module;
  }

  @Override
  public HostnameVerifierImp get() {
    // The module method runs on every get() and nothing is cached here; a null verifier throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideHostnameVerifierImp(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HttpUtilModule_ProvideHostnameVerifierImpFactory create(HttpUtilModule module) {
    return new HttpUtilModule_ProvideHostnameVerifierImpFactory(module);
  }

  public static HostnameVerifierImp proxyProvideHostnameVerifierImp(HttpUtilModule instance) {
    // Lets a caller with its own module instance get the verifier without building a factory.
    return Preconditions.checkNotNull(
        instance.provideHostnameVerifierImp(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
