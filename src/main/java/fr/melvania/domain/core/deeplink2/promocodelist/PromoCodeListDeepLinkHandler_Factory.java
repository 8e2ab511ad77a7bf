/*
 * Builds PromoCodeListDeepLinkHandler instances from one AutoLoginInteractor provider, stored
 * until a handler is requested.
 */
package fr.melvania.domain.core.deeplink2.promocodelist;

import dagger.internal.Factory;

import fr.melvania.domain.identity.interactor.AutoLoginInteractor;

import javax.inject.Provider;

public final class PromoCodeListDeepLinkHandler_Factory implements Factory<PromoCodeListDeepLinkHandler> {
  private final Provider<AutoLoginInteractor> interactorProvider;

  public PromoCodeListDeepLinkHandler_Factory(Provider<AutoLoginInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PromoCodeListDeepLinkHandler get() {
    return newInstance(interactorProvider);
  }

  /**
   * Static way to wrap the provider in a factory.
   */
  public static PromoCodeListDeepLinkHandler_Factory create(
      Provider<AutoLoginInteractor> interactorProvider) {
    return new PromoCodeListDeepLinkHandler_Factory(interactorProvider);
  }

  public static PromoCodeListDeepLinkHandler newInstance(
      Provider<AutoLoginInteractor> interactorProvider) {
    // The provider is read on every call, not at factory creation, so each get() produces a
    // separate handler with the interactor the provider supplies then.
    return new PromoCodeListDeepLinkHandler(interactorProvider.get());
  }
}
