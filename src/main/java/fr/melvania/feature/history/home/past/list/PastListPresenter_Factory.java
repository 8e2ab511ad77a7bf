/*
 * Builds a PastListPresenter from three dependencies: the paginated Ride interactor, the ride card
 * mapper and the user state manager. The factory holds only providers. Each get resolves all three
 * afresh and calls the constructor, so this class never caches a presenter.
 */
package fr.melvania.feature.history.home.past.list;

import dagger.internal.Factory;

import fr.melvania.domain.common.interactor.PaginatedInteractor;
import fr.melvania.domain.core.userstate.UserStateManager;
import fr.melvania.domain.ride.model.Ride;

import javax.inject.Provider;

public final class PastListPresenter_Factory implements Factory<PastListPresenter> {
  private final Provider<PaginatedInteractor<Ride>> paginatedInteractorProvider;

  private final Provider<RideCardMapper> rideCardMapperProvider;

  private final Provider<UserStateManager> userStateManagerProvider;

  public PastListPresenter_Factory(Provider<PaginatedInteractor<Ride>> paginatedInteractorProvider,
      Provider<RideCardMapper> rideCardMapperProvider, Provider<UserStateManager> userStateManagerProvider) {
    this.paginatedInteractorProvider = paginatedInteractorProvider;
    this.rideCardMapperProvider = rideCardMapperProvider;
    this.userStateManagerProvider = userStateManagerProvider;
  }

  public static PastListPresenter_Factory create(
      Provider<PaginatedInteractor<Ride>> paginatedInteractorProvider,
      Provider<RideCardMapper> rideCardMapperProvider,
      Provider<UserStateManager> userStateManagerProvider) {
    return new PastListPresenter_Factory(
        paginatedInteractorProvider, rideCardMapperProvider, userStateManagerProvider);
  }

  public static PastListPresenter newPastListPresenter(
      Provider<PaginatedInteractor<Ride>> paginatedInteractorProvider,
      Provider<RideCardMapper> rideCardMapperProvider,
      Provider<UserStateManager> userStateManagerProvider) {
    // Providers are read in constructor-argument order. If one of them throws, construction stops
    // before any presenter exists.
    return new PastListPresenter(
        paginatedInteractorProvider.get(), rideCardMapperProvider.get(), userStateManagerProvider.get());
  }

  @Override
  public PastListPresenter get() {
    return newPastListPresenter(
        paginatedInteractorProvider, rideCardMapperProvider, userStateManagerProvider);
  }
}
