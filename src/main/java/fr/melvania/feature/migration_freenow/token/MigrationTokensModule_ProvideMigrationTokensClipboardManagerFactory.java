/*
 * Supplies the MigrationTokensManager by collecting six dependencies (a Context, the tokens codec,
 * a ClipDataBuilder, a JsonObjectBuilder, a writer and a reader) and passing them to the module's
 * provideMigrationTokensManager. Each dependency is held as a Provider in a final field, so
 * nothing is resolved at construction. Resolution happens only when get() or provideFromProviders
 * runs. provideInstance is the one place that calls the module and enforces a non-null result.
 */
package fr.melvania.feature.migration_freenow.token;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MigrationTokensModule_ProvideMigrationTokensClipboardManagerFactory implements Factory<MigrationTokensManager> {
  private final MigrationTokensModule module;

  private final Provider<Context> contextProvider;

  private final Provider<MigrationTokensCodec> codecProvider;

  private final Provider<ClipDataBuilder> clipDataBuilderProvider;

  private final Provider<JsonObjectBuilder> jsonObjectBuilderProvider;

  private final Provider<MigrationTokensWriter> writerProvider;

  private final Provider<MigrationTokensReader> readerProvider;

  /**
   * Only stores the seven references. The providers are not touched here, so building this factory
   * cannot fail on a dependency.
   */
  public MigrationTokensModule_ProvideMigrationTokensClipboardManagerFactory(
      MigrationTokensModule module, Provider<Context> contextProvider,
      Provider<MigrationTokensCodec> codecProvider,
      Provider<ClipDataBuilder> clipDataBuilderProvider,
      Provider<JsonObjectBuilder> jsonObjectBuilderProvider,
      Provider<MigrationTokensWriter> writerProvider,
      Provider<MigrationTokensReader> readerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.codecProvider = codecProvider;
    this.clipDataBuilderProvider = clipDataBuilderProvider;
    this.jsonObjectBuilderProvider = jsonObjectBuilderProvider;
    this.writerProvider = writerProvider;
    this.readerProvider = readerProvider;
  }

  /**
   * Every call resolves all six providers and calls the module again, so repeated calls share an
   * instance only if the module or the providers reuse one.
   */
  @Override
  public MigrationTokensManager get() {
    return provideFromProviders(module, contextProvider, codecProvider, clipDataBuilderProvider, jsonObjectBuilderProvider, writerProvider, readerProvider);
  }

  public static MigrationTokensModule_ProvideMigrationTokensClipboardManagerFactory create(
      MigrationTokensModule module, Provider<Context> contextProvider,
      Provider<MigrationTokensCodec> codecProvider,
      Provider<ClipDataBuilder> clipDataBuilderProvider,
      Provider<JsonObjectBuilder> jsonObjectBuilderProvider,
      Provider<MigrationTokensWriter> writerProvider,
      Provider<MigrationTokensReader> readerProvider) {
    return new MigrationTokensModule_ProvideMigrationTokensClipboardManagerFactory(module, contextProvider, codecProvider, clipDataBuilderProvider, jsonObjectBuilderProvider, writerProvider, readerProvider);
  }

  public static MigrationTokensManager provideFromProviders(MigrationTokensModule module,
      Provider<Context> contextProvider, Provider<MigrationTokensCodec> codecProvider,
      Provider<ClipDataBuilder> clipDataBuilderProvider,
      Provider<JsonObjectBuilder> jsonObjectBuilderProvider,
      Provider<MigrationTokensWriter> writerProvider, Provider<MigrationTokensReader> readerProvider) {
    // Arguments are evaluated left to right: context, codec, clip-data builder, JSON builder,
    // writer, then reader. If any provider throws, the later providers are not asked and the
    // module is not called.
    return provideInstance(module, contextProvider.get(), codecProvider.get(), clipDataBuilderProvider.get(), jsonObjectBuilderProvider.get(), writerProvider.get(), readerProvider.get());
  }

  public static MigrationTokensManager provideInstance(MigrationTokensModule module,
      Context context, MigrationTokensCodec codec, ClipDataBuilder clipDataBuilder,
      JsonObjectBuilder jsonObjectBuilder, MigrationTokensWriter writer,
      MigrationTokensReader reader) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // rather than letting null reach the injection site.
    return Preconditions.checkNotNull(module.provideMigrationTokensManager(context, codec, clipDataBuilder, jsonObjectBuilder, writer, reader), "Cannot return null from a non-@Nullable @Provides method");
  }
}
