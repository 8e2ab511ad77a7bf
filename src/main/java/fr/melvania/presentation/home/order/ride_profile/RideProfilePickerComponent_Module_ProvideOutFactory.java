/*
 * Supplies Out from a RideProfilePickerPresenter. get() resolves one presenter through the
 * provider. checkedProvide calls the module's provideOut with that presenter and then returns the
 * same presenter, cast to Out, after a null check.
 */
package fr.melvania.presentation.home.order.ride_profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RideProfilePickerComponent_Module_ProvideOutFactory implements Factory<Out> {
  private final RideProfilePickerComponent.Module module;

  private final Provider<RideProfilePickerPresenter> presenterProvider;

  public RideProfilePickerComponent_Module_ProvideOutFactory(
      RideProfilePickerComponent.Module module,
      Provider<RideProfilePickerPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public Out get() {
    return provide(module, presenterProvider);
  }

  public static RideProfilePickerComponent_Module_ProvideOutFactory create(
      RideProfilePickerComponent.Module module,
      Provider<RideProfilePickerPresenter> presenterProvider) {
    return new RideProfilePickerComponent_Module_ProvideOutFactory(module, presenterProvider);
  }

  public static Out provide(RideProfilePickerComponent.Module instance,
      Provider<RideProfilePickerPresenter> presenterProvider) {
    // The presenter is resolved once per get(), so Out is whatever instance the presenter provider
    // returns for that call.
    return checkedProvide(instance, presenterProvider.get());
  }

  /**
   * The non-null check applies to the presenter argument after provideOut has been called with it.
   * A null presenter from the provider therefore surfaces as a NullPointerException with the fixed
   * message.
   */
  public static Out checkedProvide(RideProfilePickerComponent.Module instance,
      RideProfilePickerPresenter presenter) {
    // The module hands back the presenter itself as the output side
    instance.provideOut(presenter);
    return (Out) Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
  }
}
