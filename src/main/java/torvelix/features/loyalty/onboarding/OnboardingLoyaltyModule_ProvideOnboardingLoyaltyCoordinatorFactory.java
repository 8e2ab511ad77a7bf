/*
 * Builds an OnboardingLoyaltyCoordinatorImpl from an OnboardingLoyaltyComponent and an
 * OnboardingLoyaltyTracker through OnboardingLoyaltyModule.createCoordinator. get() resolves both
 * providers in provideFromProviders and passes the values to
 * proxyProvideOnboardingLoyaltyCoordinator, which refuses a null result. The object made here has
 * the type that OnboardingLoyaltyModule_ProvideCoordinatorFactory takes in and re-exposes as the
 * coordinator interface.
 */
package torvelix.features.loyalty.onboarding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import torvelix.features.loyalty.onboarding.domain.OnboardingLoyaltyTracker;

public final class OnboardingLoyaltyModule_ProvideOnboardingLoyaltyCoordinatorFactory implements Factory<OnboardingLoyaltyCoordinatorImpl> {
  private final OnboardingLoyaltyModule module;

  /**
   * Provider of the onboarding component handed to the coordinator; resolved again on each get().
   */
  private final Provider<OnboardingLoyaltyComponent> componentProvider;

  private final Provider<OnboardingLoyaltyTracker> trackerProvider;

  public OnboardingLoyaltyModule_ProvideOnboardingLoyaltyCoordinatorFactory(
      OnboardingLoyaltyModule module, Provider<OnboardingLoyaltyComponent> componentProvider,
      Provider<OnboardingLoyaltyTracker> trackerProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public OnboardingLoyaltyCoordinatorImpl get() {
    return provideFromProviders(module, componentProvider, trackerProvider);
  }

  public static OnboardingLoyaltyModule_ProvideOnboardingLoyaltyCoordinatorFactory create(
      OnboardingLoyaltyModule module, Provider<OnboardingLoyaltyComponent> componentProvider,
      Provider<OnboardingLoyaltyTracker> trackerProvider) {
    return new OnboardingLoyaltyModule_ProvideOnboardingLoyaltyCoordinatorFactory(module, componentProvider, trackerProvider);
  }

  public static OnboardingLoyaltyCoordinatorImpl provideFromProviders(OnboardingLoyaltyModule module,
      Provider<OnboardingLoyaltyComponent> componentProvider,
      Provider<OnboardingLoyaltyTracker> trackerProvider) {
    // The component provider is asked before the tracker provider, following Java's left-to-right
    // argument order.
    return proxyProvideOnboardingLoyaltyCoordinator(module, componentProvider.get(), trackerProvider.get());
  }

  public static OnboardingLoyaltyCoordinatorImpl proxyProvideOnboardingLoyaltyCoordinator(
      OnboardingLoyaltyModule module, OnboardingLoyaltyComponent component,
      OnboardingLoyaltyTracker tracker) {
    // Throws NullPointerException with this message if createCoordinator returns null, so callers
    // never receive null.
    return Preconditions.checkNotNull(module.createCoordinator(component, tracker), "Cannot return null from a non-@Nullable @Provides method");
  }
}
