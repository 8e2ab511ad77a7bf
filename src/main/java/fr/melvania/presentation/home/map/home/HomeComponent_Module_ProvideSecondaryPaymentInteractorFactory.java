/*
 * Supplies a SecondaryPaymentInteractor straight from HomeComponent.Module, which takes no other
 * bindings, so get() only forwards to the module and checks the result for null.
 */
package fr.melvania.presentation.home.map.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.payment.interactor.SecondaryPaymentInteractor;

public final class HomeComponent_Module_ProvideSecondaryPaymentInteractorFactory
    implements Factory<SecondaryPaymentInteractor> {
  private final HomeComponent.Module module;

  /**
   * The module is the only state; there are no providers to resolve.
   */
  public HomeComponent_Module_ProvideSecondaryPaymentInteractorFactory(
      HomeComponent.Module module) {
    this.module = module;
  }

  public static HomeComponent_Module_ProvideSecondaryPaymentInteractorFactory create(
      HomeComponent.Module module) {
    return new HomeComponent_Module_ProvideSecondaryPaymentInteractorFactory(module);
  }

  @Override
  public SecondaryPaymentInteractor get() {
    return provideFromModule(module);
  }

  public static SecondaryPaymentInteractor provideFromModule(HomeComponent.Module module) {
    return proxyProvideSecondaryPaymentInteractor(module);
  }

  public static SecondaryPaymentInteractor proxyProvideSecondaryPaymentInteractor(
      HomeComponent.Module instance) {
    // Throws a NullPointerException with this message if provideSecondaryPaymentInteractor returns
    // null; the module method is called again on each get().
    return Preconditions.checkNotNull(
        instance.provideSecondaryPaymentInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
