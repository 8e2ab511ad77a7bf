/*
 * Supplies a VersionNameRetriever from the network interceptors package by calling
 * NetworkModule.provideVersionNameRetriever. That method takes no arguments, so the factory stores
 * only the module, and each get() call goes back to it.
 */
package fr.melvania.di.libraries.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import torvelix.libraries.network.interceptors.VersionNameRetriever;

public final class NetworkModule_ProvideVersionNameRetriever$app_prodReleaseFactory implements Factory<VersionNameRetriever> {
  private final NetworkModule module;

  public NetworkModule_ProvideVersionNameRetriever$app_prodReleaseFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public VersionNameRetriever get() {
    return provideVersionNameRetriever(module);
  }

  public static NetworkModule_ProvideVersionNameRetriever$app_prodReleaseFactory create(
      NetworkModule module) {
    return new NetworkModule_ProvideVersionNameRetriever$app_prodReleaseFactory(module);
  }

  public static VersionNameRetriever provideVersionNameRetriever(NetworkModule instance) {
    return proxyProvideVersionNameRetriever(instance);
  }

  public static VersionNameRetriever proxyProvideVersionNameRetriever(NetworkModule instance) {
    // A null from the module is rejected with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideVersionNameRetriever(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
