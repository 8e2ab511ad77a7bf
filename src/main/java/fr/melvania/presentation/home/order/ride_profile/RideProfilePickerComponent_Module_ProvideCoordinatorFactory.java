/*
 * Supplies the RideProfilePickerCoordinatorImpl, which the module builds from the
 * RideProfilePickerComponent and a ModalVeilBehavior. get() sends the module and both providers to
 * provide. provide resolves the component first and the behavior second, once each per call.
 * checkedProvide then calls provideCoordinator and null-checks the result. The factory stores only
 * providers, so it keeps no coordinator, component or behavior from one get() to the next.
 */
package fr.melvania.presentation.home.order.ride_profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.presentation.home.map.ModalVeilBehavior;

import javax.inject.Provider;

public final class RideProfilePickerComponent_Module_ProvideCoordinatorFactory
    implements Factory<RideProfilePickerCoordinatorImpl> {
  private final RideProfilePickerComponent.Module module;

  /**
   * The component reaches the coordinator through a provider, so it is looked up when a
   * coordinator is requested, not when this factory is constructed.
   */
  private final Provider<RideProfilePickerComponent> componentProvider;

  private final Provider<ModalVeilBehavior> behaviorProvider;

  public RideProfilePickerComponent_Module_ProvideCoordinatorFactory(
      RideProfilePickerComponent.Module module,
      Provider<RideProfilePickerComponent> componentProvider,
      Provider<ModalVeilBehavior> behaviorProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
    this.behaviorProvider = behaviorProvider;
  }

  @Override
  public RideProfilePickerCoordinatorImpl get() {
    return provide(module, componentProvider, behaviorProvider);
  }

  public static RideProfilePickerComponent_Module_ProvideCoordinatorFactory create(
      RideProfilePickerComponent.Module module,
      Provider<RideProfilePickerComponent> componentProvider,
      Provider<ModalVeilBehavior> behaviorProvider) {
    return new RideProfilePickerComponent_Module_ProvideCoordinatorFactory(module, componentProvider, behaviorProvider);
  }

  public static RideProfilePickerCoordinatorImpl provide(
      RideProfilePickerComponent.Module instance,
      Provider<RideProfilePickerComponent> componentProvider,
      Provider<ModalVeilBehavior> behaviorProvider) {
    // The component is resolved before the behavior. If the component provider throws, the
    // behavior provider is never asked.
    return checkedProvide(instance, componentProvider.get(), behaviorProvider.get());
  }

  /**
   * Throws a NullPointerException with the fixed message if provideCoordinator returns null.
   */
  public static RideProfilePickerCoordinatorImpl checkedProvide(
      RideProfilePickerComponent.Module instance, RideProfilePickerComponent component,
      ModalVeilBehavior behavior) {
    return Preconditions.checkNotNull(instance.provideCoordinator(component, behavior), "Cannot return null from a non-@Nullable @Provides method");
  }
}
