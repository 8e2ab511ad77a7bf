/*
 * Dagger factory for VersionRepository: get() goes through provideVersionRepository and
 * proxyProvideVersionRepository to VersionModule.createVersionRepository, so each call builds a
 * new repository instance.
 */
package fr.melvania.domain.core.version;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VersionModule_ProvideVersionRepositoryFactory
    implements Factory<VersionRepository> {
  private final VersionModule module;

  public VersionModule_ProvideVersionRepositoryFactory(VersionModule module) {
    this.module = module;
  }

  @Override
  public VersionRepository get() {
    return provideVersionRepository(module);
  }

  public static VersionModule_ProvideVersionRepositoryFactory create(VersionModule module) {
    return new VersionModule_ProvideVersionRepositoryFactory(module);
  }

  public static VersionRepository provideVersionRepository(VersionModule module) {
    return proxyProvideVersionRepository(module);
  }

  public static VersionRepository proxyProvideVersionRepository(VersionModule module) {
    // A null from the module fails here with a NullPointerException rather than being injected.
    return Preconditions.checkNotNull(module.createVersionRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
