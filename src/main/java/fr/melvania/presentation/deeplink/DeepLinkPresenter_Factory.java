/*
 * Dagger factory for DeepLinkPresenter that holds one Provider per constructor dependency. On
 * every get() it asks each provider for a value and builds a new presenter from them. No instance
 * is cached here, so each call yields a distinct presenter unless the caller keeps it.
 */
package fr.melvania.presentation.deeplink;

import dagger.internal.Factory;

import fr.melvania.AppInjector;
import fr.melvania.domain.core.config.ConfigManager;
import fr.melvania.domain.core.deeplink2.DeepLinkInteractor;
import fr.melvania.domain.core.location.LocationManager;
import fr.melvania.domain.core.location.interactor.LocationInteractor;

import javax.inject.Provider;

public final class DeepLinkPresenter_Factory implements Factory<DeepLinkPresenter> {
  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<LocationInteractor> locationInteractorProvider;

  private final Provider<DeepLinkInteractor> deepLinkInteractorProvider;

  private final Provider<AppInjector> appInjectorProvider;

  /**
   * Only stores the providers. No dependency is resolved until get() or newInstance runs.
   */
  public DeepLinkPresenter_Factory(Provider<ConfigManager> configManagerProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<LocationInteractor> locationInteractorProvider,
      Provider<DeepLinkInteractor> deepLinkInteractorProvider,
      Provider<AppInjector> appInjectorProvider) {
    this.configManagerProvider = configManagerProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.locationInteractorProvider = locationInteractorProvider;
    this.deepLinkInteractorProvider = deepLinkInteractorProvider;
    this.appInjectorProvider = appInjectorProvider;
  }

  /**
   * Static entry point equivalent to the constructor, used when wiring the graph.
   */
  public static DeepLinkPresenter_Factory create(
      Provider<ConfigManager> configManagerProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<LocationInteractor> locationInteractorProvider,
      Provider<DeepLinkInteractor> deepLinkInteractorProvider,
      Provider<AppInjector> appInjectorProvider) {
    return new DeepLinkPresenter_Factory(configManagerProvider, locationManagerProvider, locationInteractorProvider, deepLinkInteractorProvider, appInjectorProvider);
  }

  /**
   * Takes providers rather than values, so every call resolves all five dependencies afresh.
   */
  public static DeepLinkPresenter newInstance(Provider<ConfigManager> configManagerProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<LocationInteractor> locationInteractorProvider,
      Provider<DeepLinkInteractor> deepLinkInteractorProvider,
      Provider<AppInjector> appInjectorProvider) {
    // Java evaluates the arguments left to right: config manager, location manager, location
    // interactor, deep link interactor, then app injector. If one provider throws, the later ones
    // are never queried and no presenter is built.
    return new DeepLinkPresenter(configManagerProvider.get(), locationManagerProvider.get(), locationInteractorProvider.get(), deepLinkInteractorProvider.get(), appInjectorProvider.get());
  }

  @Override
  public DeepLinkPresenter get() {
    // Delegates to newInstance with the stored providers, so each get() creates a new
    // DeepLinkPresenter.
    return newInstance(configManagerProvider, locationManagerProvider, locationInteractorProvider, deepLinkInteractorProvider, appInjectorProvider);
  }
}
