/*
 * Builds a new ThreeDSecurePresenter on each get by resolving the interactor provider and passing
 * its value to the constructor. create only stores the provider, so resolution waits until get.
 */
package fr.melvania.presentation.payment.threedsecure;

import dagger.internal.Factory;

import fr.melvania.domain.payment.interactor.ThreeDSecureInteractor;

import javax.inject.Provider;

public final class ThreeDSecurePresenter_Factory implements Factory<ThreeDSecurePresenter> {
  private final Provider<ThreeDSecureInteractor> interactorProvider;

  public ThreeDSecurePresenter_Factory(Provider<ThreeDSecureInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ThreeDSecurePresenter get() {
    return newInstance(interactorProvider);
  }

  public static ThreeDSecurePresenter_Factory create(Provider<ThreeDSecureInteractor> interactorProvider) {
    return new ThreeDSecurePresenter_Factory(interactorProvider);
  }

  public static ThreeDSecurePresenter newInstance(Provider<ThreeDSecureInteractor> interactorProvider) {
    // The interactor is not null-checked here, unlike the module-backed factories, which check
    // their results.
    return new ThreeDSecurePresenter(interactorProvider.get());
  }
}
