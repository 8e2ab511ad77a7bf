/*
 * Supplies the PaymentSelectorAdapterImpl by resolving a Scheduler and passing it to the module's
 * createAdapter. The null-checked result has the type that the interface and view-holder factories
 * in this package request as their adapter.
 */
package fr.melvania.presentation.home.order.payment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class PaymentSelectorComponent_Module_ProvidePaymentSelectorAdapterImplFactory implements Factory<PaymentSelectorAdapterImpl> {
  private final PaymentSelectorComponent.Module module;

  private final Provider<Scheduler> schedulerProvider;

  public PaymentSelectorComponent_Module_ProvidePaymentSelectorAdapterImplFactory(
      PaymentSelectorComponent.Module module, Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
  }

  public static PaymentSelectorComponent_Module_ProvidePaymentSelectorAdapterImplFactory create(
      PaymentSelectorComponent.Module module, Provider<Scheduler> schedulerProvider) {
    return new PaymentSelectorComponent_Module_ProvidePaymentSelectorAdapterImplFactory(module, schedulerProvider);
  }

  public static PaymentSelectorAdapterImpl provideInstance(
      PaymentSelectorComponent.Module module, Provider<Scheduler> schedulerProvider) {
    // No caching: each get() calls createAdapter again, so sharing one adapter across consumers
    // depends on scoping applied outside this factory.
    return proxyProvidePaymentSelectorAdapter(module, schedulerProvider.get());
  }

  public static PaymentSelectorAdapterImpl proxyProvidePaymentSelectorAdapter(
      PaymentSelectorComponent.Module module, Scheduler scheduler) {
    // A null adapter is reported as a NullPointerException with this message.
    return Preconditions.checkNotNull(module.createAdapter(scheduler), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PaymentSelectorAdapterImpl get() {
    return provideInstance(module, schedulerProvider);
  }
}
