/*
 * Hands out the ErrorInterceptor from module.provideErrorInterceptor(), which takes no inputs, so
 * this factory holds only the module. get(), provideErrorInterceptor and
 * proxyProvideErrorInterceptor form one chain that ends in that module call.
 */
package torvelix.libraries.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import torvelix.libraries.network.interceptors.ErrorInterceptor;

public final class Module_ProvideErrorInterceptor$network_releaseFactory implements Factory<ErrorInterceptor> {
  private final Module module;

  public Module_ProvideErrorInterceptor$network_releaseFactory(Module module) {
    this.module = module;
  }

  public static Module_ProvideErrorInterceptor$network_releaseFactory create(Module module) {
    return new Module_ProvideErrorInterceptor$network_releaseFactory(module);
  }

  public static ErrorInterceptor provideErrorInterceptor(Module module) {
    return proxyProvideErrorInterceptor(module);
  }

  public static ErrorInterceptor proxyProvideErrorInterceptor(Module module) {
    // A null ErrorInterceptor raises a NullPointerException here, so the OkHttpClient factory
    // never gets null from this path.
    return Preconditions.checkNotNull(module.provideErrorInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ErrorInterceptor get() {
    return provideErrorInterceptor(module);
  }
}
