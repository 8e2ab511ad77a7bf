/*
 * Builds an ApplicationSettingsWriter, the type the editor factory pairs with the holder, by
 * calling AppModule.createApplicationSettingsWriter with the Context from contextProvider. The
 * writer obtains its Context the same way the reader does, and each get() repeats both the lookup
 * and the module call without caching.
 */
package fr.melvania;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.common.utils.applicationsettings.ApplicationSettingsWriter;

import javax.inject.Provider;

public final class AppModule_ProvideApplicationSettingsWriterFactory implements Factory<ApplicationSettingsWriter> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideApplicationSettingsWriterFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ApplicationSettingsWriter get() {
    return provideInstance(module, contextProvider);
  }

  public static ApplicationSettingsWriter provideInstance(AppModule module,
      Provider<Context> contextProvider) {
    return proxyProvideApplicationSettingsWriter(module, contextProvider.get());
  }

  public static AppModule_ProvideApplicationSettingsWriterFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideApplicationSettingsWriterFactory(module, contextProvider);
  }

  /**
   * The Context is passed through unchanged, and a null writer from the module fails with a
   * NullPointerException carrying the quoted message.
   */
  public static ApplicationSettingsWriter proxyProvideApplicationSettingsWriter(AppModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.createApplicationSettingsWriter(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
