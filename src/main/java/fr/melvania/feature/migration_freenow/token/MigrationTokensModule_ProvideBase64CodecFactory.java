/*
 * Supplies a Base64Codec from MigrationTokensModule with no further dependencies, so the module
 * reference given at construction is the only state. get() goes through provideFromProviders to
 * provideInstance, which calls the module and rejects a null result.
 */
package fr.melvania.feature.migration_freenow.token;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MigrationTokensModule_ProvideBase64CodecFactory implements Factory<Base64Codec> {
  private final MigrationTokensModule module;

  public MigrationTokensModule_ProvideBase64CodecFactory(MigrationTokensModule module) {
    this.module = module;
  }

  /**
   * No caching happens here: every call invokes provideBase64Codec again.
   */
  @Override
  public Base64Codec get() {
    return provideFromProviders(module);
  }

  public static MigrationTokensModule_ProvideBase64CodecFactory create(
      MigrationTokensModule module) {
    return new MigrationTokensModule_ProvideBase64CodecFactory(module);
  }

  public static Base64Codec provideFromProviders(MigrationTokensModule module) {
    return provideInstance(module);
  }

  public static Base64Codec provideInstance(MigrationTokensModule module) {
    return Preconditions.checkNotNull(module.provideBase64Codec(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
