/*
 * Builds an OnboardingLoyaltyTracker from an Analytics instance by calling
 * OnboardingLoyaltyModule.createTracker. get() resolves the Analytics provider in
 * provideFromProvider and passes the value to proxyProvideOnboardingTracker, which throws if the
 * module returns null. The tracker type made here is an input to the coordinator, interactor and
 * presenter factories in this package.
 */
package torvelix.features.loyalty.onboarding;

import com.torvelix.pratik.analytics.Analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import torvelix.features.loyalty.onboarding.domain.OnboardingLoyaltyTracker;

public final class OnboardingLoyaltyModule_ProvideOnboardingTrackerFactory implements Factory<OnboardingLoyaltyTracker> {
  private final OnboardingLoyaltyModule module;

  /**
   * Analytics is resolved anew on every get(); this factory keeps no copy of it.
   */
  private final Provider<Analytics> analyticsProvider;

  public OnboardingLoyaltyModule_ProvideOnboardingTrackerFactory(
      OnboardingLoyaltyModule module, Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public OnboardingLoyaltyTracker get() {
    return provideFromProvider(module, analyticsProvider);
  }

  public static OnboardingLoyaltyModule_ProvideOnboardingTrackerFactory create(
      OnboardingLoyaltyModule module, Provider<Analytics> analyticsProvider) {
    return new OnboardingLoyaltyModule_ProvideOnboardingTrackerFactory(module, analyticsProvider);
  }

  public static OnboardingLoyaltyTracker provideFromProvider(OnboardingLoyaltyModule module,
      Provider<Analytics> analyticsProvider) {
    return proxyProvideOnboardingTracker(module, analyticsProvider.get());
  }

  public static OnboardingLoyaltyTracker proxyProvideOnboardingTracker(
      OnboardingLoyaltyModule module, Analytics analytics) {
    // checkNotNull throws NullPointerException with this message on a null tracker.
    return Preconditions.checkNotNull(module.createTracker(analytics), "Cannot return null from a non-@Nullable @Provides method");
  }
}
