/*
 * Builds PromoCodeDeepLinkHandler instances from an AutoLoginInteractor provider and a
 * PromoCodeRepository provider. The factory stores the two providers without reading them. Every
 * get() delegates to newInstance, which reads both providers at that moment.
 */
package fr.melvania.domain.core.deeplink2.promocode;

import dagger.internal.Factory;

import fr.melvania.domain.identity.interactor.AutoLoginInteractor;
import fr.melvania.domain.promocode.PromoCodeRepository;

import javax.inject.Provider;

public final class PromoCodeDeepLinkHandler_Factory implements Factory<PromoCodeDeepLinkHandler> {
  private final Provider<AutoLoginInteractor> interactorProvider;

  private final Provider<PromoCodeRepository> promoCodeRepositoryProvider;

  public PromoCodeDeepLinkHandler_Factory(Provider<AutoLoginInteractor> interactorProvider,
      Provider<PromoCodeRepository> promoCodeRepositoryProvider) {
    this.interactorProvider = interactorProvider;
    this.promoCodeRepositoryProvider = promoCodeRepositoryProvider;
  }

  @Override
  public PromoCodeDeepLinkHandler get() {
    return newInstance(interactorProvider, promoCodeRepositoryProvider);
  }

  /**
   * Static alternative to the constructor taking the same providers in the same order.
   */
  public static PromoCodeDeepLinkHandler_Factory create(
      Provider<AutoLoginInteractor> interactorProvider,
      Provider<PromoCodeRepository> promoCodeRepositoryProvider) {
    return new PromoCodeDeepLinkHandler_Factory(interactorProvider, promoCodeRepositoryProvider);
  }

  public static PromoCodeDeepLinkHandler newInstance(
      Provider<AutoLoginInteractor> interactorProvider,
      Provider<PromoCodeRepository> promoCodeRepositoryProvider) {
    // The argument order, interactor then repository, matches the handler constructor. Reading the
    // providers here gives a new handler on each get().
    return new PromoCodeDeepLinkHandler(interactorProvider.get(), promoCodeRepositoryProvider.get());
  }
}
