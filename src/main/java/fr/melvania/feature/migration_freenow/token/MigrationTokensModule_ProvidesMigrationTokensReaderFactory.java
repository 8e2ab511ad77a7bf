/*
 * Supplies a MigrationTokensReader from a resolved MigrationTokensPersistImpl. provideInstance
 * passes that object to the module's provideMigrationTokensReader but does not use the method's
 * return value. The object handed out is therefore the same instance that the persist provider
 * yielded, and any change to the module method's result has no effect on what is injected.
 */
package fr.melvania.feature.migration_freenow.token;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MigrationTokensModule_ProvidesMigrationTokensReaderFactory implements Factory<MigrationTokensReader> {
  private final MigrationTokensModule module;

  private final Provider<MigrationTokensPersistImpl> persistProvider;

  public MigrationTokensModule_ProvidesMigrationTokensReaderFactory(MigrationTokensModule module,
      Provider<MigrationTokensPersistImpl> persistProvider) {
    this.module = module;
    this.persistProvider = persistProvider;
  }

  /**
   * Each call resolves the persist provider again before the module is reached.
   */
  @Override
  public MigrationTokensReader get() {
    return provideFromProviders(module, persistProvider);
  }

  public static MigrationTokensModule_ProvidesMigrationTokensReaderFactory create(
      MigrationTokensModule module, Provider<MigrationTokensPersistImpl> persistProvider) {
    return new MigrationTokensModule_ProvidesMigrationTokensReaderFactory(module, persistProvider);
  }

  public static MigrationTokensReader provideFromProviders(MigrationTokensModule module,
      Provider<MigrationTokensPersistImpl> persistProvider) {
    return provideInstance(module, persistProvider.get());
  }

  public static MigrationTokensReader provideInstance(MigrationTokensModule module,
      MigrationTokensPersistImpl persist) {
    // The persist implementation itself serves as the reader.
    module.provideMigrationTokensReader(persist);
    // The null check applies to persist as supplied by its provider. A null persist therefore
    // throws a NullPointerException with this message only after the module call has already run.
    return Preconditions.checkNotNull(persist, "Cannot return null from a non-@Nullable @Provides method");
  }
}
