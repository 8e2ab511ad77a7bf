/*
 * Hands Dagger the Ride held by the RideComponent module. get() calls provideInstance, which calls
 * provideChecked, which reads module.getRide() and refuses null. No providers are involved, so
 * every get() returns whatever getRide() returns at that moment.
 */
package fr.melvania.presentation.home.map;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.core.userstate.model.Ride;

public final class RideComponent_Module_ProvideRideFactory implements Factory<Ride> {
  private final RideComponent.Module module;

  public RideComponent_Module_ProvideRideFactory(RideComponent.Module module) {
    this.module = module;
  }

  public static RideComponent_Module_ProvideRideFactory create(RideComponent.Module module) {
    return new RideComponent_Module_ProvideRideFactory(module);
  }

  public static Ride provideInstance(RideComponent.Module module) {
    return provideChecked(module);
  }

  public static Ride provideChecked(RideComponent.Module module) {
    Ride provideRide = module.getRide();
    // A null Ride fails at once with NullPointerException.
    Preconditions.checkNotNull(provideRide, "Cannot return null from a non-@Nullable @Provides method");
    return provideRide;
  }

  @Override
  public Ride get() {
    return provideInstance(module);
  }
}
