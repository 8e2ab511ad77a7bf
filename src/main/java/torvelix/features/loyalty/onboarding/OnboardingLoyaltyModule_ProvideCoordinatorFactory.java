/*
 * Supplies the OnboardingLoyaltyCoordinator binding by taking an OnboardingLoyaltyCoordinatorImpl
 * from its provider and returning that same object typed as the interface. get() goes through
 * provideFromProvider and then proxyProvideCoordinator, which first passes the object to
 * module.provideCoordinator.
 */
package torvelix.features.loyalty.onboarding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnboardingLoyaltyModule_ProvideCoordinatorFactory implements Factory<OnboardingLoyaltyCoordinator> {
  private final OnboardingLoyaltyModule module;

  /**
   * Source of the implementation; its type is what
   * OnboardingLoyaltyModule_ProvideOnboardingLoyaltyCoordinatorFactory produces.
   */
  private final Provider<OnboardingLoyaltyCoordinatorImpl> coordinatorImplProvider;

  public OnboardingLoyaltyModule_ProvideCoordinatorFactory(OnboardingLoyaltyModule module,
      Provider<OnboardingLoyaltyCoordinatorImpl> coordinatorImplProvider) {
    this.module = module;
    this.coordinatorImplProvider = coordinatorImplProvider;
  }

  @Override
  public OnboardingLoyaltyCoordinator get() {
    return provideFromProvider(module, coordinatorImplProvider);
  }

  public static OnboardingLoyaltyModule_ProvideCoordinatorFactory create(OnboardingLoyaltyModule module,
      Provider<OnboardingLoyaltyCoordinatorImpl> coordinatorImplProvider) {
    return new OnboardingLoyaltyModule_ProvideCoordinatorFactory(module, coordinatorImplProvider);
  }

  public static OnboardingLoyaltyCoordinator provideFromProvider(OnboardingLoyaltyModule module,
      Provider<OnboardingLoyaltyCoordinatorImpl> coordinatorImplProvider) {
    return proxyProvideCoordinator(module, coordinatorImplProvider.get());
  }

  public static OnboardingLoyaltyCoordinator proxyProvideCoordinator(
      OnboardingLoyaltyModule module, OnboardingLoyaltyCoordinatorImpl coordinatorImpl) {
    // Whatever this call returns is discarded; it runs only for any effect it has on the module or
    // the argument, and it sees the argument before the null check below.
    module.provideCoordinator(coordinatorImpl);
    // The implementation passed in is itself returned as the coordinator.
    return Preconditions.checkNotNull(coordinatorImpl, "Cannot return null from a non-@Nullable @Provides method");
  }
}
