/*
 * Binds RideProfilePickerAdapter to a RideProfilePickerAdapterImpl. get() resolves one
 * implementation through adapterImplProvider. checkedProvide passes it to the module's
 * provideRideProfilePickerAdapter and then returns that same implementation, cast to the
 * interface, after a null check. The implementation type is the one the AdapterImpl factory in
 * this package builds from a Scheduler.
 */
package fr.melvania.presentation.home.order.ride_profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RideProfilePickerComponent_Module_ProvideRideProfilePickerAdapterFactory
    implements Factory<RideProfilePickerAdapter> {
  private final RideProfilePickerComponent.Module module;

  /**
   * Resolved on every get(), so the interface and the implementation refer to whatever instance
   * this provider yields.
   */
  private final Provider<RideProfilePickerAdapterImpl> adapterImplProvider;

  public RideProfilePickerComponent_Module_ProvideRideProfilePickerAdapterFactory(
      RideProfilePickerComponent.Module module,
      Provider<RideProfilePickerAdapterImpl> adapterImplProvider) {
    this.module = module;
    this.adapterImplProvider = adapterImplProvider;
  }

  @Override
  public RideProfilePickerAdapter get() {
    return provide(module, adapterImplProvider);
  }

  public static RideProfilePickerComponent_Module_ProvideRideProfilePickerAdapterFactory create(
      RideProfilePickerComponent.Module module,
      Provider<RideProfilePickerAdapterImpl> adapterImplProvider) {
    return new RideProfilePickerComponent_Module_ProvideRideProfilePickerAdapterFactory(module, adapterImplProvider);
  }

  public static RideProfilePickerAdapter provide(RideProfilePickerComponent.Module instance,
      Provider<RideProfilePickerAdapterImpl> adapterImplProvider) {
    return checkedProvide(instance, adapterImplProvider.get());
  }

  /**
   * A null implementation from the provider is passed to the module first. Only then is it
   * rejected with a NullPointerException.
   */
  public static RideProfilePickerAdapter checkedProvide(RideProfilePickerComponent.Module instance,
      RideProfilePickerAdapterImpl adapterImpl) {
    // The module hands back the implementation itself as the adapter
    instance.provideRideProfilePickerAdapter(adapterImpl);
    return (RideProfilePickerAdapter) Preconditions.checkNotNull(adapterImpl, "Cannot return null from a non-@Nullable @Provides method");
  }
}
