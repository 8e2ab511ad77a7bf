/*
 * Supplies In from a RideProfilePickerInteractor. get() resolves one interactor through the
 * provider. checkedProvide calls the module's provideIn with that interactor and then returns the
 * same interactor, cast to In, after a null check.
 */
package fr.melvania.presentation.home.order.ride_profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RideProfilePickerComponent_Module_ProvideInFactory
    implements Factory<In> {
  private final RideProfilePickerComponent.Module module;

  private final Provider<RideProfilePickerInteractor> interactorProvider;

  public RideProfilePickerComponent_Module_ProvideInFactory(
      RideProfilePickerComponent.Module module,
      Provider<RideProfilePickerInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public In get() {
    return provide(module, interactorProvider);
  }

  public static RideProfilePickerComponent_Module_ProvideInFactory create(
      RideProfilePickerComponent.Module module,
      Provider<RideProfilePickerInteractor> interactorProvider) {
    return new RideProfilePickerComponent_Module_ProvideInFactory(module, interactorProvider);
  }

  public static In provide(RideProfilePickerComponent.Module instance,
      Provider<RideProfilePickerInteractor> interactorProvider) {
    // The interactor is resolved once per get(), so In is whatever instance the interactor
    // provider returns for that call.
    return checkedProvide(instance, interactorProvider.get());
  }

  /**
   * The null check runs on the interactor argument after provideIn has received it. A null from
   * the interactor provider therefore ends in the NullPointerException below, unless provideIn
   * throws first.
   */
  public static In checkedProvide(RideProfilePickerComponent.Module instance,
      RideProfilePickerInteractor interactor) {
    // The module hands back the interactor itself as the input side
    instance.provideIn(interactor);
    return (In) Preconditions.checkNotNull(interactor, "Cannot return null from a non-@Nullable @Provides method");
  }
}
