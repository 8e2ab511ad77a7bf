/*
 * Supplies an Out backed by an AddPaymentPresenter in the same way as the In factory. get fetches
 * the presenter, passes it to AddPaymentComponent.Module.provideOut, then returns that presenter.
 * Each get fetches the presenter again, so sharing one presenter between the In and Out bindings
 * relies on the presenter provider's scope.
 */
package fr.melvania.presentation.payment.add;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddPaymentComponent_Module_ProvideOut$app_prodReleaseFactory implements Factory<Out> {
  private final AddPaymentComponent.Module module;

  private final Provider<AddPaymentPresenter> addPaymentPresenterProvider;

  public AddPaymentComponent_Module_ProvideOut$app_prodReleaseFactory(
      AddPaymentComponent.Module module,
      Provider<AddPaymentPresenter> addPaymentPresenterProvider) {
    this.module = module;
    this.addPaymentPresenterProvider = addPaymentPresenterProvider;
  }

  @Override
  public Out get() {
    return proxyProvideOut(module, addPaymentPresenterProvider);
  }

  public static AddPaymentComponent_Module_ProvideOut$app_prodReleaseFactory create(
      AddPaymentComponent.Module module,
      Provider<AddPaymentPresenter> addPaymentPresenterProvider) {
    return new AddPaymentComponent_Module_ProvideOut$app_prodReleaseFactory(module, addPaymentPresenterProvider);
  }

  public static Out proxyProvideOut(AddPaymentComponent.Module instance,
      Provider<AddPaymentPresenter> addPaymentPresenterProvider) {
    // One presenter fetch per call, done before the module sees it.
    return provideOut(instance, addPaymentPresenterProvider.get());
  }

  public static Out provideOut(AddPaymentComponent.Module instance,
      AddPaymentPresenter addPaymentPresenter) {
    // The presenter itself is handed out as Out once the module has been called
    instance.provideOut(addPaymentPresenter);
    // The null check guards the presenter argument, so this fails only when the presenter provider
    // yields null.
    return Preconditions.checkNotNull(addPaymentPresenter, "Cannot return null from a non-@Nullable @Provides method");
  }
}
