/*
 * Builds a HomeReferralPresenter by calling its constructor with a UserInteractor and a
 * DeepLinkInteractor taken from two stored providers. The factory holds only those providers and
 * caches nothing, so every get() creates a new presenter.
 */
package fr.melvania.presentation.referral.home;

import dagger.internal.Factory;

import fr.melvania.domain.core.deeplink2.DeepLinkInteractor;
import fr.melvania.domain.profile.interactor.UserInteractor;

import javax.inject.Provider;

public final class HomeReferralPresenter_Factory implements Factory<HomeReferralPresenter> {
  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<DeepLinkInteractor> deepLinkInteractorProvider;

  public HomeReferralPresenter_Factory(Provider<UserInteractor> userInteractorProvider,
      Provider<DeepLinkInteractor> deepLinkInteractorProvider) {
    this.userInteractorProvider = userInteractorProvider;
    this.deepLinkInteractorProvider = deepLinkInteractorProvider;
  }

  public static HomeReferralPresenter_Factory create(Provider<UserInteractor> userInteractorProvider,
      Provider<DeepLinkInteractor> deepLinkInteractorProvider) {
    return new HomeReferralPresenter_Factory(userInteractorProvider, deepLinkInteractorProvider);
  }

  public static HomeReferralPresenter provideInstance(Provider<UserInteractor> userInteractorProvider,
      Provider<DeepLinkInteractor> deepLinkInteractorProvider) {
    // Both providers are read on every call, user interactor first, so a provider that makes new
    // objects gives each presenter its own dependencies; an exception from the first provider
    // stops the second.
    return new HomeReferralPresenter(userInteractorProvider.get(), deepLinkInteractorProvider.get());
  }

  @Override
  public HomeReferralPresenter get() {
    return provideInstance(userInteractorProvider, deepLinkInteractorProvider);
  }
}
