/*
 * Builds the PaymentSelectorPresenter from seven dependencies: the selector, payment and secondary
 * payment interactors, a PaymentSelectorInterface, a QuotationRequester, a
 * SelectedProductTypeRetriever and a UserInteractor. get() forwards all seven providers to
 * provideInstance, which resolves each one and hands the values to the static proxy. The proxy
 * calls the module's createPresenter and refuses a null result. The factory keeps only the module
 * and the providers, so nothing is built until get() is called.
 */
package fr.melvania.presentation.home.order.payment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.home.SelectedProductTypeRetriever;
import fr.melvania.domain.payment.interactor.PaymentInteractor;
import fr.melvania.domain.payment.interactor.PaymentSelectorInteractor;
import fr.melvania.domain.payment.interactor.SecondaryPaymentInteractor;
import fr.melvania.domain.profile.interactor.UserInteractor;
import fr.melvania.domain.quotation.QuotationRequester;

import javax.inject.Provider;

public final class PaymentSelectorComponent_Module_ProvidePresenterFactory implements Factory<PaymentSelectorPresenter> {
  private final PaymentSelectorComponent.Module module;

  /**
   * Source for the PaymentSelectorInteractor. The view-holder factory in this package asks for the
   * same type, so whether both see one instance depends on this provider's scope.
   */
  private final Provider<PaymentSelectorInteractor> interactorProvider;

  private final Provider<PaymentInteractor> paymentInteractorProvider;

  private final Provider<SecondaryPaymentInteractor> secondaryPaymentInteractorProvider;

  /**
   * Resolved like the others at get() time. The presenter receives the interface type, not
   * PaymentSelectorAdapterImpl.
   */
  private final Provider<PaymentSelectorInterface> selectorInterfaceProvider;

  private final Provider<QuotationRequester> quotationRequesterProvider;

  private final Provider<SelectedProductTypeRetriever> productTypeRetrieverProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  /**
   * Only stores the module and providers. No provider is called here, so constructing the factory
   * never triggers dependency creation.
   */
  public PaymentSelectorComponent_Module_ProvidePresenterFactory(
      PaymentSelectorComponent.Module module, Provider<PaymentSelectorInteractor> interactorProvider,
      Provider<PaymentInteractor> paymentInteractorProvider,
      Provider<SecondaryPaymentInteractor> secondaryPaymentInteractorProvider,
      Provider<PaymentSelectorInterface> selectorInterfaceProvider,
      Provider<QuotationRequester> quotationRequesterProvider,
      Provider<SelectedProductTypeRetriever> productTypeRetrieverProvider,
      Provider<UserInteractor> userInteractorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.paymentInteractorProvider = paymentInteractorProvider;
    this.secondaryPaymentInteractorProvider = secondaryPaymentInteractorProvider;
    this.selectorInterfaceProvider = selectorInterfaceProvider;
    this.quotationRequesterProvider = quotationRequesterProvider;
    this.productTypeRetrieverProvider = productTypeRetrieverProvider;
    this.userInteractorProvider = userInteractorProvider;
  }

  /**
   * Static way to obtain the factory; it does the same as the constructor.
   */
  public static PaymentSelectorComponent_Module_ProvidePresenterFactory create(
      PaymentSelectorComponent.Module module, Provider<PaymentSelectorInteractor> interactorProvider,
      Provider<PaymentInteractor> paymentInteractorProvider,
      Provider<SecondaryPaymentInteractor> secondaryPaymentInteractorProvider,
      Provider<PaymentSelectorInterface> selectorInterfaceProvider,
      Provider<QuotationRequester> quotationRequesterProvider,
      Provider<SelectedProductTypeRetriever> productTypeRetrieverProvider,
      Provider<UserInteractor> userInteractorProvider) {
    return new PaymentSelectorComponent_Module_ProvidePresenterFactory(module, interactorProvider, paymentInteractorProvider, secondaryPaymentInteractorProvider, selectorInterfaceProvider, quotationRequesterProvider, productTypeRetrieverProvider, userInteractorProvider);
  }

  public static PaymentSelectorPresenter provideInstance(
      PaymentSelectorComponent.Module module, Provider<PaymentSelectorInteractor> interactorProvider,
      Provider<PaymentInteractor> paymentInteractorProvider,
      Provider<SecondaryPaymentInteractor> secondaryPaymentInteractorProvider,
      Provider<PaymentSelectorInterface> selectorInterfaceProvider,
      Provider<QuotationRequester> quotationRequesterProvider,
      Provider<SelectedProductTypeRetriever> productTypeRetrieverProvider,
      Provider<UserInteractor> userInteractorProvider) {
    // Providers are called in parameter order, left to right. If one throws, the later ones are
    // not called and createPresenter is never reached. Each call resolves all seven again.
    return proxyProvidePaymentSelectorPresenter(module, interactorProvider.get(), paymentInteractorProvider.get(), secondaryPaymentInteractorProvider.get(), selectorInterfaceProvider.get(), quotationRequesterProvider.get(), productTypeRetrieverProvider.get(), userInteractorProvider.get());
  }

  /**
   * For callers holding resolved values: skips the providers but keeps the null check on
   * createPresenter's result.
   */
  public static PaymentSelectorPresenter proxyProvidePaymentSelectorPresenter(
      PaymentSelectorComponent.Module module, PaymentSelectorInteractor interactor,
      PaymentInteractor paymentInteractor,
      SecondaryPaymentInteractor secondaryPaymentInteractor,
      PaymentSelectorInterface selectorInterface, QuotationRequester quotationRequester,
      SelectedProductTypeRetriever productTypeRetriever,
      UserInteractor userInteractor) {
    // The seven arguments follow createPresenter's parameter order. A null presenter throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.createPresenter(interactor, paymentInteractor, secondaryPaymentInteractor, selectorInterface, quotationRequester, productTypeRetriever, userInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * No caching: every call rebuilds the presenter through provideInstance.
   */
  @Override
  public PaymentSelectorPresenter get() {
    return provideInstance(module, interactorProvider, paymentInteractorProvider, secondaryPaymentInteractorProvider, selectorInterfaceProvider, quotationRequesterProvider, productTypeRetrieverProvider, userInteractorProvider);
  }
}
