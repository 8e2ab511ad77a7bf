/*
 * Supplies a MigrationTokensWriter from a resolved MigrationTokensPersistImpl. provideInstance
 * hands that object to the module's provideMigrationTokensWriter without using its return value,
 * so what is injected is exactly the instance the persist provider produced. Changing the module
 * method's return therefore does not change the writer that callers receive.
 */
package fr.melvania.feature.migration_freenow.token;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MigrationTokensModule_ProvidesMigrationTokensWriterFactory implements Factory<MigrationTokensWriter> {
  private final MigrationTokensModule module;

  private final Provider<MigrationTokensPersistImpl> persistProvider;

  public MigrationTokensModule_ProvidesMigrationTokensWriterFactory(MigrationTokensModule module,
      Provider<MigrationTokensPersistImpl> persistProvider) {
    this.module = module;
    this.persistProvider = persistProvider;
  }

  /**
   * Each call resolves the persist provider anew, then consults the module.
   */
  @Override
  public MigrationTokensWriter get() {
    return provideFromProviders(module, persistProvider);
  }

  public static MigrationTokensModule_ProvidesMigrationTokensWriterFactory create(
      MigrationTokensModule module, Provider<MigrationTokensPersistImpl> persistProvider) {
    return new MigrationTokensModule_ProvidesMigrationTokensWriterFactory(module, persistProvider);
  }

  public static MigrationTokensWriter provideFromProviders(MigrationTokensModule module,
      Provider<MigrationTokensPersistImpl> persistProvider) {
    return provideInstance(module, persistProvider.get());
  }

  public static MigrationTokensWriter provideInstance(MigrationTokensModule module,
      MigrationTokensPersistImpl persist) {
    // The persist implementation itself serves as the writer.
    module.provideMigrationTokensWriter(persist);
    // The null check covers persist itself, so a null persist throws a NullPointerException with
    // this message after the module method has been invoked.
    return Preconditions.checkNotNull(persist, "Cannot return null from a non-@Nullable @Provides method");
  }
}
