/*
 * Supplies a RideReferenceCoordinatorImpl for Dagger by passing a RideReferenceComponent to the
 * module's createCoordinator. get() goes through provideFromProvider, which resolves the component
 * provider once, then provideFromInstance, which builds the coordinator and rejects null. The
 * binding is typed by the implementation class rather than an interface.
 */
package fr.melvania.presentation.home.order.ride_reference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RideReferenceComponent_Module_ProvideCoordinatorFactory implements Factory<RideReferenceCoordinatorImpl> {
  private final RideReferenceComponent.Module module;

  private final Provider<RideReferenceComponent> componentProvider;

  public RideReferenceComponent_Module_ProvideCoordinatorFactory(
      RideReferenceComponent.Module module,
      Provider<RideReferenceComponent> componentProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
  }

  @Override
  public RideReferenceCoordinatorImpl get() {
    return provideFromProvider(module, componentProvider);
  }

  public static RideReferenceComponent_Module_ProvideCoordinatorFactory
      create(
          RideReferenceComponent.Module module,
          Provider<RideReferenceComponent> componentProvider) {
    return new RideReferenceComponent_Module_ProvideCoordinatorFactory(
        module, componentProvider);
  }

  public static RideReferenceCoordinatorImpl provideFromProvider(
      RideReferenceComponent.Module module,
      Provider<RideReferenceComponent> componentProvider) {

    // The component is resolved from its provider at each call, so each coordinator built here
    // receives whatever instance the provider returns at that moment.
    return provideFromInstance(
        module,
        componentProvider.get());
  }

  public static RideReferenceCoordinatorImpl provideFromInstance(
      RideReferenceComponent.Module module,
      RideReferenceComponent rideReferenceComponent) {

    RideReferenceCoordinatorImpl result =
        module.createCoordinator(
            rideReferenceComponent);

    // A null coordinator throws NullPointerException with this message.
    return Preconditions.checkNotNull(
            result, "Cannot return null from a non-@Nullable @Provides method");
  }
}
