/*
 * Builds an ApplicationSettingsReader, the type the ApplicationSettingsImpl factory consumes, by
 * calling AppModule.createApplicationSettingsReader with the Context from contextProvider. Each
 * get() resolves the Context and calls the module anew, and this factory caches nothing.
 */
package fr.melvania;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.common.utils.applicationsettings.ApplicationSettingsReader;

import javax.inject.Provider;

public final class AppModule_ProvideApplicationSettingsReaderFactory implements Factory<ApplicationSettingsReader> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideApplicationSettingsReaderFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ApplicationSettingsReader get() {
    return provideInstance(module, contextProvider);
  }

  public static ApplicationSettingsReader provideInstance(AppModule module,
      Provider<Context> contextProvider) {
    return proxyProvideApplicationSettingsReader(module, contextProvider.get());
  }

  public static AppModule_ProvideApplicationSettingsReaderFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideApplicationSettingsReaderFactory(module, contextProvider);
  }

  /**
   * The Context is passed straight through to the module, and a null reader from the module
   * becomes a NullPointerException with the quoted message.
   */
  public static ApplicationSettingsReader proxyProvideApplicationSettingsReader(AppModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.createApplicationSettingsReader(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
