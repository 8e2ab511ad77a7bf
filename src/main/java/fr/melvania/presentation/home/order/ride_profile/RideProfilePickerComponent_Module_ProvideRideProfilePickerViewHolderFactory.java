/*
 * Produces the RideProfilePickerViewHolder for Dagger by combining the presenter, an In, an Out
 * and a RideProfilePickerAdapter. get() passes the five stored values to provideFromProvider,
 * which resolves each of the four providers once. provideFromInstance hands the resolved objects
 * to module.createViewHolder in that order and rejects a null result. Because the factory keeps no
 * instance, every get() resolves all providers again and builds through the module again.
 */
package fr.melvania.presentation.home.order.ride_profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RideProfilePickerComponent_Module_ProvideRideProfilePickerViewHolderFactory implements Factory<RideProfilePickerViewHolder> {
  private final RideProfilePickerComponent.Module module;

  private final Provider<RideProfilePickerPresenter> presenterProvider;

  private final Provider<In> inProvider;

  private final Provider<Out> outProvider;

  private final Provider<RideProfilePickerAdapter> adapterProvider;

  public RideProfilePickerComponent_Module_ProvideRideProfilePickerViewHolderFactory(
      RideProfilePickerComponent.Module module,
      Provider<RideProfilePickerPresenter> presenterProvider,
      Provider<In> inProvider,
      Provider<Out> outProvider,
      Provider<RideProfilePickerAdapter> adapterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
    this.inProvider = inProvider;
    this.outProvider = outProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public RideProfilePickerViewHolder get() {
    return provideFromProvider(module, presenterProvider, inProvider, outProvider, adapterProvider);
  }

  public static RideProfilePickerComponent_Module_ProvideRideProfilePickerViewHolderFactory
      create(
          RideProfilePickerComponent.Module module,
          Provider<RideProfilePickerPresenter> presenterProvider,
          Provider<In> inProvider,
          Provider<Out> outProvider,
          Provider<RideProfilePickerAdapter> adapterProvider) {
    return new RideProfilePickerComponent_Module_ProvideRideProfilePickerViewHolderFactory(
        module, presenterProvider, inProvider, outProvider, adapterProvider);
  }

  public static RideProfilePickerViewHolder provideFromProvider(
      RideProfilePickerComponent.Module module,
      Provider<RideProfilePickerPresenter> presenterProvider,
      Provider<In> inProvider,
      Provider<Out> outProvider,
      Provider<RideProfilePickerAdapter> adapterProvider) {

    // Arguments are evaluated left to right, so the presenter is resolved first and the adapter
    // last. A failure in an earlier provider leaves the later ones unasked.
    return provideFromInstance(
        module,
        presenterProvider.get(),
        inProvider.get(),
        outProvider.get(),
        adapterProvider.get());
  }

  public static RideProfilePickerViewHolder provideFromInstance(
      RideProfilePickerComponent.Module module,
      RideProfilePickerPresenter rideProfilePickerPresenter,
      In in,
      Out out,
      RideProfilePickerAdapter rideProfilePickerAdapter) {

    // The argument order follows createViewHolder's parameters: presenter, In, Out, then adapter.
    RideProfilePickerViewHolder result =
        module.createViewHolder(
            rideProfilePickerPresenter,
            in,
            out,
            rideProfilePickerAdapter);

    // A null from the module throws NullPointerException here instead of reaching the caller.
    return Preconditions.checkNotNull(
            result, "Cannot return null from a non-@Nullable @Provides method");
  }
}
