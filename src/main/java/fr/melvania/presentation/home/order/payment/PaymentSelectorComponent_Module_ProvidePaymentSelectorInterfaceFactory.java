/*
 * Exposes a PaymentSelectorAdapterImpl as a PaymentSelectorInterface. The adapter resolved from
 * adapterProvider is itself the object returned.
 */
package fr.melvania.presentation.home.order.payment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentSelectorComponent_Module_ProvidePaymentSelectorInterfaceFactory implements Factory<PaymentSelectorInterface> {
  private final PaymentSelectorComponent.Module module;

  private final Provider<PaymentSelectorAdapterImpl> adapterProvider;

  public PaymentSelectorComponent_Module_ProvidePaymentSelectorInterfaceFactory(
      PaymentSelectorComponent.Module module, Provider<PaymentSelectorAdapterImpl> adapterProvider) {
    this.module = module;
    this.adapterProvider = adapterProvider;
  }

  public static PaymentSelectorComponent_Module_ProvidePaymentSelectorInterfaceFactory create(
      PaymentSelectorComponent.Module module, Provider<PaymentSelectorAdapterImpl> adapterProvider) {
    return new PaymentSelectorComponent_Module_ProvidePaymentSelectorInterfaceFactory(module, adapterProvider);
  }

  public static PaymentSelectorInterface provideInstance(
      PaymentSelectorComponent.Module module, Provider<PaymentSelectorAdapterImpl> adapterProvider) {
    // The adapter comes from adapterProvider on each call. The interface and any direct
    // PaymentSelectorAdapterImpl users share one object only if that provider returns a shared
    // instance.
    return proxyProvidePaymentSelectorInterface(module, adapterProvider.get());
  }

  public static PaymentSelectorInterface proxyProvidePaymentSelectorInterface(
      PaymentSelectorComponent.Module module, PaymentSelectorAdapterImpl adapter) {
    // The module method runs for any effect it has, but its return value is discarded. The value
    // handed out is the adapter argument itself.
    module.provideInterface(adapter);
    // The null check is applied to the adapter. A null from adapterProvider, not from
    // provideInterface, is what triggers the NullPointerException.
    return Preconditions.checkNotNull(adapter, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PaymentSelectorInterface get() {
    return provideInstance(module, adapterProvider);
  }
}
