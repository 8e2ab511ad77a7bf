/*
 * Supplies a RideReferenceAdapterInterface for Dagger by taking a RideReferenceAdapter from its
 * provider and returning that same object as the interface type. get() reaches provideFromInstance
 * through provideFromProvider, which resolves the adapter once per call. provideFromInstance then
 * passes the adapter to the module, null-checks it and casts it.
 */
package fr.melvania.presentation.home.order.ride_reference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RideReferenceComponent_Module_ProvideRideReferenceAdapterInterfaceFactory implements Factory<RideReferenceAdapterInterface> {
  private final RideReferenceComponent.Module module;

  private final Provider<RideReferenceAdapter> adapterProvider;

  public RideReferenceComponent_Module_ProvideRideReferenceAdapterInterfaceFactory(
      RideReferenceComponent.Module module,
      Provider<RideReferenceAdapter> adapterProvider) {
    this.module = module;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public RideReferenceAdapterInterface get() {
    return provideFromProvider(module, adapterProvider);
  }

  public static RideReferenceComponent_Module_ProvideRideReferenceAdapterInterfaceFactory
      create(
          RideReferenceComponent.Module module,
          Provider<RideReferenceAdapter> adapterProvider) {
    return new RideReferenceComponent_Module_ProvideRideReferenceAdapterInterfaceFactory(
        module, adapterProvider);
  }

  public static RideReferenceAdapterInterface provideFromProvider(
      RideReferenceComponent.Module module,
      Provider<RideReferenceAdapter> adapterProvider) {

    return provideFromInstance(
        module,
        adapterProvider.get());
  }

  public static RideReferenceAdapterInterface provideFromInstance(
      RideReferenceComponent.Module module,
      RideReferenceAdapter rideReferenceAdapter) {

    // The adapter itself is bound as the adapter interface.
    module.createAdapterInterface(rideReferenceAdapter);
    // The check runs on the adapter that was passed in, after the module call; a null adapter
    // throws NullPointerException with this message.
    Preconditions.checkNotNull(
            rideReferenceAdapter, "Cannot return null from a non-@Nullable @Provides method");
    // The cast throws ClassCastException if the adapter's class does not implement
    // RideReferenceAdapterInterface.
    return (RideReferenceAdapterInterface) rideReferenceAdapter;
  }
}
