/*
 * Builds ReferralDeepLinkHandler instances from one AutoLoginInteractor provider held by the
 * factory.
 */
package fr.melvania.domain.core.deeplink2.referral;

import dagger.internal.Factory;

import fr.melvania.domain.identity.interactor.AutoLoginInteractor;

import javax.inject.Provider;

public final class ReferralDeepLinkHandler_Factory implements Factory<ReferralDeepLinkHandler> {
  private final Provider<AutoLoginInteractor> interactorProvider;

  public ReferralDeepLinkHandler_Factory(Provider<AutoLoginInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ReferralDeepLinkHandler get() {
    return newInstance(interactorProvider);
  }

  /**
   * Static counterpart of the constructor.
   */
  public static ReferralDeepLinkHandler_Factory create(
      Provider<AutoLoginInteractor> interactorProvider) {
    return new ReferralDeepLinkHandler_Factory(interactorProvider);
  }

  public static ReferralDeepLinkHandler newInstance(
      Provider<AutoLoginInteractor> interactorProvider) {
    // The interactor is fetched from the provider each time this runs. Every get() therefore
    // builds a new handler rather than reusing one.
    return new ReferralDeepLinkHandler(interactorProvider.get());
  }
}
