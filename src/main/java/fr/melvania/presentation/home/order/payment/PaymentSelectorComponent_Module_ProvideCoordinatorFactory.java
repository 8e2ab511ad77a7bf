/*
 * Produces a PaymentSelectorCoordinatorImpl by giving the PaymentSelectorComponent itself, taken
 * from componentProvider, to the module's createCoordinator. The coordinator therefore receives
 * the component rather than individual dependencies.
 */
package fr.melvania.presentation.home.order.payment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentSelectorComponent_Module_ProvideCoordinatorFactory implements Factory<PaymentSelectorCoordinatorImpl> {
  private final PaymentSelectorComponent.Module module;

  /**
   * Supplies the component instance that is passed whole to createCoordinator.
   */
  private final Provider<PaymentSelectorComponent> componentProvider;

  public PaymentSelectorComponent_Module_ProvideCoordinatorFactory(
      PaymentSelectorComponent.Module module, Provider<PaymentSelectorComponent> componentProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
  }

  public static PaymentSelectorComponent_Module_ProvideCoordinatorFactory create(
      PaymentSelectorComponent.Module module, Provider<PaymentSelectorComponent> componentProvider) {
    return new PaymentSelectorComponent_Module_ProvideCoordinatorFactory(module, componentProvider);
  }

  public static PaymentSelectorCoordinatorImpl provideInstance(
      PaymentSelectorComponent.Module module, Provider<PaymentSelectorComponent> componentProvider) {
    // The component is fetched on each call and nothing is cached here, so every get() invokes
    // createCoordinator again.
    return proxyProvideCoordinator(module, componentProvider.get());
  }

  public static PaymentSelectorCoordinatorImpl proxyProvideCoordinator(
      PaymentSelectorComponent.Module module, PaymentSelectorComponent component) {
    // A null from createCoordinator surfaces as a NullPointerException with this message instead
    // of reaching the caller.
    return Preconditions.checkNotNull(module.createCoordinator(component), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PaymentSelectorCoordinatorImpl get() {
    return provideInstance(module, componentProvider);
  }
}
