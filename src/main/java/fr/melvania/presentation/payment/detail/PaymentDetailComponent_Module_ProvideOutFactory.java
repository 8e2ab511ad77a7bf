/*
 * Supplies the Out binding the same way the In factory does. It reads the PaymentDetailPresenter
 * from its provider, calls the module's provideOut with it and returns the presenter itself as the
 * Out. provideOut is called only for its effect, and its return value, if any, is not used. The
 * presenter type must therefore implement Out, and each get resolves the presenter again.
 */
package fr.melvania.presentation.payment.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.presentation.payment.detail.PaymentDetailComponent.Module;

import javax.inject.Provider;

public final class PaymentDetailComponent_Module_ProvideOutFactory implements Factory<Out> {
  private final Module module;

  private final Provider<PaymentDetailPresenter> presenterProvider;

  public PaymentDetailComponent_Module_ProvideOutFactory(
      Module module, Provider<PaymentDetailPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public Out get() {
    return provideInstance(module, presenterProvider);
  }

  public static Out provideInstance(
      Module module, Provider<PaymentDetailPresenter> presenterProvider) {
    // Resolution happens here, once per get; create alone never touches the presenter provider.
    return proxyProvideOut(module, presenterProvider.get());
  }

  public static PaymentDetailComponent_Module_ProvideOutFactory create(
      Module module, Provider<PaymentDetailPresenter> presenterProvider) {
    return new PaymentDetailComponent_Module_ProvideOutFactory(module, presenterProvider);
  }

  public static Out proxyProvideOut(Module instance, PaymentDetailPresenter presenter) {
    instance.provideOut(presenter);
    // Null-checks the presenter argument after provideOut has already received it, so a null
    // presenter reaches the module before the exception.
    return Preconditions.checkNotNull(
        presenter, "Cannot return null from a non-@Nullable @Provides method");
  }
}
