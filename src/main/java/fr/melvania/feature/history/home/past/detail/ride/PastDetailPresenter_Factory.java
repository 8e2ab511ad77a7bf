/*
 * Builds a PastDetailPresenter from four dependencies, each held as a provider: the
 * receipt-gathering interactor, the ride detail state interactor, the past ride detail tracker and
 * the ConfigManager. get() passes all four providers to newInstance. That method resolves each
 * provider only while a presenter is being built and then calls the constructor with the resulting
 * values. create is the static way to get a factory over the same four providers.
 */
package fr.melvania.feature.history.home.past.detail.ride;

import dagger.internal.Factory;

import fr.melvania.domain.core.config.ConfigManager;
import fr.melvania.domain.ride.RideDetailStateInteractor;
import fr.melvania.feature.history.home.common.domain.GatherRideReceiptInteractor;
import fr.melvania.presentation.common.tracking.PastRideDetailTracker;

import javax.inject.Provider;

public final class PastDetailPresenter_Factory implements Factory<PastDetailPresenter> {
  /**
   * Held as a Provider rather than a value, so the interactor is fetched only when get() builds a
   * presenter.
   */
  private final Provider<GatherRideReceiptInteractor> gatherInteractorProvider;

  private final Provider<RideDetailStateInteractor> stateInteractorProvider;

  private final Provider<PastRideDetailTracker> trackerProvider;

  private final Provider<ConfigManager> configManagerProvider;

  public PastDetailPresenter_Factory(
      Provider<GatherRideReceiptInteractor> gatherInteractorProvider,
      Provider<RideDetailStateInteractor> stateInteractorProvider,
      Provider<PastRideDetailTracker> trackerProvider,
      Provider<ConfigManager> configManagerProvider) {
    this.gatherInteractorProvider = gatherInteractorProvider;
    this.stateInteractorProvider = stateInteractorProvider;
    this.trackerProvider = trackerProvider;
    this.configManagerProvider = configManagerProvider;
  }

  @Override
  public PastDetailPresenter get() {
    // The providers are passed unresolved; newInstance is where their values are read.
    return newInstance(gatherInteractorProvider, stateInteractorProvider, trackerProvider, configManagerProvider);
  }

  public static PastDetailPresenter_Factory create(
      Provider<GatherRideReceiptInteractor> gatherInteractorProvider,
      Provider<RideDetailStateInteractor> stateInteractorProvider,
      Provider<PastRideDetailTracker> trackerProvider,
      Provider<ConfigManager> configManagerProvider) {
    return new PastDetailPresenter_Factory(gatherInteractorProvider, stateInteractorProvider, trackerProvider, configManagerProvider);
  }

  public static PastDetailPresenter newInstance(
      Provider<GatherRideReceiptInteractor> gatherInteractorProvider,
      Provider<RideDetailStateInteractor> stateInteractorProvider,
      Provider<PastRideDetailTracker> trackerProvider,
      Provider<ConfigManager> configManagerProvider) {
    // Providers are read left to right in the constructor's parameter order: gather interactor,
    // state interactor, tracker, config manager. If any get() throws, the later providers are not
    // read and no presenter is made.
    return new PastDetailPresenter(gatherInteractorProvider.get(), stateInteractorProvider.get(), trackerProvider.get(), configManagerProvider.get());
  }
}
