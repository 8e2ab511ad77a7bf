/*
 * Dagger factory for IdentityRepository: get() and the static helpers all end in
 * IdentityModule.createIdentityRepository, so each call yields a new repository built by the
 * module.
 */
package fr.melvania.domain.identity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IdentityModule_ProvideIdentityRepositoryFactory
    implements Factory<IdentityRepository> {
  private final IdentityModule module;

  public IdentityModule_ProvideIdentityRepositoryFactory(IdentityModule module) {
    this.module = module;
  }

  @Override
  public IdentityRepository get() {
    return provideIdentityRepository(module);
  }

  public static IdentityModule_ProvideIdentityRepositoryFactory create(IdentityModule module) {
    return new IdentityModule_ProvideIdentityRepositoryFactory(module);
  }

  public static IdentityRepository provideIdentityRepository(IdentityModule module) {
    return proxyProvideIdentityRepository(module);
  }

  public static IdentityRepository proxyProvideIdentityRepository(IdentityModule module) {
    // Throws a NullPointerException with this message if the module returns null, so no null
    // repository is injected.
    return Preconditions.checkNotNull(module.createIdentityRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
