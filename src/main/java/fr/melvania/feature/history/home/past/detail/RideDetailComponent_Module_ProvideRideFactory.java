/*
 * Exposes the Ride held by a RideDetailComponent.Module as a Dagger binding. get() goes through
 * provideRide to provideInstance, which asks the module for the ride and rejects null. No
 * providers are involved, so the module passed to create() is the only input.
 */
package fr.melvania.feature.history.home.past.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.ride.model.Ride;

public final class RideDetailComponent_Module_ProvideRideFactory implements Factory<Ride> {
  private final RideDetailComponent.Module module;

  public RideDetailComponent_Module_ProvideRideFactory(RideDetailComponent.Module module) {
    this.module = module;
  }

  @Override
  public Ride get() {
    return provideRide(module);
  }

  public static RideDetailComponent_Module_ProvideRideFactory create(
      RideDetailComponent.Module module) {
    return new RideDetailComponent_Module_ProvideRideFactory(module);
  }

  /**
   * A static entry point usable without a factory instance; it adds nothing beyond
   * provideInstance.
   */
  public static Ride provideRide(RideDetailComponent.Module module) {
    return provideInstance(module);
  }

  public static Ride provideInstance(RideDetailComponent.Module module) {
    // A null from module.provideRide() fails here with a NullPointerException instead of reaching
    // consumers.
    return Preconditions.checkNotNull(module.provideRide(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
