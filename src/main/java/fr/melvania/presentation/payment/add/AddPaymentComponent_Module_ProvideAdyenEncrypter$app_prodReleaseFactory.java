/*
 * Supplies the payment encrypter by calling the module's no-argument provide method on every get.
 * It has no other dependencies.
 */
package fr.melvania.presentation.payment.add;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.payment.AdyenEncrypter;

public final class AddPaymentComponent_Module_ProvideAdyenEncrypter$app_prodReleaseFactory implements Factory<AdyenEncrypter> {
  private final AddPaymentComponent.Module module;

  public AddPaymentComponent_Module_ProvideAdyenEncrypter$app_prodReleaseFactory(
      AddPaymentComponent.Module module) {
    this.module = module;
  }

  @Override
  public AdyenEncrypter get() {
    return proxyProvideAdyenEncrypter(module);
  }

  public static AddPaymentComponent_Module_ProvideAdyenEncrypter$app_prodReleaseFactory create(
      AddPaymentComponent.Module module) {
    return new AddPaymentComponent_Module_ProvideAdyenEncrypter$app_prodReleaseFactory(module);
  }

  /**
   * Forwards straight to the static provide method; no providers are involved.
   */
  public static AdyenEncrypter proxyProvideAdyenEncrypter(AddPaymentComponent.Module instance) {
    return provideAdyenEncrypter(instance);
  }

  /**
   * The module's result is null-checked, so a missing encrypter shows up as a NullPointerException
   * here rather than later in a consumer.
   */
  public static AdyenEncrypter provideAdyenEncrypter(AddPaymentComponent.Module instance) {
    return Preconditions.checkNotNull(instance.provideAdyenEncrypter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
