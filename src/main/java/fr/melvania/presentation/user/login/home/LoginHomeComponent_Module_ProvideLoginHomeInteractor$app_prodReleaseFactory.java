/*
 * Supplies a LoginHomeInteractor built by the module from two dependencies, ApplicationSettings
 * and an ApplicationSettingsLauncher. The get method delegates to the static provideInstance,
 * which resolves both providers and passes the results to proxyProvideLoginHomeInteractor. That
 * method calls the module's createLoginHomeInteractor and returns the result, failing if it is
 * null. Nothing is cached here, so each call reaches the providers and the module again.
 */
package fr.melvania.presentation.user.login.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.common.utils.ApplicationSettings;
import fr.melvania.domain.login.LoginHomeInteractor;
import fr.melvania.feature.developersettings.ApplicationSettingsLauncher;

import javax.inject.Provider;

public final class LoginHomeComponent_Module_ProvideLoginHomeInteractor$app_prodReleaseFactory implements Factory<LoginHomeInteractor> {
  private final LoginHomeComponent.Module module;

  /**
   * Resolved first in provideInstance, before the launcher, because Java evaluates call arguments
   * left to right.
   */
  private final Provider<ApplicationSettings> settingsProvider;

  /**
   * Resolved second, after the settings.
   */
  private final Provider<ApplicationSettingsLauncher> launcherProvider;

  public LoginHomeComponent_Module_ProvideLoginHomeInteractor$app_prodReleaseFactory(
      LoginHomeComponent.Module module, Provider<ApplicationSettings> settingsProvider,
      Provider<ApplicationSettingsLauncher> launcherProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
    this.launcherProvider = launcherProvider;
  }

  @Override
  public LoginHomeInteractor get() {
    return provideInstance(module, settingsProvider, launcherProvider);
  }

  public static LoginHomeComponent_Module_ProvideLoginHomeInteractor$app_prodReleaseFactory create(LoginHomeComponent.Module module,
      Provider<ApplicationSettings> settingsProvider,
      Provider<ApplicationSettingsLauncher> launcherProvider) {
    return new LoginHomeComponent_Module_ProvideLoginHomeInteractor$app_prodReleaseFactory(module, settingsProvider, launcherProvider);
  }

  public static LoginHomeInteractor provideInstance(LoginHomeComponent.Module module,
      Provider<ApplicationSettings> settingsProvider,
      Provider<ApplicationSettingsLauncher> launcherProvider) {
    // The argument order must match proxyProvideLoginHomeInteractor's parameters, settings then
    // launcher. The two types differ, so a swap would fail to compile rather than pass the wrong
    // value.
    return proxyProvideLoginHomeInteractor(module, settingsProvider.get(), launcherProvider.get());
  }

  public static LoginHomeInteractor proxyProvideLoginHomeInteractor(
      LoginHomeComponent.Module instance, ApplicationSettings settings,
      ApplicationSettingsLauncher launcher) {
    // The module receives both dependencies as they are. The factory adds only the non-null
    // requirement on the returned interactor.
    LoginHomeInteractor interactor = instance.createLoginHomeInteractor(settings, launcher);
    Preconditions.checkNotNull(interactor, "Cannot return null from a non-@Nullable @Provides method");
    return interactor;
  }
}
