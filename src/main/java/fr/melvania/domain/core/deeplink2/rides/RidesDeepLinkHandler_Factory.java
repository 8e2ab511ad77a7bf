/*
 * Builds RidesDeepLinkHandler instances from a single AutoLoginInteractor provider kept by the
 * factory.
 */
package fr.melvania.domain.core.deeplink2.rides;

import dagger.internal.Factory;

import fr.melvania.domain.identity.interactor.AutoLoginInteractor;

import javax.inject.Provider;

public final class RidesDeepLinkHandler_Factory implements Factory<RidesDeepLinkHandler> {
  private final Provider<AutoLoginInteractor> interactorProvider;

  public RidesDeepLinkHandler_Factory(Provider<AutoLoginInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public RidesDeepLinkHandler get() {
    return newInstance(interactorProvider);
  }

  /**
   * Static counterpart of the constructor.
   */
  public static RidesDeepLinkHandler_Factory create(
      Provider<AutoLoginInteractor> interactorProvider) {
    return new RidesDeepLinkHandler_Factory(interactorProvider);
  }

  public static RidesDeepLinkHandler newInstance(
      Provider<AutoLoginInteractor> interactorProvider) {
    // The provider is read per call, so every get() returns a new handler with the interactor
    // available at that moment.
    return new RidesDeepLinkHandler(interactorProvider.get());
  }
}
