/*
 * Creates UpComingListPresenter from four providers: a cancel-ride interactor, a paginated booking
 * interactor, a booking card mapper and a user state manager. The providers are stored at
 * construction. Every get calls newInstance, which asks each provider once, in constructor
 * argument order, and builds a new presenter.
 */
package fr.melvania.feature.history.home.upcoming.list;

import dagger.internal.Factory;

import fr.melvania.domain.common.interactor.PaginatedInteractor;
import fr.melvania.domain.core.userstate.UserStateManager;
import fr.melvania.domain.ride.interactor.CancelRideInteractor;
import fr.melvania.domain.ride.model.Booking;

import javax.inject.Provider;

public final class UpComingListPresenter_Factory implements Factory<UpComingListPresenter> {
  private final Provider<CancelRideInteractor> cancelRideInteractorProvider;

  private final Provider<PaginatedInteractor<Booking>> paginatedInteractorProvider;

  private final Provider<BookingCardMapper> bookingCardMapperProvider;

  private final Provider<UserStateManager> userStateManagerProvider;

  public UpComingListPresenter_Factory(
      Provider<CancelRideInteractor> cancelRideInteractorProvider,
      Provider<PaginatedInteractor<Booking>> paginatedInteractorProvider,
      Provider<BookingCardMapper> bookingCardMapperProvider,
      Provider<UserStateManager> userStateManagerProvider) {
    this.cancelRideInteractorProvider = cancelRideInteractorProvider;
    this.paginatedInteractorProvider = paginatedInteractorProvider;
    this.bookingCardMapperProvider = bookingCardMapperProvider;
    this.userStateManagerProvider = userStateManagerProvider;
  }

  @Override
  public UpComingListPresenter get() {
    // Nothing is cached here, so two get calls yield two distinct presenters.
    return newInstance(
        cancelRideInteractorProvider,
        paginatedInteractorProvider,
        bookingCardMapperProvider,
        userStateManagerProvider);
  }

  public static UpComingListPresenter_Factory create(
      Provider<CancelRideInteractor> cancelRideInteractorProvider,
      Provider<PaginatedInteractor<Booking>> paginatedInteractorProvider,
      Provider<BookingCardMapper> bookingCardMapperProvider,
      Provider<UserStateManager> userStateManagerProvider) {
    return new UpComingListPresenter_Factory(
        cancelRideInteractorProvider,
        paginatedInteractorProvider,
        bookingCardMapperProvider,
        userStateManagerProvider);
  }

  public static UpComingListPresenter newInstance(
      Provider<CancelRideInteractor> cancelRideInteractorProvider,
      Provider<PaginatedInteractor<Booking>> paginatedInteractorProvider,
      Provider<BookingCardMapper> bookingCardMapperProvider,
      Provider<UserStateManager> userStateManagerProvider) {
    // The provider.get calls run in argument order before the presenter constructor runs, so any
    // failure in a provider stops construction.
    return new UpComingListPresenter(
        cancelRideInteractorProvider.get(),
        paginatedInteractorProvider.get(),
        bookingCardMapperProvider.get(),
        userStateManagerProvider.get());
  }
}
