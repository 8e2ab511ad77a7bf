/*
 * Supplies MigrationTokensPersistImpl, the concrete type that the reader and writer factories in
 * this package take as input. It does so by passing a resolved Context to the module's
 * provideMigrationTokensPersist. get() resolves the Context provider, then provideInstance calls
 * the module and null-checks the result.
 */
package fr.melvania.feature.migration_freenow.token;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MigrationTokensModule_ProvidesMigrationTokensPersistFactory implements Factory<MigrationTokensPersistImpl> {
  private final MigrationTokensModule module;

  private final Provider<Context> contextProvider;

  public MigrationTokensModule_ProvidesMigrationTokensPersistFactory(
      MigrationTokensModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Each call resolves the Context and asks the module again, so two calls can yield distinct
   * persist objects unless the module reuses one.
   */
  @Override
  public MigrationTokensPersistImpl get() {
    return provideFromProviders(module, contextProvider);
  }

  public static MigrationTokensModule_ProvidesMigrationTokensPersistFactory create(
      MigrationTokensModule module, Provider<Context> contextProvider) {
    return new MigrationTokensModule_ProvidesMigrationTokensPersistFactory(module, contextProvider);
  }

  public static MigrationTokensPersistImpl provideFromProviders(MigrationTokensModule module,
      Provider<Context> contextProvider) {
    return provideInstance(module, contextProvider.get());
  }

  public static MigrationTokensPersistImpl provideInstance(MigrationTokensModule module,
      Context context) {
    // A null from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideMigrationTokensPersist(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
