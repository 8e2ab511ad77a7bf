/*
 * Dagger Factory for DeepLinkRepository: get calls createRepository on the held module through two
 * static steps and caches nothing, so each get yields a new DeepLinkRepositoryImpl.
 */
package fr.melvania.domain.core.deeplink;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeepLinkModule_ProvideDeepLinkRepositoryFactory implements Factory<DeepLinkRepository> {
  private final DeepLinkModule module;

  public DeepLinkModule_ProvideDeepLinkRepositoryFactory(DeepLinkModule module) {
    this.module = module;
  }

  @Override
  public DeepLinkRepository get() {
    return provideRepository(module);
  }

  public static DeepLinkModule_ProvideDeepLinkRepositoryFactory create(DeepLinkModule module) {
    return new DeepLinkModule_ProvideDeepLinkRepositoryFactory(module);
  }

  public static DeepLinkRepository provideRepository(DeepLinkModule instance) {
    return proxyProvideRepository(instance);
  }

  public static DeepLinkRepository proxyProvideRepository(DeepLinkModule instance) {
    // checkNotNull turns a null from createRepository into a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.createRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
