/*
 * Builds an OnboardingLoyaltyPresenter from an OnboardingLoyaltyInteractor and an
 * OnboardingLoyaltyTracker through OnboardingLoyaltyModule.createPresenter. get() delegates to
 * provideFromProviders, which resolves the interactor provider and then the tracker provider and
 * calls proxyProvidePresenter, where a null result is rejected. Both inputs are types produced by
 * the interactor and tracker factories in this package, and the presenter and the interactor get
 * one shared tracker only if the tracker provider returns the same object each time.
 */
package torvelix.features.loyalty.onboarding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import torvelix.features.loyalty.onboarding.domain.OnboardingLoyaltyInteractor;
import torvelix.features.loyalty.onboarding.domain.OnboardingLoyaltyTracker;
import torvelix.features.loyalty.onboarding.presentation.OnboardingLoyaltyPresenter;

public final class OnboardingLoyaltyModule_ProvidePresenterFactory implements Factory<OnboardingLoyaltyPresenter> {
  private final OnboardingLoyaltyModule module;

  /**
   * Interactor passed to createPresenter; resolved before the tracker on every get().
   */
  private final Provider<OnboardingLoyaltyInteractor> interactorProvider;

  private final Provider<OnboardingLoyaltyTracker> trackerProvider;

  public OnboardingLoyaltyModule_ProvidePresenterFactory(OnboardingLoyaltyModule module,
      Provider<OnboardingLoyaltyInteractor> interactorProvider,
      Provider<OnboardingLoyaltyTracker> trackerProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public OnboardingLoyaltyPresenter get() {
    return provideFromProviders(module, interactorProvider, trackerProvider);
  }

  public static OnboardingLoyaltyModule_ProvidePresenterFactory create(
      OnboardingLoyaltyModule module, Provider<OnboardingLoyaltyInteractor> interactorProvider,
      Provider<OnboardingLoyaltyTracker> trackerProvider) {
    return new OnboardingLoyaltyModule_ProvidePresenterFactory(module, interactorProvider, trackerProvider);
  }

  public static OnboardingLoyaltyPresenter provideFromProviders(OnboardingLoyaltyModule module,
      Provider<OnboardingLoyaltyInteractor> interactorProvider,
      Provider<OnboardingLoyaltyTracker> trackerProvider) {
    return proxyProvidePresenter(module, interactorProvider.get(), trackerProvider.get());
  }

  public static OnboardingLoyaltyPresenter proxyProvidePresenter(
      OnboardingLoyaltyModule module, OnboardingLoyaltyInteractor interactor,
      OnboardingLoyaltyTracker tracker) {
    // A null from createPresenter ends in a NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.createPresenter(interactor, tracker), "Cannot return null from a non-@Nullable @Provides method");
  }
}
