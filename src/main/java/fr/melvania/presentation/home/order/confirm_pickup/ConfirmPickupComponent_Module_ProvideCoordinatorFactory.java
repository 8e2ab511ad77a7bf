/*
 * Produces a ConfirmPickupCoordinatorImpl by passing a ConfirmPickupComponent and a
 * ConfirmPickupInteractor to the module's provideCoordinator. A call to get passes the stored
 * providers to provideWithProviders, which resolves them and hands the values to
 * proxyProvideCoordinator for the call and the null check.
 */
package fr.melvania.presentation.home.order.confirm_pickup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.order.interactor.ConfirmPickupInteractor;

import javax.inject.Provider;

public final class ConfirmPickupComponent_Module_ProvideCoordinatorFactory implements Factory<ConfirmPickupCoordinatorImpl> {
  private final ConfirmPickupComponent.Module module;

  /**
   * Supplies a ConfirmPickupComponent instance, which the module receives alongside the interactor
   * when it builds the coordinator.
   */
  private final Provider<ConfirmPickupComponent> componentProvider;

  private final Provider<ConfirmPickupInteractor> interactorProvider;

  public ConfirmPickupComponent_Module_ProvideCoordinatorFactory(
      ConfirmPickupComponent.Module module, Provider<ConfirmPickupComponent> componentProvider,
      Provider<ConfirmPickupInteractor> interactorProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
    this.interactorProvider = interactorProvider;
  }
  @Override
  public ConfirmPickupCoordinatorImpl get() {
    // A new resolution happens on every call; nothing is cached in this class.
    return provideWithProviders(module, componentProvider, interactorProvider);
  }

  public static ConfirmPickupComponent_Module_ProvideCoordinatorFactory create(
      ConfirmPickupComponent.Module module, Provider<ConfirmPickupComponent> componentProvider,
      Provider<ConfirmPickupInteractor> interactorProvider) {
    return new ConfirmPickupComponent_Module_ProvideCoordinatorFactory(module, componentProvider, interactorProvider);
  }

  public static ConfirmPickupCoordinatorImpl provideWithProviders(
      ConfirmPickupComponent.Module instance,
      Provider<ConfirmPickupComponent> componentProvider,
      Provider<ConfirmPickupInteractor> interactorProvider) {
    // The component is resolved before the interactor, following Java's left-to-right argument
    // order.
    return proxyProvideCoordinator(instance, componentProvider.get(), interactorProvider.get());
  }

  public static ConfirmPickupCoordinatorImpl proxyProvideCoordinator(ConfirmPickupComponent.Module instance, ConfirmPickupComponent component, ConfirmPickupInteractor interactor) {
    // Throws NullPointerException with this message if provideCoordinator returns null.
    return Preconditions.checkNotNull(instance.provideCoordinator(component, interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
