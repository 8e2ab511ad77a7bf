/*
 * Supplies a MigrationTokensCodec by resolving a Base64Codec from its provider and passing it to
 * the module's provideMigrationTokensCodec. The codec therefore depends on one upstream binding,
 * which get() resolves each time before the module call. provideInstance performs that call and
 * the null check.
 */
package fr.melvania.feature.migration_freenow.token;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MigrationTokensModule_ProvideMigrationTokensCodecFactory implements Factory<MigrationTokensCodec> {
  private final MigrationTokensModule module;

  private final Provider<Base64Codec> base64CodecProvider;

  public MigrationTokensModule_ProvideMigrationTokensCodecFactory(MigrationTokensModule module,
      Provider<Base64Codec> base64CodecProvider) {
    this.module = module;
    this.base64CodecProvider = base64CodecProvider;
  }

  /**
   * No instance is kept here, so each call goes through the Base64Codec provider and the module
   * again.
   */
  @Override
  public MigrationTokensCodec get() {
    return provideFromProviders(module, base64CodecProvider);
  }

  public static MigrationTokensModule_ProvideMigrationTokensCodecFactory create(
      MigrationTokensModule module, Provider<Base64Codec> base64CodecProvider) {
    return new MigrationTokensModule_ProvideMigrationTokensCodecFactory(module, base64CodecProvider);
  }

  public static MigrationTokensCodec provideFromProviders(MigrationTokensModule module,
      Provider<Base64Codec> base64CodecProvider) {
    return provideInstance(module, base64CodecProvider.get());
  }

  public static MigrationTokensCodec provideInstance(MigrationTokensModule module,
      Base64Codec base64Codec) {
    // A null codec from the module makes checkNotNull throw a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(module.provideMigrationTokensCodec(base64Codec), "Cannot return null from a non-@Nullable @Provides method");
  }
}
