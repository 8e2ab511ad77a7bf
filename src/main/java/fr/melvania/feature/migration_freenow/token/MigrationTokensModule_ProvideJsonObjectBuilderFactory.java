/*
 * Supplies a JsonObjectBuilder from MigrationTokensModule with no inputs besides the module
 * itself. get() forwards to provideFromProviders and then to provideInstance, which calls
 * provideJsonObjectBuilder and throws a NullPointerException with the given message if it yields
 * null.
 */
package fr.melvania.feature.migration_freenow.token;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MigrationTokensModule_ProvideJsonObjectBuilderFactory implements Factory<JsonObjectBuilder> {
  private final MigrationTokensModule module;

  public MigrationTokensModule_ProvideJsonObjectBuilderFactory(MigrationTokensModule module) {
    this.module = module;
  }

  /**
   * The module is asked again on every call, and no result is kept here.
   */
  @Override
  public JsonObjectBuilder get() {
    return provideFromProviders(module);
  }

  public static MigrationTokensModule_ProvideJsonObjectBuilderFactory create(
      MigrationTokensModule module) {
    return new MigrationTokensModule_ProvideJsonObjectBuilderFactory(module);
  }

  public static JsonObjectBuilder provideFromProviders(MigrationTokensModule module) {
    return provideInstance(module);
  }

  public static JsonObjectBuilder provideInstance(MigrationTokensModule module) {
    return Preconditions.checkNotNull(module.provideJsonObjectBuilder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
