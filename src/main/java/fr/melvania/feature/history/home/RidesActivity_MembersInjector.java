/*
 * Writes three dependencies into a RidesActivity's fields: two Providers for the pager adapters
 * and a UserCoordinator.
 */
package fr.melvania.feature.history.home;

import fr.melvania.feature.history.home.common.adapter.BookingsOnlyPagerAdapter;
import fr.melvania.feature.history.home.common.adapter.RidesPagerAdapter;
import fr.melvania.presentation.user.UserCoordinator;

import javax.inject.Provider;

public final class RidesActivity_MembersInjector {
  public static void injectBookingsOnlyPagerAdapterProvider(RidesActivity instance,
      Provider<BookingsOnlyPagerAdapter> bookingsOnlyAdapterProvider) {
    // The Provider itself is stored rather than an adapter, so the activity can call get() for an
    // adapter whenever it needs one, any number of times.
    instance.bookingsOnlyPagerAdapterProvider = bookingsOnlyAdapterProvider;
  }

  public static void injectRidesPagerAdapterProvider(RidesActivity instance,
      Provider<RidesPagerAdapter> ridesAdapterProvider) {
    instance.ridesPagerAdapterProvider = ridesAdapterProvider;
  }

  public static void injectUserCoordinator(RidesActivity instance,
      UserCoordinator userCoordinator) {
    instance.userCoordinator = userCoordinator;
  }
}
