/*
 * Supplies a RideProfilePickerInterface to Dagger by taking a RideProfilePickerAdapterImpl from
 * its provider and returning that same object typed as the interface. get() routes through
 * provideFromProvider, which pulls the adapter once per call, and then provideFromInstance, which
 * hands it to the module, null-checks it and casts it. Nothing is cached here, so every get() asks
 * the provider again.
 */
package fr.melvania.presentation.home.order.ride_profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RideProfilePickerComponent_Module_ProvideRideProfilePickerInterfaceFactory implements Factory<RideProfilePickerInterface> {
  private final RideProfilePickerComponent.Module module;

  private final Provider<RideProfilePickerAdapterImpl> adapterImplProvider;

  public RideProfilePickerComponent_Module_ProvideRideProfilePickerInterfaceFactory(
      RideProfilePickerComponent.Module module,
      Provider<RideProfilePickerAdapterImpl> adapterImplProvider) {
    this.module = module;
    this.adapterImplProvider = adapterImplProvider;
  }

  @Override
  public RideProfilePickerInterface get() {
    return provideFromProvider(module, adapterImplProvider);
  }

  public static RideProfilePickerComponent_Module_ProvideRideProfilePickerInterfaceFactory
      create(
          RideProfilePickerComponent.Module module,
          Provider<RideProfilePickerAdapterImpl> adapterImplProvider) {
    return new RideProfilePickerComponent_Module_ProvideRideProfilePickerInterfaceFactory(
        module, adapterImplProvider);
  }

  /**
   * Calls the provider once per invocation; whether that yields a new or a shared adapter depends
   * on the provider.
   */
  public static RideProfilePickerInterface provideFromProvider(
      RideProfilePickerComponent.Module module,
      Provider<RideProfilePickerAdapterImpl> adapterImplProvider) {

    return provideFromInstance(
        module,
        adapterImplProvider.get());
  }

  public static RideProfilePickerInterface provideFromInstance(
      RideProfilePickerComponent.Module module,
      RideProfilePickerAdapterImpl adapterImpl) {

    // The adapter implementation itself is bound as the interface.
    module.provideAdapterInterface(adapterImpl);
    // A null adapter fails here with NullPointerException carrying this message, after the module
    // call has already received it.
    Preconditions.checkNotNull(
            adapterImpl, "Cannot return null from a non-@Nullable @Provides method");
    // Returns the same object it was given; the cast throws ClassCastException if its class does
    // not implement RideProfilePickerInterface.
    return (RideProfilePickerInterface) adapterImpl;
  }
}
