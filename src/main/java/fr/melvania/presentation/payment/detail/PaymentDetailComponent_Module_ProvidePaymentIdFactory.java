/*
 * Supplies the payment id String by calling the module's providePaymentId on each get, with no
 * other inputs. create and the constructor only keep the module, and proxyProvidePaymentId rejects
 * a null id.
 */
package fr.melvania.presentation.payment.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.presentation.payment.detail.PaymentDetailComponent.Module;

public final class PaymentDetailComponent_Module_ProvidePaymentIdFactory implements Factory<String> {
  private final Module module;

  public PaymentDetailComponent_Module_ProvidePaymentIdFactory(Module module) {
    this.module = module;
  }

  @Override
  public String get() {
    // Nothing is stored, so each call re-reads the id from the module.
    return provideInstance(module);
  }

  public static String provideInstance(Module module) {
    return proxyProvidePaymentId(module);
  }

  public static PaymentDetailComponent_Module_ProvidePaymentIdFactory create(Module module) {
    return new PaymentDetailComponent_Module_ProvidePaymentIdFactory(module);
  }

  /**
   * providePaymentId must not return null. A null id throws NullPointerException here instead of
   * reaching the presenter.
   */
  public static String proxyProvidePaymentId(Module instance) {
    return Preconditions.checkNotNull(
        instance.providePaymentId(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
