/*
 * Builds an ApplicationSettingsLauncher from the ApplicationSettings interface by calling
 * AppModule.createApplicationSettingsLauncher. Because it depends on the interface rather than on
 * ApplicationSettingsImpl, the launcher gets whatever object the ApplicationSettings binding
 * supplies. Each get() resolves that binding and calls the module again.
 */
package fr.melvania;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.common.utils.ApplicationSettings;
import fr.melvania.feature.developersettings.ApplicationSettingsLauncher;

import javax.inject.Provider;

public final class AppModule_ProvideApplicationSettingsLauncherFactory implements Factory<ApplicationSettingsLauncher> {
  private final AppModule module;

  /**
   * Typed as the interface rather than the impl, so how the implementation is built does not
   * affect this factory.
   */
  private final Provider<ApplicationSettings> settingsProvider;

  public AppModule_ProvideApplicationSettingsLauncherFactory(AppModule module,
      Provider<ApplicationSettings> settingsProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public ApplicationSettingsLauncher get() {
    return provideInstance(module, settingsProvider);
  }

  public static ApplicationSettingsLauncher provideInstance(AppModule module,
      Provider<ApplicationSettings> settingsProvider) {
    return proxyProvideApplicationSettingsLauncher(module, settingsProvider.get());
  }

  public static AppModule_ProvideApplicationSettingsLauncherFactory create(AppModule module,
      Provider<ApplicationSettings> settingsProvider) {
    return new AppModule_ProvideApplicationSettingsLauncherFactory(module, settingsProvider);
  }

  /**
   * A null launcher from the module is rejected with a NullPointerException carrying the quoted
   * message.
   */
  public static ApplicationSettingsLauncher proxyProvideApplicationSettingsLauncher(
      AppModule instance, ApplicationSettings settings) {
    return Preconditions.checkNotNull(instance.createApplicationSettingsLauncher(settings), "Cannot return null from a non-@Nullable @Provides method");
  }
}
