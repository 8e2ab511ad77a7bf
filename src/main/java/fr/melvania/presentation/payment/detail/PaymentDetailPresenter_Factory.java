/*
 * Constructs a PaymentDetailPresenter from a user interactor, a delete-payment interactor and a
 * payment id String. get forwards to newInstance, which resolves the three providers in that order
 * and passes the values to the presenter constructor. create only stores the providers. Every get
 * builds a new presenter, and nothing is cached in this factory.
 */
package fr.melvania.presentation.payment.detail;

import dagger.internal.Factory;

import fr.melvania.domain.payment.interactor.DeletePaymentInteractor;
import fr.melvania.domain.profile.interactor.UserInteractor;

import javax.inject.Provider;

public final class PaymentDetailPresenter_Factory implements Factory<PaymentDetailPresenter> {
  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<DeletePaymentInteractor> deletePaymentInteractorProvider;

  /**
   * Bound only by its String type in this factory; the value is forwarded to the presenter as its
   * third constructor argument.
   */
  private final Provider<String> paymentIdProvider;

  public PaymentDetailPresenter_Factory(Provider<UserInteractor> userInteractorProvider, Provider<DeletePaymentInteractor> deletePaymentInteractorProvider, Provider<String> paymentIdProvider) {
    this.userInteractorProvider = userInteractorProvider;
    this.deletePaymentInteractorProvider = deletePaymentInteractorProvider;
    this.paymentIdProvider = paymentIdProvider;
  }

  @Override
  public PaymentDetailPresenter get() {
    return newInstance(userInteractorProvider, deletePaymentInteractorProvider, paymentIdProvider);
  }

  public static PaymentDetailPresenter_Factory create(Provider<UserInteractor> userInteractorProvider, Provider<DeletePaymentInteractor> deletePaymentInteractorProvider, Provider<String> paymentIdProvider) {
    return new PaymentDetailPresenter_Factory(userInteractorProvider, deletePaymentInteractorProvider, paymentIdProvider);
  }

  public static PaymentDetailPresenter newInstance(Provider<UserInteractor> userInteractorProvider, Provider<DeletePaymentInteractor> deletePaymentInteractorProvider, Provider<String> paymentIdProvider) {
    // No null check happens here; a null user interactor, delete interactor or id reaches the
    // constructor unless its provider rejects it first.
    return new PaymentDetailPresenter(userInteractorProvider.get(), deletePaymentInteractorProvider.get(), paymentIdProvider.get());
  }
}
