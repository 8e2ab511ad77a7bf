/*
 * Supplies a ClipDataBuilder straight from MigrationTokensModule, with no other bindings to
 * resolve. get() passes through provideFromProviders to provideInstance, where the module is
 * called and a null result makes checkNotNull throw with the message shown.
 */
package fr.melvania.feature.migration_freenow.token;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MigrationTokensModule_ProvideClipDataBuilderFactory implements Factory<ClipDataBuilder> {
  private final MigrationTokensModule module;

  public MigrationTokensModule_ProvideClipDataBuilderFactory(MigrationTokensModule module) {
    this.module = module;
  }

  /**
   * Each call reaches the module afresh, and nothing is stored in this class.
   */
  @Override
  public ClipDataBuilder get() {
    return provideFromProviders(module);
  }

  public static MigrationTokensModule_ProvideClipDataBuilderFactory create(
      MigrationTokensModule module) {
    return new MigrationTokensModule_ProvideClipDataBuilderFactory(module);
  }

  public static ClipDataBuilder provideFromProviders(MigrationTokensModule module) {
    return provideInstance(module);
  }

  public static ClipDataBuilder provideInstance(MigrationTokensModule module) {
    return Preconditions.checkNotNull(module.provideClipDataBuilder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
