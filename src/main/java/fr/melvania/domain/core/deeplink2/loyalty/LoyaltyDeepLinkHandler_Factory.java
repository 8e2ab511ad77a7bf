/*
 * Builds LoyaltyDeepLinkHandler instances from a single AutoLoginInteractor provider, which the
 * factory keeps until get() is called.
 */
package fr.melvania.domain.core.deeplink2.loyalty;

import dagger.internal.Factory;

import fr.melvania.domain.identity.interactor.AutoLoginInteractor;

import javax.inject.Provider;

public final class LoyaltyDeepLinkHandler_Factory implements Factory<LoyaltyDeepLinkHandler> {
  private final Provider<AutoLoginInteractor> interactorProvider;

  public LoyaltyDeepLinkHandler_Factory(Provider<AutoLoginInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public LoyaltyDeepLinkHandler get() {
    return newInstance(interactorProvider);
  }

  public static LoyaltyDeepLinkHandler_Factory create(
      Provider<AutoLoginInteractor> interactorProvider) {
    return new LoyaltyDeepLinkHandler_Factory(interactorProvider);
  }

  public static LoyaltyDeepLinkHandler newInstance(
      Provider<AutoLoginInteractor> interactorProvider) {
    // The interactor is taken from the provider on each call, not when the factory is built. Every
    // get() therefore creates a new handler with whatever the provider returns then.
    return new LoyaltyDeepLinkHandler(interactorProvider.get());
  }
}
