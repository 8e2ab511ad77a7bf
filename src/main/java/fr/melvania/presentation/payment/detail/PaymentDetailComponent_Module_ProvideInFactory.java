/*
 * Supplies the In binding by taking the PaymentDetailPresenter from its provider and passing it to
 * the module's provideIn. It then returns that same presenter as the In, so the presenter must
 * itself be an In. provideIn is called only for its effect; any value it returns is not used. Each
 * get asks the presenter provider again.
 */
package fr.melvania.presentation.payment.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.presentation.payment.detail.PaymentDetailComponent.Module;

import javax.inject.Provider;

public final class PaymentDetailComponent_Module_ProvideInFactory
    implements Factory<In> {
  private final Module module;

  private final Provider<PaymentDetailPresenter> presenterProvider;

  public PaymentDetailComponent_Module_ProvideInFactory(
      Module module, Provider<PaymentDetailPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public In get() {
    return provideInstance(module, presenterProvider);
  }

  public static In provideInstance(
      Module module, Provider<PaymentDetailPresenter> presenterProvider) {
    // The presenter is resolved here, so a scoped presenter provider makes In and the presenter
    // the same object.
    return proxyProvideIn(module, presenterProvider.get());
  }

  public static PaymentDetailComponent_Module_ProvideInFactory create(
      Module module, Provider<PaymentDetailPresenter> presenterProvider) {
    return new PaymentDetailComponent_Module_ProvideInFactory(module, presenterProvider);
  }

  public static In proxyProvideIn(
      Module instance, PaymentDetailPresenter presenter) {
    instance.provideIn(presenter);
    // The check applies to the presenter passed in, not to provideIn's result; a null presenter is
    // first handed to provideIn and only then triggers the NullPointerException.
    return Preconditions.checkNotNull(
        presenter, "Cannot return null from a non-@Nullable @Provides method");
  }
}
