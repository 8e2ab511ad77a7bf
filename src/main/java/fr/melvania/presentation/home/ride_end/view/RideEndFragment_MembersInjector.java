/*
 * Sets the fragment's coordinator field directly to the instance it is given.
 */
package fr.melvania.presentation.home.ride_end.view;

import fr.melvania.presentation.home.map.HomeCoordinator;

public final class RideEndFragment_MembersInjector {
  public static void injectCoordinator(RideEndFragment instance, HomeCoordinator coordinator) {
    instance.coordinator = coordinator;
  }
}
