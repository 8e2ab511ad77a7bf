/*
 * Builds the RideProfilePickerAdapterImpl from a Scheduler through the module's
 * provideRideProfilePickerAdapterImpl. This is the concrete type that the adapter factory in this
 * package then exposes as RideProfilePickerAdapter. Each get() resolves one Scheduler and calls
 * the module once, and the factory keeps no instance between calls.
 */
package fr.melvania.presentation.home.order.ride_profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class RideProfilePickerComponent_Module_ProvideRideProfilePickerAdapterImplFactory
    implements Factory<RideProfilePickerAdapterImpl> {
  private final RideProfilePickerComponent.Module module;

  private final Provider<Scheduler> schedulerProvider;

  public RideProfilePickerComponent_Module_ProvideRideProfilePickerAdapterImplFactory(
      RideProfilePickerComponent.Module module, Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public RideProfilePickerAdapterImpl get() {
    return provide(module, schedulerProvider);
  }

  public static RideProfilePickerComponent_Module_ProvideRideProfilePickerAdapterImplFactory create(
      RideProfilePickerComponent.Module module, Provider<Scheduler> schedulerProvider) {
    return new RideProfilePickerComponent_Module_ProvideRideProfilePickerAdapterImplFactory(module, schedulerProvider);
  }

  public static RideProfilePickerAdapterImpl provide(RideProfilePickerComponent.Module instance,
      Provider<Scheduler> schedulerProvider) {
    return checkedProvide(instance, schedulerProvider.get());
  }

  /**
   * A null from the module becomes a NullPointerException, so the adapter binding never gets a
   * null implementation through this path.
   */
  public static RideProfilePickerAdapterImpl checkedProvide(RideProfilePickerComponent.Module instance,
      Scheduler scheduler) {
    return Preconditions.checkNotNull(instance.provideRideProfilePickerAdapterImpl(scheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
