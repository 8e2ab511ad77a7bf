/*
 * Supplies a RideHistoryRepository for Dagger by passing a NetworkConnector to
 * RideDetailComponent.Module.provideRideHistoryRepository. get() forwards the module and the
 * connector provider to provideFromProviders, which resolves the connector once per call.
 * provideInstance then calls the module and null-checks the repository before returning it.
 */
package fr.melvania.feature.history.home.past.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.feature.history.home.common.domain.RideHistoryRepository;

import javax.inject.Provider;

import torvelix.libraries.network.NetworkConnector;

public final class RideDetailComponent_Module_ProvidesRepository$app_prodReleaseFactory implements Factory<RideHistoryRepository> {
  private final RideDetailComponent.Module module;

  /**
   * Read on every get(), so each repository built here receives whatever connector the provider
   * returns at that call.
   */
  private final Provider<NetworkConnector> networkConnectorProvider;

  public RideDetailComponent_Module_ProvidesRepository$app_prodReleaseFactory(
      RideDetailComponent.Module module,
      Provider<NetworkConnector> networkConnectorProvider) {
    this.module = module;
    this.networkConnectorProvider = networkConnectorProvider;
  }

  @Override
  public RideHistoryRepository get() {
    return provideFromProviders(module, networkConnectorProvider);
  }

  public static RideDetailComponent_Module_ProvidesRepository$app_prodReleaseFactory create(
      RideDetailComponent.Module module,
      Provider<NetworkConnector> networkConnectorProvider) {
    return new RideDetailComponent_Module_ProvidesRepository$app_prodReleaseFactory(module, networkConnectorProvider);
  }

  public static RideHistoryRepository provideFromProviders(RideDetailComponent.Module module,
      Provider<NetworkConnector> networkConnectorProvider) {
    return provideInstance(module, networkConnectorProvider.get());
  }

  public static RideHistoryRepository provideInstance(RideDetailComponent.Module module,
      NetworkConnector networkConnector) {
    // A null repository from the module throws a NullPointerException here instead of being
    // returned.
    return Preconditions.checkNotNull(module.provideRideHistoryRepository(networkConnector),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
