/*
 * Dagger factory that builds a SunsetPresenter by calling the Sunset module's providePresenter
 * with a FreeNowApp resolved from appProvider. Each get() resolves the app and calls the module
 * afresh, so nothing is cached here.
 */
package fr.melvania.presentation.user.sunset;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.feature.migration_freenow.FreeNowApp;

import javax.inject.Provider;

public final class SunsetComponent_Module_ProvidePresenterFactory implements Factory<SunsetPresenter> {
  private final SunsetComponent.Module module;

  private final Provider<FreeNowApp> appProvider;

  public SunsetComponent_Module_ProvidePresenterFactory(SunsetComponent.Module module,
      Provider<FreeNowApp> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public SunsetPresenter get() {
    return provideInstance(module, appProvider);
  }

  public static SunsetComponent_Module_ProvidePresenterFactory create(
      SunsetComponent.Module module, Provider<FreeNowApp> appProvider) {
    return new SunsetComponent_Module_ProvidePresenterFactory(module, appProvider);
  }

  public static SunsetPresenter provideInstance(SunsetComponent.Module module,
      Provider<FreeNowApp> appProvider) {
    return proxyProvidePresenter(module, appProvider.get());
  }

  public static SunsetPresenter proxyProvidePresenter(SunsetComponent.Module instance,
      FreeNowApp app) {
    // If providePresenter returns null, checkNotNull throws NullPointerException with this message
    // rather than handing null on.
    return Preconditions.checkNotNull(instance.providePresenter(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
