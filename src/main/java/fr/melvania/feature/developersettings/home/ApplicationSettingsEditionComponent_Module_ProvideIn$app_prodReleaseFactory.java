/*
 * Supplies the Input for the settings edition screen by taking the presenter from its provider and
 * returning that same presenter as the Input. Each get call asks the presenter provider once,
 * passes the presenter to the module's provideInput, then null-checks and returns the presenter.
 * The scope of the presenter provider therefore also decides whether the Input is shared.
 */
package fr.melvania.feature.developersettings.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.feature.developersettings.home.ApplicationSettingsEditionComponent.Module;
import fr.melvania.feature.developersettings.home.presentation.ApplicationSettingsEditionPresenter;
import fr.melvania.feature.developersettings.home.presentation.Input;

import javax.inject.Provider;

public final class ApplicationSettingsEditionComponent_Module_ProvideIn$app_prodReleaseFactory
    implements Factory<Input> {
  private final Module module;

  private final Provider<ApplicationSettingsEditionPresenter> presenterProvider;

  public ApplicationSettingsEditionComponent_Module_ProvideIn$app_prodReleaseFactory(
      Module module, Provider<ApplicationSettingsEditionPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public Input get() {
    return provideInstance(module, presenterProvider);
  }

  public static Input provideInstance(
      Module module, Provider<ApplicationSettingsEditionPresenter> presenterProvider) {
    // The presenter provider is resolved here, once per call, before the module is involved.
    return proxyProvideIn(module, presenterProvider.get());
  }

  public static Input proxyProvideIn(
      Module instance, ApplicationSettingsEditionPresenter presenter) {
    instance.provideInput(presenter);
    // The presenter itself is returned rather than a module result, so
    // ApplicationSettingsEditionPresenter must be assignable to Input for this to compile.
    return Preconditions.checkNotNull(
        presenter, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationSettingsEditionComponent_Module_ProvideIn$app_prodReleaseFactory create(
      Module module, Provider<ApplicationSettingsEditionPresenter> presenterProvider) {
    return new ApplicationSettingsEditionComponent_Module_ProvideIn$app_prodReleaseFactory(
        module, presenterProvider);
  }
}
