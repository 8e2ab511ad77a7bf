/*
 * Dagger factory for PhoneValidationPresenter, built through its constructor rather than a module
 * method. get reads the logged rider data bus, the validation interactor and the resend interactor
 * from their providers and passes them to the constructor in that order, so each call yields a new
 * presenter unless a scope above caches it.
 */
package fr.melvania.presentation.phoneverification;

import dagger.internal.Factory;

import fr.melvania.domain.identity.databus.LoggedRiderDataBus;
import fr.melvania.domain.phoneverification.PhoneValidationInteractor;
import fr.melvania.domain.phoneverification.ResendPhoneValidationCodeInteractor;

import javax.inject.Provider;

public final class PhoneValidationPresenter_Factory
    implements Factory<PhoneValidationPresenter> {
  private final Provider<LoggedRiderDataBus> loggedRiderDataBusProvider;

  private final Provider<PhoneValidationInteractor> interactorProvider;

  private final Provider<ResendPhoneValidationCodeInteractor> resendInteractorProvider;

  public PhoneValidationPresenter_Factory(
      Provider<LoggedRiderDataBus> loggedRiderDataBusProvider,
      Provider<PhoneValidationInteractor> interactorProvider,
      Provider<ResendPhoneValidationCodeInteractor> resendInteractorProvider) {
    this.loggedRiderDataBusProvider = loggedRiderDataBusProvider;
    this.interactorProvider = interactorProvider;
    this.resendInteractorProvider = resendInteractorProvider;
  }

  @Override
  public PhoneValidationPresenter get() {
    // newInstance is static, so the presenter can be built from the providers without a factory
    // object.
    return newInstance(
        loggedRiderDataBusProvider, interactorProvider, resendInteractorProvider);
  }

  public static PhoneValidationPresenter_Factory create(
      Provider<LoggedRiderDataBus> loggedRiderDataBusProvider,
      Provider<PhoneValidationInteractor> interactorProvider,
      Provider<ResendPhoneValidationCodeInteractor> resendInteractorProvider) {
    return new PhoneValidationPresenter_Factory(
        loggedRiderDataBusProvider, interactorProvider, resendInteractorProvider);
  }

  public static PhoneValidationPresenter newInstance(
      Provider<LoggedRiderDataBus> loggedRiderDataBusProvider,
      Provider<PhoneValidationInteractor> interactorProvider,
      Provider<ResendPhoneValidationCodeInteractor> resendInteractorProvider) {
    // No null check here, unlike the module factories; the presenter receives whatever the
    // providers return.
    return new PhoneValidationPresenter(
        loggedRiderDataBusProvider.get(),
        interactorProvider.get(),
        resendInteractorProvider.get());
  }
}
