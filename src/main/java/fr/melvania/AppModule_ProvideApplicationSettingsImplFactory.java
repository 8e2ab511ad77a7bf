/*
 * Builds the ApplicationSettingsImpl that the ApplicationSettings and ApplicationSettingsHolder
 * factories consume, by giving an ApplicationSettingsReader to
 * AppModule.bindApplicationSettingsImpl. Settings data therefore passes from the reader into the
 * impl and from there to those two interfaces. Each get() resolves a reader and calls the module
 * again.
 */
package fr.melvania;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.common.utils.ApplicationSettingsImpl;
import fr.melvania.domain.common.utils.applicationsettings.ApplicationSettingsReader;

import javax.inject.Provider;

public final class AppModule_ProvideApplicationSettingsImplFactory implements Factory<ApplicationSettingsImpl> {
  private final AppModule module;

  private final Provider<ApplicationSettingsReader> readerProvider;

  public AppModule_ProvideApplicationSettingsImplFactory(AppModule module,
      Provider<ApplicationSettingsReader> readerProvider) {
    this.module = module;
    this.readerProvider = readerProvider;
  }

  @Override
  public ApplicationSettingsImpl get() {
    return provideInstance(module, readerProvider);
  }

  public static ApplicationSettingsImpl provideInstance(AppModule module,
      Provider<ApplicationSettingsReader> readerProvider) {
    return proxyProvideApplicationSettingsImpl(module, readerProvider.get());
  }

  public static AppModule_ProvideApplicationSettingsImplFactory create(AppModule module,
      Provider<ApplicationSettingsReader> readerProvider) {
    return new AppModule_ProvideApplicationSettingsImplFactory(module, readerProvider);
  }

  /**
   * Unlike the holder and settings factories, this one returns the module's own result. A null
   * result becomes a NullPointerException with the quoted message.
   */
  public static ApplicationSettingsImpl proxyProvideApplicationSettingsImpl(AppModule instance,
      ApplicationSettingsReader reader) {
    return Preconditions.checkNotNull(instance.bindApplicationSettingsImpl(reader), "Cannot return null from a non-@Nullable @Provides method");
  }
}
